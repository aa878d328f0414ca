package com.caltelin.driver.ui.account.profile;

import androidx.lifecycle.ViewModel;

import com.caltelin.driver.data.models.Driver;
import com.caltelin.driver.data.repos.UserManager;
import com.caltelin.driver.network.ApiErrorHandler;
import com.google.android.gms.internal.measurement.CoroutineLaunchers;

import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.MutableStateFlow;
import flow.ReadonlySharedFlow;
import flow.ReadonlyStateFlow;
import flow.SharedFlowFactory;
import flow.StateFlowKt;

import flowutil.FlowOperators;

import javax.inject.Inject;

import profiletasks.AddressValidationMapper;
import profiletasks.BalanceStateMapper;
import profiletasks.DocumentsStateMapper;
import profiletasks.DriverStateMapper;
import profiletasks.EarningsStateMapper;
import profiletasks.EmailValidationMapper;
import account.profile.tasks.LoadDriverCoroutine;
import profiletasks.NameValidationMapper;
import profiletasks.PasswordValidationMapper;
import profiletasks.PhoneValidationMapper;
import profiletasks.ProfileStateMapper;
import profiletasks.RatingStateMapper;
import profiletasks.TripsStateMapper;
import profiletasks.VehicleStateMapper;

import app.di.EmptyState;

public final class ProfileViewModel extends ViewModel {
    public final UserManager userManager;

    public final ApiErrorHandler apiErrorHandler;

    public final ReadonlyStateFlow driverState;

    public final ReadonlyStateFlow vehicleState;

    public final ReadonlyStateFlow ratingState;

    public final ReadonlyStateFlow tripsState;

    public final ReadonlyStateFlow earningsState;

    public final ReadonlyStateFlow documentsState;

    public final ReadonlyStateFlow profileState;

    public final ReadonlyStateFlow balanceState;

    public final MutableStateFlow formSource;

    public final ReadonlyStateFlow formState;

    public final ReadonlyStateFlow nameValidation;

    public final ReadonlyStateFlow emailValidation;

    public final ReadonlyStateFlow phoneValidation;

    public final ReadonlyStateFlow addressValidation;

    public final ReadonlyStateFlow passwordValidation;

    public final MutableSharedFlow eventChannel;

    public final ReadonlySharedFlow events;

    public final MutableStateFlow loadingSource;

    public final ReadonlyStateFlow loadingState;

    public final MutableStateFlow errorSource;

    public final ReadonlyStateFlow errorState;

    public final MutableStateFlow successSource;

    public final ReadonlyStateFlow successState;

    public final MutableStateFlow dirtySource;

    public final ReadonlyStateFlow dirtyState;

    public final MutableStateFlow savingSource;

    public final ReadonlyStateFlow savingState;

    @Inject
    public ProfileViewModel(UserManager userManager, ApiErrorHandler apiErrorHandler) {
        super();
        this.userManager = userManager;
        this.apiErrorHandler = apiErrorHandler;
        DriverStateMapper driverMapper = new DriverStateMapper(null);
        // Driver-derived states follow the user manager's driver flow
        ReadonlyStateFlow driverFlow = userManager.driverFlow;
        // Each of these eight states maps the same driverFlow on its own. Adding another derived
        // state means adding a mapper and a field in this block.
        driverState = FlowOperators.toStateFlow(FlowOperators.mapWith(driverMapper, driverFlow), CoroutineLaunchers.scopeOf(this), null);
        // Unlike the other mappers, this one receives the view model while the constructor is
        // still running, so fields assigned below are not yet set here.
        vehicleState = FlowOperators.toStateFlow(FlowOperators.mapWith(new VehicleStateMapper(this, null), driverFlow), CoroutineLaunchers.scopeOf(this), null);
        ratingState = FlowOperators.toStateFlow(FlowOperators.mapWith(new RatingStateMapper(null), driverFlow), CoroutineLaunchers.scopeOf(this), null);
        tripsState = FlowOperators.toStateFlow(FlowOperators.mapWith(new TripsStateMapper(null), driverFlow), CoroutineLaunchers.scopeOf(this), null);
        earningsState = FlowOperators.toStateFlow(FlowOperators.mapWith(new EarningsStateMapper(null), driverFlow), CoroutineLaunchers.scopeOf(this), null);
        documentsState = FlowOperators.toStateFlow(FlowOperators.mapWith(new DocumentsStateMapper(null), driverFlow), CoroutineLaunchers.scopeOf(this), null);
        profileState = FlowOperators.toStateFlow(FlowOperators.mapWith(new ProfileStateMapper(null), driverFlow), CoroutineLaunchers.scopeOf(this), null);
        balanceState = FlowOperators.toStateFlow(FlowOperators.mapWith(new BalanceStateMapper(null), driverFlow), CoroutineLaunchers.scopeOf(this), null);
        // Every mutable source below starts from this one EmptyState instance and keeps it until
        // something writes a new value.
        EmptyState initial = EmptyState.INSTANCE;
        // formSource is the only writable input the validation flows read, so writing it is the
        // only way a form change reaches them.
        formSource = StateFlowKt.MutableStateFlow(initial);
        formState = new ReadonlyStateFlow(formSource);
        // Validation states follow the form source
        nameValidation = FlowOperators.toStateFlow(FlowOperators.mapWith(new NameValidationMapper(null), formSource), CoroutineLaunchers.scopeOf(this), null);
        emailValidation = FlowOperators.toStateFlow(FlowOperators.mapWith(new EmailValidationMapper(null), formSource), CoroutineLaunchers.scopeOf(this), null);
        phoneValidation = FlowOperators.toStateFlow(FlowOperators.mapWith(new PhoneValidationMapper(null), formSource), CoroutineLaunchers.scopeOf(this), null);
        addressValidation = FlowOperators.toStateFlow(FlowOperators.mapWith(new AddressValidationMapper(null), formSource), CoroutineLaunchers.scopeOf(this), null);
        passwordValidation = FlowOperators.toStateFlow(FlowOperators.mapWith(new PasswordValidationMapper(null), formSource), CoroutineLaunchers.scopeOf(this), null);
        eventChannel = SharedFlowFactory.create(0, null, 6);
        events = new ReadonlySharedFlow(eventChannel);
        // Each mutable source is paired with a read-only wrapper. Observers use the wrapper, and
        // only the source is written.
        loadingSource = StateFlowKt.MutableStateFlow(initial);
        loadingState = new ReadonlyStateFlow(loadingSource);
        errorSource = StateFlowKt.MutableStateFlow(initial);
        errorState = new ReadonlyStateFlow(errorSource);
        successSource = StateFlowKt.MutableStateFlow(initial);
        successState = new ReadonlyStateFlow(successSource);
        dirtySource = StateFlowKt.MutableStateFlow(initial);
        dirtyState = new ReadonlyStateFlow(dirtySource);
        savingSource = StateFlowKt.MutableStateFlow(initial);
        savingState = new ReadonlyStateFlow(savingSource);
        // This runs last because the coroutine is handed this instance. Every flow it may touch
        // has to be assigned first, or it could read null fields.
        loadDriver(true);
    }

    /**
     * This reads the driver store directly rather than driverFlow, so it does not wait on any
     * derived state.
     */
    public final Driver getDriver() {
        return userManager.driverStore.getDriver();
    }

    /**
     * refresh is passed straight to LoadDriverCoroutine. Each call starts a new coroutine, so
     * repeated calls can overlap.
     */
    public final void loadDriver(boolean refresh) {
        CoroutineLaunchers.launch(CoroutineLaunchers.scopeOf(this), null, 0, new LoadDriverCoroutine(refresh, this, null), 3);
    }
}
