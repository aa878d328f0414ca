/*
 * Derives the list for the nearest bidding tab from three inputs: a Pricing, a UiState and a
 * BiddingFilter. invoke casts the inputs, stores them on a new instance and runs invokeSuspend
 * once. invokeSuspend returns the SuccessState's data as a List only when every condition holds,
 * and an empty list otherwise.
 */
package app.home;

import app.bidding.BiddingFilter;
import app.bidding.NearestFilter;
import app.booking.Pricing;
import app.di.SuccessState;
import app.di.UiState;
import app.runtime.Checks;

import com.caltelin.driver.data.models.BiddingTab;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import coroutine.impl.SuspendLambda;
import kotlin.jvm.functions.Function4;

public final class NearestBiddingPricing extends SuspendLambda implements Function4 {
    public Pricing pricing;
    public UiState state;
    public BiddingFilter filter;

    public NearestBiddingPricing(final Continuation continuation) {
        super(4, continuation);
    }

    public final Object invoke(final Object o, final Object o2, final Object o3, final Object o4) {
        final Pricing pricing = (Pricing) o;
        final UiState state = (UiState) o2;
        final BiddingFilter filter = (BiddingFilter) o3;
        final Continuation<? super Object> continuation = (Continuation<? super Object>) o4;
        final NearestBiddingPricing nearestBiddingPricing = new NearestBiddingPricing(continuation);
        nearestBiddingPricing.pricing = pricing;
        nearestBiddingPricing.state = state;
        nearestBiddingPricing.filter = filter;
        return nearestBiddingPricing.invokeSuspend(Unit.INSTANCE);
    }

    public final Object invokeSuspend(final Object o) {
        final CoroutineSingletons coroutine_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
        Checks.throwOnFailure(o);
        final Pricing pricing = this.pricing;
        final UiState nearest = this.state;
        final BiddingFilter biddingFilter = this.filter;
        final List tabs = pricing.tabs;
        final List emptyList = EmptyList.INSTANCE;
        // All three conditions must hold: pricing.tabs, taken as empty when null, contains
        // BiddingTab.NEAREST; the filter is a NearestFilter; and the state is a SuccessState. For
        // example, tabs without NEAREST, or a state that is not a SuccessState, give EmptyList
        // even when data exists. pricing must not be null, because tabs is read from it directly.
        return (tabs == null ? emptyList : tabs).contains(BiddingTab.NEAREST) && biddingFilter instanceof NearestFilter && nearest instanceof SuccessState
                ? (List) ((SuccessState) nearest).data : emptyList;
    }
}
