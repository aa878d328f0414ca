package app.di;

import android.app.Activity;
import android.content.Context;

import app.home.b1_2;

import com.caltelin.driver.utils.ConnectivityLiveData;

/**
 * Activity-level holder. It keeps the app component, the retained component and the Activity, and
 * exposes seven providers, each built from an ActivitySwitchingProvider with its own index.
 */
public final class ActivityComponent implements l5.u, u5.p_2, b6.e_2, b1_2, app.login.LoginActivityComponent, f6.m_2, be.a_2, be.h_2, ce.i_2, ee.a_2 {
   public final ActivityComponent component;
   public final AppComponent appComponent;
   public final ActivityRetainedComponent retainedComponent;
   public final Activity activity;
   public javax.inject.Provider cab9RepositoryProvider;
   public javax.inject.Provider sessionProvider;
   public javax.inject.Provider bookingProvider;
   public javax.inject.Provider expenseProvider;
   public javax.inject.Provider sharedLocationProvider;
   public javax.inject.Provider chatProvider;
   public javax.inject.Provider offerProvider;

   public ActivityComponent(AppComponent appComponent, ActivityRetainedComponent retainedComponent, Activity activity) {
      this.component = this;
      this.appComponent = appComponent;
      this.retainedComponent = retainedComponent;
      this.activity = activity;
      // Indices 0 to 6 are each used exactly once, and every call passes 0 as the last argument.
      // `this` is handed out before the later fields are assigned, so anything reading them during
      // construction sees null.
      this.cab9RepositoryProvider = fe.a_2.b(new ActivitySwitchingProvider(appComponent, this, 0, 0));
      this.sessionProvider = fe.a_2.b(new ActivitySwitchingProvider(appComponent, this, 1, 0));
      this.bookingProvider = fe.a_2.b(new ActivitySwitchingProvider(appComponent, this, 2, 0));
      javax.inject.Provider expenseSwitchingProvider = new ActivitySwitchingProvider(appComponent, this, 4, 0);
      Object uninitialized = fe.b_2.c;
      // Wrapped in a single-check provider unless it already caches its value
      this.expenseProvider = !(expenseSwitchingProvider instanceof dagger.internal.SingleCheck) && !(expenseSwitchingProvider instanceof dagger.internal.DoubleCheck)
            ? new dagger.internal.SingleCheck(expenseSwitchingProvider) : expenseSwitchingProvider;
      this.sharedLocationProvider = fe.a_2.b(new ActivitySwitchingProvider(appComponent, this, 3, 0));
      this.chatProvider = fe.a_2.b(new ActivitySwitchingProvider(appComponent, this, 5, 0));
      this.offerProvider = fe.a_2.b(new ActivitySwitchingProvider(appComponent, this, 6, 0));
   }

   /**
    * Each call returns a new ConnectivityLiveData. It is bound to the application context from
    * appModule, not to this Activity.
    */
   public final ConnectivityLiveData a() {
      Context context = this.appComponent.appModule.context;
      gd.c_2.j(context);
      return new ConnectivityLiveData(context);
   }

   /**
    * Nineteen fully qualified ViewModel class names, sorted by simple name: six as separate
    * arguments and thirteen in the trailing array. They are plain strings, so moving or renaming a
    * ViewModel still compiles but drops it from this set until the string is updated.
    */
   public final ba.t_2 b() {
      return ba.t_2.q("com.caltelin.driver.ui.booking.expense.AddBookingExpenseViewModel",
            "com.caltelin.driver.ui.home.AppConfigViewModel",
            "com.caltelin.driver.ui.booking.detail.BookingDetailViewModel",
            "com.caltelin.driver.ui.booking.history.BookingHistoryViewModel",
            "com.caltelin.driver.ui.booking.offers.BookingOfferViewModel",
            "com.caltelin.driver.ui.booking.ongoing.Cab9GoViewModel",
            new String[]{"com.caltelin.driver.ui.chat.ChatViewModel",
            "com.caltelin.driver.ui.lanratro.CreateLanraTroBookingViewModel", "com.caltelin.driver.ui.home.HomeViewModel",
            "com.caltelin.driver.ui.booking.bid.detail.JobBidBookingDetailViewModel",
            "com.caltelin.driver.ui.booking.bid.JobPoolBidViewModel", "com.caltelin.driver.ui.login.LoginViewModel",
            "com.caltelin.driver.ui.account.payments.PaymentViewModel",
            "com.caltelin.driver.ui.account.profile.ProfileViewModel", "com.caltelin.driver.ui.search.SearchPlaceViewModel",
            "com.caltelin.driver.ui.account.settings.SettingsViewModel",
            "com.caltelin.driver.ui.booking.upcoming.UpcomingBookingViewModel",
            "com.caltelin.driver.ui.account.vehicle.VehicleViewModel", "com.caltelin.driver.ui.zone.ZoneViewModel"});
   }
}
