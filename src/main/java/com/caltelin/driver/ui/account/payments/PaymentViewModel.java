/*
 * Holds a payment submission's state and starts the submission. The state flow starts at
 * EmptyState and is exposed read-only through paymentStateFlow, while paymentEvents is a shared
 * flow meant for one-off events. submitPayment hands this view model and the chosen date to a
 * SubmitPaymentCoroutine launched in the view model's scope.
 */
package com.caltelin.driver.ui.account.payments;

import androidx.lifecycle.ViewModel;

import com.caltelin.driver.di.user.UserComponentManager;
import com.caltelin.driver.network.ApiErrorHandler;
import com.google.android.gms.internal.measurement.CoroutineLaunchers;

import org.threeten.bp.LocalDate;

import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.MutableStateFlow;
import flow.ReadonlyStateFlow;
import flow.SharedFlowFactory;
import flow.StateFlowKt;

import javax.inject.Inject;

import paymenttasks.SubmitPaymentCoroutine;

import app.di.EmptyState;

public final class PaymentViewModel extends ViewModel {
    public final UserComponentManager userComponentManager;

    public final ApiErrorHandler apiErrorHandler;

    public final MutableStateFlow paymentState;

    public final ReadonlyStateFlow paymentStateFlow;

    public final MutableSharedFlow paymentEvents;

    public final MutableSharedFlow paymentEventsFlow;

    @Inject
    public PaymentViewModel(UserComponentManager userComponentManager, ApiErrorHandler apiErrorHandler) {
        super();
        this.userComponentManager = userComponentManager;
        this.apiErrorHandler = apiErrorHandler;
        EmptyState initial = EmptyState.INSTANCE;
        paymentState = StateFlowKt.MutableStateFlow(initial);
        paymentStateFlow = new ReadonlyStateFlow(paymentState);
        paymentEvents = SharedFlowFactory.create(0, null, 6);
        // This is the same object as paymentEvents, not a read-only wrapper, so anyone holding
        // either field can emit.
        paymentEventsFlow = paymentEvents;
    }

    public final void submitPayment(LocalDate date) {
        // Returns at once without waiting for the payment. Each call starts a separate coroutine.
        CoroutineLaunchers.launch(CoroutineLaunchers.scopeOf(this), null, 0, new SubmitPaymentCoroutine(this, date, null), 3);
    }
}
