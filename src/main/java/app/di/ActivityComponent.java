/*
 * Builds the per-activity dependency graph for Hilt. The constructor wires the activity-level
 * providers from the app component, and the component then serves three Hilt entry points. For
 * view models, getHiltInternalFactoryFactory pairs the classes resolved from a fixed list of view
 * model class names with a builder tied to the app and retained components.
 * fragmentComponentBuilder hands out builders whose build() creates a ViewModelImpl that shares
 * this component's app and retained components. All state is fixed at construction except the
 * Provider fields, which are public and not final.
 */
package app.di;

import android.app.Activity;
import android.content.Context;

import androidx.fragment.app.Fragment;

import com.caltelin.driver.utils.ConnectivityLiveData;

import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponent;

import com.google.common.collect.ImmutableSet;

import java.util.HashMap;
import java.util.Map;

import viewmodel.ViewModelBuilder;

public final class ActivityComponent implements app.login.LoginActivityComponent, dagger.hilt.android.components.ActivityComponent, DefaultViewModelFactories.ActivityEntryPoint, HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint, FragmentComponentManager.FragmentComponentBuilderEntryPoint, GeneratedComponent {
   /**
    * Always refers to this same instance and is set first in the constructor, before any provider
    * is created.
    */
   public final ActivityComponent component;
   public final AppComponent appComponent;
   public final ActivityRetainedComponent retainedComponent;
   public final Activity activity;
   /**
    * Each of these is assigned once in the constructor. Its source is chosen by the third
    * ActivitySwitchingProvider argument, which runs from 0 to 6 across the seven providers.
    */
   public javax.inject.Provider cab9RepositoryProvider;
   public javax.inject.Provider sessionProvider;
   public javax.inject.Provider bookingProvider;
   public javax.inject.Provider expenseProvider;
   public javax.inject.Provider sharedLocationProvider;
   public javax.inject.Provider chatProvider;
   public javax.inject.Provider offerProvider;
   /** Index 5 and 6 under the names their readers use. */
   public javax.inject.Provider dashboardWebViewProvider;
   public javax.inject.Provider onlineTickerProvider;
   /** Index 3 (the web chat portal) under the name its reader uses. */
   public javax.inject.Provider chatWebViewProvider;
   /** The app's biometric manager, for the login screen's biometric offer. */
   public final androidx.biometric.BiometricManager biometricManager;

   public ActivityComponent(AppComponent appComponent, ActivityRetainedComponent retainedComponent, Activity activity) {
      this.component = this;
      this.appComponent = appComponent;
      this.retainedComponent = retainedComponent;
      this.activity = activity;
      // Read eagerly from the app component's provider, so the biometric manager is obtained when
      // this component is built rather than on first use. The cast expects that provider to yield
      // an androidx BiometricManager.
      this.biometricManager = (androidx.biometric.BiometricManager) appComponent.biometricManagerProvider.get();
      this.cab9RepositoryProvider = fe.a_2.b(new ActivitySwitchingProvider(appComponent, this, 0, 0));
      this.sessionProvider = fe.a_2.b(new ActivitySwitchingProvider(appComponent, this, 1, 0));
      this.bookingProvider = fe.a_2.b(new ActivitySwitchingProvider(appComponent, this, 2, 0));
      // Index 4 gets the SingleCheck wrapper below instead of fe.a_2.b, which the other six
      // indices go through.
      javax.inject.Provider expenseSwitchingProvider = new ActivitySwitchingProvider(appComponent, this, 4, 0);
      // Wrapped in a single-check provider unless it already caches its value
      this.expenseProvider = dagger.internal.SingleCheck.provider(expenseSwitchingProvider);
      this.sharedLocationProvider = fe.a_2.b(new ActivitySwitchingProvider(appComponent, this, 3, 0));
      this.chatProvider = fe.a_2.b(new ActivitySwitchingProvider(appComponent, this, 5, 0));
      this.offerProvider = fe.a_2.b(new ActivitySwitchingProvider(appComponent, this, 6, 0));
      // These three lines alias existing providers rather than creating new ones, so
      // dashboardWebViewProvider.get() and chatProvider.get() go through the same provider object.
      // They must stay after the assignments they copy; moved above them, they would copy null.
      this.dashboardWebViewProvider = this.chatProvider;
      this.onlineTickerProvider = this.offerProvider;
      this.chatWebViewProvider = this.sharedLocationProvider;
   }

   /**
    * Builds a new ConnectivityLiveData from the application context on every call. Nothing is
    * cached, so two callers get two separate instances.
    */
   public final ConnectivityLiveData a() {
      Context context = this.appComponent.appModule.context;
      gd.c_2.j(context);
      return new ConnectivityLiveData(context);
   }

   /**
    * Returns 19 fully qualified view model class names. Six are passed as fixed arguments and
    * thirteen in the trailing array, which ImmutableSet.of takes as extra elements. A new set is
    * built on each call, and a repeated name would appear only once.
    */
   public static ImmutableSet<String> b() {
      return ImmutableSet.of("com.caltelin.driver.ui.booking.expense.AddBookingExpenseViewModel",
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

   /**
    * Delegates to a(), so each call yields a fresh instance.
    */
   public final ConnectivityLiveData connectivityLiveData() {
      return a();
   }

   public final ImmutableSet<String> viewModelClassNames() {
      return b();
   }

   /** The view models this graph provides, keyed by class, each marked as a Hilt view model. */
   @Override
   public Map<Class<?>, Boolean> getViewModelKeys() {
      // Built fresh on every call, so each factory request repeats all 19 reflective class
      // lookups.
      Map<Class<?>, Boolean> keys = new HashMap<>();
      for (String name : b()) {
         try {
            // Class.forName uses this class's loader and initializes the class it finds. Every
            // value is TRUE, so the map only records which classes could be loaded.
            keys.put(Class.forName(name), Boolean.TRUE);
         } catch (ClassNotFoundException e) {
            // A view model that is not in this build is not offered.
         }
      }
      return keys;
   }

   @Override
   public ViewModelComponentBuilder getViewModelComponentBuilder() {
      // Creates a new builder per call, bound to the app and retained components; this activity
      // component itself is not passed on.
      return new ViewModelBuilder(this.appComponent, this.retainedComponent);
   }

   @Override
   public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // Combines a freshly built key map with a new builder. ViewModelImpl forwards here too, so
      // every request, from activity or fragment, gets its own pair.
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), getViewModelComponentBuilder());
   }

   @Override
   public FragmentComponentBuilder fragmentComponentBuilder() {
      // Captured so that the anonymous builder's build() can reach the app and retained components
      // through it.
      ActivityComponent activityComponent = this;
      return new FragmentComponentBuilder() {
         private Fragment fragment;

         @Override
         public FragmentComponentBuilder fragment(Fragment fragment) {
            this.fragment = fragment;
            return this;
         }

         @Override
         public dagger.hilt.android.components.FragmentComponent build() {
            // If fragment() was never called, the fragment field is still null and is passed on as
            // such. Calling fragment() twice keeps only the last value.
            return new ViewModelImpl(activityComponent.appComponent, activityComponent, activityComponent.retainedComponent, fragment);
         }
      };
   }
}
