/*
 * Single javax.inject.Provider whose get decides what to build from two ints. A switchId of 0
 * selects activity-level objects that read an ActivityComponent, and any other switchId selects
 * view models that read a ScreenProviders component. Within each group, index picks one case, and
 * an index outside the listed cases throws AssertionError carrying that index. Dependencies such
 * as UserComponentManager, ApiErrorHandler, SessionManager and RemoteConfig are fetched through
 * AppComponent's providers on every get call. Every case constructs a new object except activity
 * index 4, which returns the component's activity itself.
 */
package app.di;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.SavedStateHandle;

import com.caltelin.driver.base.Cab9DriverApp;
import com.caltelin.driver.data.db.ChatRoomDataBase;
import com.caltelin.driver.data.remote.RemoteConfig;
import com.caltelin.driver.data.repos.UserManager;
import com.caltelin.driver.di.booking.JobInProgressManager;
import com.caltelin.driver.di.user.UserComponentManager;
import com.caltelin.driver.network.ApiErrorHandler;
import com.caltelin.driver.settings.SessionManager;
import com.caltelin.driver.ui.account.payments.PaymentViewModel;
import com.caltelin.driver.ui.account.profile.ProfileViewModel;
import com.caltelin.driver.ui.account.settings.SettingsViewModel;
import com.caltelin.driver.ui.account.vehicle.VehicleViewModel;
import com.caltelin.driver.ui.booking.bid.JobPoolBidViewModel;
import com.caltelin.driver.ui.booking.bid.detail.JobBidBookingDetailViewModel;
import com.caltelin.driver.ui.booking.detail.BookingDetailViewModel;
import com.caltelin.driver.ui.booking.expense.AddBookingExpenseViewModel;
import com.caltelin.driver.ui.booking.history.BookingHistoryViewModel;
import com.caltelin.driver.ui.booking.offers.BookingOfferViewModel;
import com.caltelin.driver.ui.booking.ongoing.Cab9GoViewModel;
import com.caltelin.driver.ui.booking.upcoming.UpcomingBookingViewModel;
import com.caltelin.driver.ui.chat.ChatViewModel;
import com.caltelin.driver.ui.chat.ChatWebView;
import com.caltelin.driver.ui.dashboard.DashboardWebView;
import com.caltelin.driver.ui.lanratro.CreateLanraTroBookingViewModel;
import com.caltelin.driver.ui.home.AppConfigViewModel;
import com.caltelin.driver.ui.home.HomeViewModel;
import com.caltelin.driver.ui.home.OnlineTicker;
import com.caltelin.driver.ui.login.LoginViewModel;
import com.caltelin.driver.ui.search.SearchPlaceViewModel;
import com.caltelin.driver.ui.zone.ZoneViewModel;
import com.caltelin.driver.utils.InAppNotificationPlayer;
import com.caltelin.driver.utils.SpeechRecognizerHandler;


public final class ProviderFactory implements javax.inject.Provider {
    /**
     * 0 routes get to the activity bindings; any other value, not only 1, routes to the view-model
     * bindings.
     */
    public final int switchId;
    public final AppComponent singletonComponent;
    /**
     * Must be an ActivityComponent when switchId is 0 and a ScreenProviders otherwise. A
     * mismatched type throws ClassCastException only in the cases that actually read from it.
     */
    public final dagger.hilt.internal.GeneratedComponent component;
    /**
     * Case number inside the group chosen by switchId: switchId 0 with index 6 gives an
     * OnlineTicker, while switchId 2 with index 6 gives a ChatViewModel.
     */
    public final int index;

    /**
     * The last two parameters are stored crosswise: index goes to the index field and id goes to
     * switchId, so callers pass the group selector last.
     */
    public ProviderFactory(final AppComponent singletonComponent, final dagger.hilt.internal.GeneratedComponent component, final int index,
                           final int id) {
        this.switchId = id;
        this.singletonComponent = singletonComponent;
        this.component = component;
        this.index = index;
    }

    @Override
    public final Object get() {
        final int switchId = this.switchId;

        final int index = this.index;

        final dagger.hilt.internal.GeneratedComponent component = this.component;

        final AppComponent singletonComponent = this.singletonComponent;

        // Two-level dispatch: the outer switch only separates 0 from everything else, so the
        // (switchId, index) pair alone fixes the type returned.
        switch (switchId) {
            case 0:
                // Activity-scoped bindings
                switch (index) {
                    case 0: {
                        // SpeechRecognizerHandler
                        final Context context = singletonComponent.appModule.a;
                        gd.c_2.j(context);
                        final Activity activity = ((ActivityComponent) component).activity;
                        // Receives both the application context, read from the app module, and the
                        // activity from the ActivityComponent.
                        return new SpeechRecognizerHandler(context, activity);
                    }

                    case 1: {
                        // JobInProgressManager
                        final Activity activity = ((ActivityComponent) component).activity;
                        // The activity comes from the component field, while RemoteConfig and
                        // UserComponentManager come from AppComponent, so this case needs both
                        // scopes.
                        final RemoteConfig remoteConfig = (RemoteConfig) singletonComponent.remoteConfigProvider.get();
                        final UserComponentManager userComponentManager =
                                (UserComponentManager) singletonComponent.userComponentManagerProvider.get();
                        return new JobInProgressManager(activity, remoteConfig, userComponentManager);
                    }

                    case 2: {
                        // InAppNotificationPlayer
                        Activity activity = ((ActivityComponent) component).activity;
                        // Needs only the activity; no AppComponent provider is called in this
                        // case.
                        InAppNotificationPlayer player = new InAppNotificationPlayer(activity);

                        return player;
                    }

                    case 3: { // ChatWebView
                        // The FragmentActivity comes from the ActivityComponent's expenseProvider
                        // rather than from its activity field, and this cast throws
                        // ClassCastException if that provider returns anything else.
                        final FragmentActivity activity =
                                (FragmentActivity) ((ActivityComponent) component).expenseProvider.get();
                        final SessionManager session = (SessionManager) singletonComponent.sessionManagerProvider.get();
                        return new ChatWebView(activity, session);
                    }

                    case 4: {
                        // FragmentActivity
                        final Activity activity = ((ActivityComponent) component).activity;
                        final FragmentActivity fragmentActivity;
                        // A failed cast is rethrown as IllegalStateException naming the activity,
                        // so a host that is a plain Activity gives a readable message instead of a
                        // bare ClassCastException.
                        try {
                            fragmentActivity = (FragmentActivity) activity;
                        } catch (ClassCastException e) {
                            String message = "Expected activity to be a FragmentActivity: " + activity;
                            throw new IllegalStateException(message, e);
                        }
                        gd.c_2.j(fragmentActivity);
                        // Unlike every other case, this hands back an existing object, the
                        // component's own activity, rather than creating one.
                        return fragmentActivity;
                    }

                    case 5: { // DashboardWebView
                        // Same inputs as case 3, from expenseProvider and the session provider,
                        // but builds a DashboardWebView instead of a ChatWebView.
                        final FragmentActivity activity =
                                (FragmentActivity) ((ActivityComponent) component).expenseProvider.get();
                        final SessionManager session = (SessionManager) singletonComponent.sessionManagerProvider.get();
                        return new DashboardWebView(activity, session);
                    }

                    case 6: { // OnlineTicker
                        // The activity comes from the component field, and UserComponentManager is
                        // its only AppComponent dependency.
                        final Activity activity = ((ActivityComponent) component).activity;
                        final UserComponentManager userComponentManager =
                                (UserComponentManager) singletonComponent.userComponentManagerProvider.get();
                        return new OnlineTicker(activity, userComponentManager);
                    }

                    // Any activity-group index outside 0 to 6, including negatives, ends here.
                    default: throw new AssertionError(index);
                }

            default:
                // View models
                switch (index) {

                    // AddBookingExpenseViewModel
                    case 0: {
                        // The SavedStateHandle comes from the ScreenProviders owner field; only
                        // the cases that read owner (0, 2, 7 and 9) need component to be a
                        // ScreenProviders.
                        final SavedStateHandle savedState = ((ScreenProviders) component).owner;

                        final UserComponentManager userComponentManager =
                                (UserComponentManager) singletonComponent.userComponentManagerProvider.get();

                        final ApiErrorHandler error = (ApiErrorHandler) singletonComponent.apiErrorHandlerProvider.get();

                        // Argument order matches the constructor: saved state first, then the user
                        // component manager, then the error handler.
                        return new AddBookingExpenseViewModel(savedState, userComponentManager, error);
                    }

                    // AppConfigViewModel
                    case 1: {
                        // Uses only AppComponent providers, so component is never cast in this
                        // case and may be of any type.
                        final UserComponentManager userComponentManager =
                                (UserComponentManager) singletonComponent.userComponentManagerProvider.get();
                        final RemoteConfig remoteConfig = (RemoteConfig) singletonComponent.remoteConfigProvider.get();
                        final ApiErrorHandler errorHandler = (ApiErrorHandler) singletonComponent.apiErrorHandlerProvider.get();
                        final SessionManager sessionManager = (SessionManager) singletonComponent.sessionManagerProvider.get();
                        return new AppConfigViewModel(userComponentManager, remoteConfig, errorHandler, sessionManager);
                    }

                    // BookingDetailViewModel
                    case 2: {
                        // Six arguments drawn from both scopes; the order must follow the
                        // BookingDetailViewModel constructor, where the SavedStateHandle comes
                        // third.
                        final SessionManager sessionManager = (SessionManager) singletonComponent.sessionManagerProvider.get();

                        final Cab9DriverApp compName = (Cab9DriverApp) singletonComponent.appProvider.get();

                        final SavedStateHandle manager = ((ScreenProviders) component).owner;

                        final ApiErrorHandler errorHandler = (ApiErrorHandler) singletonComponent.apiErrorHandlerProvider.get();

                        final UserComponentManager userComponentManager =
                                (UserComponentManager) singletonComponent.userComponentManagerProvider.get();

                        final RemoteConfig remoteConfig = (RemoteConfig) singletonComponent.remoteConfigProvider.get();

                        return new BookingDetailViewModel(sessionManager, compName, manager,
                                errorHandler, userComponentManager, remoteConfig);
                    }

                    // BookingHistoryViewModel
                    case 3: {
                        final UserComponentManager userComponentManager =
                                (UserComponentManager) singletonComponent.userComponentManagerProvider.get();
                        final ApiErrorHandler errorHandler = (ApiErrorHandler) singletonComponent.apiErrorHandlerProvider.get();
                        // Both dependencies come from AppComponent; component is not read.
                        return new BookingHistoryViewModel(userComponentManager, errorHandler);
                    }

                    // BookingOfferViewModel
                    case 4: {
                        // Takes the application object from appProvider, cast to Cab9DriverApp,
                        // plus three shared providers; component is not read.
                        final Cab9DriverApp compName = (Cab9DriverApp) singletonComponent.appProvider.get();
                        final UserComponentManager userComponentManager =
                                (UserComponentManager) singletonComponent.userComponentManagerProvider.get();
                        final SessionManager sessionManager = (SessionManager) singletonComponent.sessionManagerProvider.get();
                        final ApiErrorHandler errorHandler = (ApiErrorHandler) singletonComponent.apiErrorHandlerProvider.get();
                        return new BookingOfferViewModel(compName, userComponentManager,
                                sessionManager, errorHandler);
                    }

                    // Cab9GoViewModel
                    case 5: {
                        // Needs the same two dependencies as BookingHistoryViewModel, both taken
                        // from AppComponent.
                        final UserComponentManager userComponentManager =
                                (UserComponentManager) singletonComponent.userComponentManagerProvider.get();

                        final ApiErrorHandler errorHandler = (ApiErrorHandler) singletonComponent.apiErrorHandlerProvider.get();

                        return new Cab9GoViewModel(userComponentManager, errorHandler);
                    }

                    // ChatViewModel
                    case 6: {
                        // The Application is obtained by passing the app module to c6.k_2.a, as in
                        // cases 9, 10 and 18, rather than through a provider.
                        final Application application = c6.k_2.a(singletonComponent.appModule);
                        final SessionManager sessionManager = (SessionManager) singletonComponent.sessionManagerProvider.get();
                        final UserComponentManager userComponentManager =
                                (UserComponentManager) singletonComponent.userComponentManagerProvider.get();
                        final ChatRoomDataBase dataBase = (ChatRoomDataBase) singletonComponent.chatRoomDataBaseProvider.get();
                        // Besides the session and user managers, the chat view model gets the chat
                        // database and a Moshi instance, but no ApiErrorHandler.
                        final com.squareup.moshi.Moshi chatService = (com.squareup.moshi.Moshi) singletonComponent.moshiProvider.get();
                        return new ChatViewModel(application, sessionManager, userComponentManager, dataBase, chatService);
                    }

                    // CreateLanraTroBookingViewModel
                    case 7: {
                        // Reads owner, so component must be a ScreenProviders here or the cast
                        // throws.
                        final SavedStateHandle owner = ((ScreenProviders) component).owner;

                        final UserComponentManager userComponentManager =
                                (UserComponentManager) singletonComponent.userComponentManagerProvider.get();

                        final ApiErrorHandler errorHandler = (ApiErrorHandler) singletonComponent.apiErrorHandlerProvider.get();

                        return new CreateLanraTroBookingViewModel(owner, userComponentManager, errorHandler);
                    }

                    // HomeViewModel
                    case 8: {
                        // All five dependencies come from AppComponent, so component is not read
                        // in this case.
                        final Cab9DriverApp compName = (Cab9DriverApp) singletonComponent.appProvider.get();
                        final UserManager userManager = (UserManager) singletonComponent.userManagerProvider.get();
                        final ApiErrorHandler errorHandler = (ApiErrorHandler) singletonComponent.apiErrorHandlerProvider.get();
                        // accountServiceProvider's value must be a androidx.work.WorkManager or the cast throws.
                        final androidx.work.WorkManager accountService = (androidx.work.WorkManager) singletonComponent.accountServiceProvider.get();
                        final UserComponentManager userComponentManager =
                                (UserComponentManager) singletonComponent.userComponentManagerProvider.get();

                        return new HomeViewModel(compName,
                                userManager,
                                errorHandler,
                                accountService,
                                userComponentManager);
                    }

                    // JobBidBookingDetailViewModel
                    case 9: {
                        // Mixes AppComponent providers with the owner SavedStateHandle, so this
                        // case needs component to be a ScreenProviders.
                        final SessionManager sessionManager = (SessionManager) singletonComponent.sessionManagerProvider.get();

                        final Application application = c6.k_2.a(singletonComponent.appModule);

                        final SavedStateHandle owner = ((ScreenProviders) component).owner;

                        final UserComponentManager userComponentManager =
                                (UserComponentManager) singletonComponent.userComponentManagerProvider.get();

                        final ApiErrorHandler error = (ApiErrorHandler) singletonComponent.apiErrorHandlerProvider.get();

                        return new JobBidBookingDetailViewModel(sessionManager, application, owner,
                                userComponentManager, error);
                    }

                    // JobPoolBidViewModel
                    case 10: {
                        // Uses the same c6.k_2.a route for the Application as cases 6, 9 and 18,
                        // then two shared providers.
                        final Application application = c6.k_2.a(singletonComponent.appModule);

                        final UserComponentManager userComponentManager =
                                (UserComponentManager) singletonComponent.userComponentManagerProvider.get();

                        final ApiErrorHandler errorHandler = (ApiErrorHandler) singletonComponent.apiErrorHandlerProvider.get();

                        return new JobPoolBidViewModel(application, userComponentManager, errorHandler);
                    }

                    // LoginViewModel
                    case 11: {
                        // Takes both UserManager and UserComponentManager, like HomeViewModel.
                        final UserManager userManager = (UserManager) singletonComponent.userManagerProvider.get();
                        final UserComponentManager userComponentManager =
                                (UserComponentManager) singletonComponent.userComponentManagerProvider.get();
                        final ApiErrorHandler errorHandler = (ApiErrorHandler) singletonComponent.apiErrorHandlerProvider.get();

                        return new LoginViewModel(userManager, userComponentManager, errorHandler);
                    }

                    // PaymentViewModel
                    case 12: {
                        // Built only from AppComponent providers; component is not read.
                        final UserComponentManager userComponentManager =
                                (UserComponentManager) singletonComponent.userComponentManagerProvider.get();
                        final ApiErrorHandler errorHandler = (ApiErrorHandler) singletonComponent.apiErrorHandlerProvider.get();

                        return new PaymentViewModel(userComponentManager, errorHandler);
                    }

                    // ProfileViewModel
                    case 13: {
                        // ProfileViewModel is the only view model here that gets UserManager
                        // without UserComponentManager.
                        final UserManager userManager = (UserManager) singletonComponent.userManagerProvider.get();
                        final ApiErrorHandler errorHandler = (ApiErrorHandler) singletonComponent.apiErrorHandlerProvider.get();
                        return new ProfileViewModel(userManager, errorHandler);
                    }

                    // SearchPlaceViewModel
                    case 14: {
                        // Built only from AppComponent providers; component is not read.
                        final UserComponentManager nManager =
                                (UserComponentManager) singletonComponent.userComponentManagerProvider.get();
                        final ApiErrorHandler errorHandler = (ApiErrorHandler) singletonComponent.apiErrorHandlerProvider.get();
                        return new SearchPlaceViewModel(nManager, errorHandler);
                    }

                    // SettingsViewModel
                    case 15: {
                        // Along with ChatViewModel, one of the two view models built without an
                        // ApiErrorHandler.
                        final UserComponentManager nManager =
                                (UserComponentManager) singletonComponent.userComponentManagerProvider.get();

                        return new SettingsViewModel(nManager);
                    }

                    // UpcomingBookingViewModel
                    case 16: {
                        // The local named session holds the UserComponentManager, not a
                        // SessionManager.
                        final UserComponentManager session =
                                (UserComponentManager) singletonComponent.userComponentManagerProvider.get();

                        final ApiErrorHandler errorHandler = (ApiErrorHandler) singletonComponent.apiErrorHandlerProvider.get();

                        return new UpcomingBookingViewModel(session, errorHandler);
                    }

                    // VehicleViewModel
                    case 17: {
                        // Built only from AppComponent providers; component is not read.
                        final UserComponentManager nManager =
                                (UserComponentManager) singletonComponent.userComponentManagerProvider.get();
                        final ApiErrorHandler errorHandler = (ApiErrorHandler) singletonComponent.apiErrorHandlerProvider.get();

                        return new VehicleViewModel(nManager, errorHandler);
                    }

                    // ZoneViewModel
                    case 18: {
                        // Like cases 6, 9 and 10, gets the Application from the app module through
                        // c6.k_2.a.
                        final Application application = c6.k_2.a(singletonComponent.appModule);
                        final UserComponentManager userComponentManager =
                                (UserComponentManager) singletonComponent.userComponentManagerProvider.get();
                        final ApiErrorHandler errorHandler = (ApiErrorHandler) singletonComponent.apiErrorHandlerProvider.get();

                        return new ZoneViewModel(application, userComponentManager, errorHandler);
                    }

                    // Any view-model index outside 0 to 18, including negatives, throws
                    // AssertionError carrying that index.
                    default: throw new AssertionError(index);
                }
        }
    }


}
