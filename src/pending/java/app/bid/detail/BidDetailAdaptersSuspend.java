/*
 * Fills the lists of the job bid detail fragment from a booking UiState. On a success state it
 * installs a StopsAdapter on bidList when the booking has via stops, and a BidHistoryAdapter on
 * historyList when it has history; other states leave both lists untouched. invoke builds a copy
 * via create, which stores the state in result, runs invokeSuspend at once and returns Unit. Both
 * branches dereference the fragment's binding, so this must run while that binding is non-null.
 */
package app.bid.detail;

import app.bid.adapter.BidHistoryAdapter;
import app.bid.adapter.StopsAdapter;
import app.ui.binding.JobBidDetailBinding;
import app.di.BindingFragment;
import app.di.SuccessState;
import app.di.UiState;

import com.caltelin.driver.data.models.Booking;
import com.caltelin.driver.ui.booking.bid.detail.JobBidBookingDetailFragment;

import java.util.List;

import kotlin.jvm.functions.Function2;


public final class BidDetailAdaptersSuspend extends coroutine.impl.CoroutineLambda implements Function2 {
    /**
     * The fragment whose binding receives the adapters; create hands the same fragment to every
     * copy.
     */
    public final JobBidBookingDetailFragment fragment;
    public Object result;

    public BidDetailAdaptersSuspend(JobBidBookingDetailFragment jobBidBookingDetailFragment, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.fragment = jobBidBookingDetailFragment;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        BidDetailAdaptersSuspend bidDetailAdaptersSuspend = new BidDetailAdaptersSuspend(this.fragment, continuation);
        bidDetailAdaptersSuspend.result = obj;
        return bidDetailAdaptersSuspend;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        BidDetailAdaptersSuspend bidDetailAdaptersSuspend = (BidDetailAdaptersSuspend) create((UiState) obj, (kotlin.coroutines.Continuation) obj2);
        // The result of invokeSuspend is discarded and invoke always returns this Unit value.
        kotlin.Unit unit = re.j_2.a;
        bidDetailAdaptersSuspend.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = we.a_2.COROUTINE_SUSPENDED;
        gd.c_2.l0(obj);
        UiState uiState = (UiState) this.result;
        if (uiState instanceof SuccessState) {
            SuccessState successState = (SuccessState) uiState;
            boolean hasViaStops = ((Booking) successState.data).hasViaStops();
            // Used in place of a null stop list or a null history list, so each adapter is always
            // given a list.
            List emptyList = java.util.Collections.emptyList();
            BindingFragment bindingFragment = this.fragment;
            if (hasViaStops) {
                int flag = JobBidBookingDetailFragment.defaultFlag;
                y0.g_2 bindingUtil = bindingFragment.binding;
                gd.c_2.f(bindingUtil);
                JobBidDetailBinding jobBidDetailBinding = (JobBidDetailBinding) bindingUtil;
                Booking booking = (Booking) successState.data;
                List stops;
                List viaStops;
                // hasViaStops is checked again here together with a null check on stops, so a null
                // stop list falls back to the empty list.
                if (booking.hasViaStops() && (stops = booking.stops) != null) {
                    // Stops between the first and the last one
                    viaStops = stops.subList(1, gd.c_2.G(stops));
                } else {
                    viaStops = null;
                }
                List list = viaStops == null ? emptyList : viaStops;
                StopsAdapter stopsAdapter = new StopsAdapter(list);
                jobBidDetailBinding.bidList.setAdapter(stopsAdapter);
            }
            // History is checked independently of via stops, so a booking can get either adapter,
            // both, or neither.
            if (((Booking) successState.data).hasHistory()) {
                int flag = JobBidBookingDetailFragment.defaultFlag;
                y0.g_2 bindingUtil2 = bindingFragment.binding;
                gd.c_2.f(bindingUtil2);
                JobBidDetailBinding jobBidDetailBinding2 = (JobBidDetailBinding) bindingUtil2;
                List history = ((Booking) successState.data).history;
                List list2 = history != null ? history : emptyList;
                BidHistoryAdapter bidHistoryAdapter = new BidHistoryAdapter(list2, 0);
                jobBidDetailBinding2.historyList.setAdapter(bidHistoryAdapter);
            }
        }
        return re.j_2.a;
    }
}
