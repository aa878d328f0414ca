/*
 * Reacts to one UI state for a web view fragment. It first shows or hides the progress bar held in
 * the controller's binding. For a success it then forwards the two strings of the state's data to
 * the fragment's postMessage, and for a failure it shows the failure message. invoke makes a copy
 * with the state stored in payload and runs invokeSuspend on that copy.
 */
package app.ui.flow;

import android.view.View;
import android.widget.ProgressBar;

import app.di.FailureState;
import app.di.ProgressState;
import app.di.SuccessState;
import app.di.UiState;
import app.ui.binding.WebViewBinding;

import com.caltelin.driver.ui.booking.ongoing.Cab9GoWebViewFragment;

import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import coroutine.impl.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class PaymentStatusHandler extends SuspendLambda implements Function2 {
    /**
     * Holds the UiState given to create. invokeSuspend casts it back, so it must be set before
     * that call.
     */
    public Object payload;
    public final Cab9GoWebViewFragment fragment;

    public PaymentStatusHandler(Cab9GoWebViewFragment fragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        PaymentStatusHandler paymentStatusHandler = new PaymentStatusHandler(this.fragment, continuation);
        paymentStatusHandler.payload = obj;
        return paymentStatusHandler;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The new copy, not this instance, receives the state, so this instance's payload stays
        // untouched.
        PaymentStatusHandler create = (PaymentStatusHandler) create((UiState) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        create.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object secondData;
        Object firstData;
        ProgressBar progressBar;
        WebViewBinding viewBinding;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        UiState uiState = (UiState) this.payload;
        boolean z = uiState instanceof ProgressState;
        Cab9GoWebViewFragment fragment = this.fragment;
        GoWebController goWebController = fragment.getGoWebController();
        // If the controller, its binding or the binding's secondView is null, only the bar update
        // is skipped. Success and failure below are still handled.
        if (!(goWebController == null || (viewBinding = goWebController.binding) == null || (progressBar = (ProgressBar) viewBinding.secondView) == null)) {
            // The bar is VISIBLE only during ProgressState and GONE for every other state.
            // Visibility is compared first, so an unchanged state sets nothing.
            if (z) {
                if (progressBar.getVisibility() != View.VISIBLE) {
                    progressBar.setVisibility(View.VISIBLE);
                }
            } else if (progressBar.getVisibility() != View.GONE) {
                progressBar.setVisibility(View.GONE);
            }
        }
        // A state that is neither success nor failure, such as ProgressState, ends here with only
        // the bar changed.
        if (uiState instanceof SuccessState) {
            // Success data must be a Pair of two Strings, or the cast fails. The middle argument
            // to postMessage is always empty.
            Pair pair = (Pair) ((SuccessState) uiState).data;
            firstData = pair.getFirst();
            secondData = pair.getSecond();
            fragment.postMessage((String) firstData, "", (String) secondData);
        } else if (uiState instanceof FailureState) {
            // The failure message goes to showMessage as it is, with no resource lookup.
            fragment.showMessage(((FailureState) uiState).message);
        }
        return Unit.INSTANCE;
    }
}
