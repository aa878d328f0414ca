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

import javax.inject.Inject;

import account.profile.tasks.LoadDriverCoroutine;
import account.profile.tasks.ProfileTextsKt;
import account.profile.tasks.UpdateProfileField0TaskKt;
import account.profile.tasks.UpdateProfileField1Task;

import app.di.EmptyState;

public final class ProfileViewModel extends ViewModel {
    public final UserManager userManager;

    public final ApiErrorHandler apiErrorHandler;

    public final MutableStateFlow formSource;

    public final ReadonlyStateFlow formState;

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

    /** The one-shot outcome the profile screens react to (a save done, an error to show). */
    public final MutableStateFlow<ProfileState> state = StateFlowKt.MutableStateFlow(ProfileState.DefaultState.INSTANCE);

    public final ReadonlyStateFlow savingState;

    /** The profile screen's texts: the driver's picture address, name and contact. */
    public final kotlinx.coroutines.flow.StateFlow<String> avatar, name, info;

    /** The profile screen's state: the driver's load. */
    public final ReadonlyStateFlow uiState;

    /** The change-password buttons' state: the password change in flight. */
    public final ReadonlyStateFlow changePasswordState;

    /** The update-profile screen: name and call sign, mobile, and the field being edited (e-mail or mobile number). */
    public final kotlinx.coroutines.flow.StateFlow<String> earningsState, documentsState, balanceState;
    public final MutableStateFlow<String> emailValidation;

    /** Whether the update-profile screen edits the mobile number rather than the e-mail (the field it was opened for). */
    public boolean editsMobile;

    @Inject
    public ProfileViewModel(UserManager userManager, ApiErrorHandler apiErrorHandler) {
        super();
        this.userManager = userManager;
        this.apiErrorHandler = apiErrorHandler;
        // Every mutable source below starts from this one EmptyState instance and keeps it until
        // something writes a new value.
        EmptyState initial = EmptyState.INSTANCE;
        // formSource carries the loaded driver (or the loading and failure states of its load).
        formSource = StateFlowKt.MutableStateFlow(initial);
        formState = new ReadonlyStateFlow(formSource);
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
        uiState = formState;
        changePasswordState = savingState;
        avatar = ProfileTextsKt.driverText(this, Driver::getImageUrl);
        name = ProfileTextsKt.driverText(this, Driver::getFullName);
        info = ProfileTextsKt.driverText(this, d -> d.getEmail() != null ? d.getEmail() : d.getMobile());
        earningsState = name;
        documentsState = ProfileTextsKt.driverText(this, Driver::getCallSign);
        balanceState = ProfileTextsKt.driverText(this, Driver::getMobile);
        emailValidation = ProfileTextsKt.editableText(this, d -> editsMobile ? d.getMobile() : d.getEmail());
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

    /** Saves the e-mail being edited; the screens see EmailSubmitted or OnError. */
    public final void updateEmail() {
        String email = emailValidation.getValue() == null ? "" : emailValidation.getValue().trim();
        ProfileTextsKt.save(this, loadingState, ProfileState.EmailSubmitted.INSTANCE, c -> UpdateProfileField0TaskKt.updateProfileField0Task(email, this, c));
    }

    /** The update-profile screen opens for the e-mail or the mobile number: the edited text starts from that field. */
    public final void editField(boolean mobile) {
        editsMobile = mobile;
        Driver driver = userManager.driverFlow.getValue();
        emailValidation.setValue(driver == null ? null : mobile ? driver.getMobile() : driver.getEmail());
    }

    /** Saves the mobile number; its progress and outcome go to events (UpdateProfileStateHandler shows them). */
    public final void updateMobile(String mobile) {
        CoroutineLaunchers.launch(CoroutineLaunchers.scopeOf(this), null, 0, new UpdateProfileField1Task(mobile, this, null), 3);
    }

    /** Loads the driver again; with showProgress the form shows the loading state meanwhile. */
    public final void refresh(boolean showProgress) {
        loadDriver(showProgress);
    }
}
