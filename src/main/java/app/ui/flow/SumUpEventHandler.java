/*
 * Dispatches one controller event for the web view fragment. Back pressed pops the navigation
 * stack, destroy page exits the web view, refresh asks the home view model to refresh mobile
 * state, and a take-payment event starts a card payment. For a payment, the payer in the current
 * mobile state picks the route: a SumUp checkout or login through a new SumUpPaymentHandler stored
 * on the fragment, an external merchant app, or an error message. Most rejected steps show a
 * string resource message, but malformed payment JSON and a missing user component manager throw
 * instead.
 */
package app.ui.flow;

import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelLazy;

import app.booking.Cab9GoParams;
import app.booking.Payer;
import app.sumup.SumUpLoginLauncher;
import util.BindingAdapters;

import com.caltelin.androidApp.Driver.R;
import com.caltelin.driver.data.models.MobileState;
import com.caltelin.driver.data.models.SumUpDetail;
import com.caltelin.driver.di.user.UserComponentManager;
import com.caltelin.driver.ui.booking.ongoing.Cab9GoWebViewFragment;
import com.caltelin.driver.ui.home.HomeViewModel;
import com.google.android.gms.internal.measurement.Helpers;
import com.fenvevo.merchant.reader.api.SumUpAPI;
import com.fenvevo.merchant.reader.api.SumUpPayment;

import java.math.BigDecimal;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import coroutine.impl.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import org.json.JSONObject;

public final class SumUpEventHandler extends SuspendLambda implements Function2 {
    /**
     * Holds the ControllerEvent given to create, and invokeSuspend reads it back from this copy.
     */
    public Object event;
    public final Cab9GoWebViewFragment fragment;

    public SumUpEventHandler(Cab9GoWebViewFragment fragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        SumUpEventHandler sumUpEventHandler = new SumUpEventHandler(this.fragment, continuation);
        sumUpEventHandler.event = obj;
        return sumUpEventHandler;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ControllerEvent controllerEvent = (ControllerEvent) obj;
        Continuation continuation = (Continuation) obj2;
        SumUpEventHandler create = (SumUpEventHandler) create(controllerEvent, continuation);
        Unit unit = Unit.INSTANCE;
        create.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        boolean areEqual;
        Object obj2 = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        ControllerEvent controllerEvent = (ControllerEvent) this.event;
        // The three simple events are singletons compared by equality. Any other event that is not
        // a TakePaymentEvent falls through and does nothing.
        areEqual = Intrinsics.areEqual(controllerEvent, BackPressedEvent.INSTANCE);
        Cab9GoWebViewFragment fragment = this.fragment;
        if (areEqual) {
            Helpers.findNavController(fragment).popBackStack();
        } else if (Intrinsics.areEqual(controllerEvent, DestroyPageEvent.INSTANCE)) {
            fragment.exitWebView();
        } else if (Intrinsics.areEqual(controllerEvent, RefreshMobileStateEvent.INSTANCE)) {
            fragment.getHomeViewModel().refreshMobileState();
        } else if (controllerEvent instanceof TakePaymentEvent) {
            JSONObject jSONObject = ((TakePaymentEvent) controllerEvent).jsonObject;
            MobileState mobileState = fragment.getHomeViewModel().currentState();
            Payer payer;
            if (mobileState != null) {
                payer = mobileState.payer;
            } else {
                payer = null;
            }
            // A null mobile state or null payer gives -1, which matches neither case below and
            // shows the mode-not-defined message.
            int ordinal = payer == null ? -1 : UserRoleSwitchMap.$SwitchMap$model$UserRole[payer.ordinal()];
            // 2 takes the payment through SumUp, 1 opens the external merchant app
            if (ordinal == 2) {
                HomeViewModel homeViewModel = fragment.getHomeViewModel();
                MobileState mobileState2 = homeViewModel.currentState();
                // isSumUpEnabled must be exactly Boolean.TRUE, so null counts as disabled.
                if (mobileState2 != null && Boolean.TRUE.equals(mobileState2.isSumUpEnabled)) {
                    Cab9GoParams paymentParams;
                    try {
                        paymentParams = new Cab9GoParams(jSONObject);
                    } catch (org.json.JSONException e) {
                        // Malformed JSON is rethrown unchecked, so it leaves invokeSuspend instead
                        // of showing a message.
                        throw new IllegalArgumentException(e);
                    }
                    // Both ids must be non-empty and the amount positive. An amount of 0 fails
                    // here with the payment-data message, while 0.5 passes and is rejected below
                    // by the minimum check.
                    boolean z = paymentParams.bookingId.length() > 0
                            && paymentParams.localId.length() > 0
                            && paymentParams.amount > 0.0d;
                    if (z) {
                        // The state is read again rather than reused, and a missing sumUpDetail
                        // gives the same payment-data message as invalid params.
                        MobileState mobileState3 = homeViewModel.currentState();
                        SumUpDetail sumUpDetail = mobileState3 != null ? mobileState3.sumUpDetail : null;
                        if (sumUpDetail != null) {
                            LifecycleOwner viewLifecycleOwner = fragment.getViewLifecycleOwner();
                            Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner, "getViewLifecycleOwner(...)");
                            LifecycleCoroutineScope lifecycleScope = BindingAdapters.getLifecycleScope(viewLifecycleOwner);
                            UserComponentManager userComponentManager = fragment.userComponentManager;
                            if (userComponentManager != null) {
                                // The handler gets the params, the SumUp detail, the fragment, the
                                // view lifecycle scope and the SumUp repository from the user
                                // component.
                                SumUpPaymentHandler sumUpPaymentHandler = new SumUpPaymentHandler(paymentParams, sumUpDetail, fragment, lifecycleScope, userComponentManager.getSumUpRepository());
                                FragmentActivity requireActivity = fragment.requireActivity();
                                Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity(...)");
                                // This is the same params object passed in above, read back
                                // through the handler.
                                Cab9GoParams paymentParams2 = sumUpPaymentHandler.params;
                                // Amounts above 0 but below 1.0 reach this point and stop with the
                                // minimum-amount error, and no checkout starts.
                                if (paymentParams2.amount < 1.0d) {
                                    sumUpPaymentHandler.showError(R.string.err_sumup_minimum_amount);
                                } else if (SumUpAPI.isLoggedIn()) {
                                    BigDecimal bigDecimal = BigDecimal.valueOf(paymentParams2.amount);
                                    SumUpPayment.Currency currency = SumUpPayment.Currency.GBP;
                                    // BigDecimal.valueOf uses the double's canonical string form,
                                    // so 12.5 becomes exactly 12.5 rather than its binary
                                    // expansion. The currency is fixed to GBP.
                                    SumUpPayment.Builder currency2 = SumUpPayment.builder().total(bigDecimal).currency(currency);
                                    // The title is "Job " plus the local id, so local id 42 gives
                                    // "Job 42". Both ids are also sent as additional info.
                                    StringBuilder sb = new StringBuilder("Job ");
                                    String str2 = paymentParams2.localId;
                                    sb.append(str2);
                                    SumUpAPI.checkout(requireActivity, currency2.title(sb.toString()).addAdditionalInfo("BookingId", paymentParams2.bookingId).addAdditionalInfo("LocalId", str2).build(), 1001);
                                } else {
                                    SumUpLoginLauncher sumUpLoginLauncher = new SumUpLoginLauncher(sumUpPaymentHandler, requireActivity, null);
                                    Helpers.launch$default(sumUpPaymentHandler.scope, null, 0, sumUpLoginLauncher, 3);
                                }
                                // The handler is stored on the fragment in all three outcomes
                                // above, including the minimum-amount error.
                                fragment.setSumUpPaymentHandler(sumUpPaymentHandler);
                            } else {
                                // A null component manager throws an uninitialized-property
                                // exception, and the throw null after it is never reached.
                                Intrinsics.throwUninitializedPropertyAccessException("userComponentManager");
                                throw null;
                            }
                        } else {
                            String string = fragment.getString(R.string.err_sumup_payment_data_not_defined);
                            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                            fragment.showMessage(string);
                        }
                    } else {
                        String string2 = fragment.getString(R.string.err_sumup_payment_data_not_defined);
                        Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
                        fragment.showMessage(string2);
                    }
                } else {
                    String string3 = fragment.getString(R.string.err_sumup_not_available);
                    Intrinsics.checkNotNullExpressionValue(string3, "getString(...)");
                    fragment.showMessage(string3);
                }
            } else if (ordinal != 1) {
                String string4 = fragment.getString(R.string.err_sumup_mode_not_defined);
                Intrinsics.checkNotNullExpressionValue(string4, "getString(...)");
                fragment.showMessage(string4);
            } else {
                try {
                    // If the merchant app has no launch intent, a view intent to its store listing
                    // is built instead, pinned to the store app's package.
                    Intent launchIntentForPackage = fragment.requireContext().getPackageManager().getLaunchIntentForPackage("com.kaching.merchant");
                    if (launchIntentForPackage == null) {
                        launchIntentForPackage = new Intent("android.intent.action.VIEW");
                        launchIntentForPackage.setData(Uri.parse("https://play.google.com/store/apps/details?id=" + "com.kaching.merchant"));
                        launchIntentForPackage.setPackage("com.android.vending");
                    }
                    fragment.startActivity(launchIntentForPackage);
                } catch (Exception unused) {
                    String string5 = fragment.getString(R.string.err_sumup_app_not_installed);
                    Intrinsics.checkNotNullExpressionValue(string5, "getString(...)");
                    fragment.showMessage(string5);
                }
            }
        }
        return Unit.INSTANCE;
    }
}
