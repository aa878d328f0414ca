/*
 * Acts as the fragment-level Hilt component. ActivityComponent's fragment builder creates one per
 * build() call, and it keeps references to the app, activity and retained components and to the
 * fragment. It implements the fragment injector interfaces and several feature component
 * interfaces. Its one method forwards view model factory requests to its activity component.
 */
package app.di;

import app.account.AccountMenuFragment_GeneratedInjector;
import app.chat.ChatFragment_GeneratedInjector;
import app.expense.AddBookingExpenseFragment_GeneratedInjector;
import app.home.HomeFragment_GeneratedInjector;
import app.jobpool.bid.JobPoolBidListFragment_GeneratedInjector;
import app.lanratro.CreateLanraTroBookingFragment_GeneratedInjector;
import app.login.LoginFragment_GeneratedInjector;
import app.login.ResetPasswordFragment_GeneratedInjector;
import app.ongoing.Cab9GoWebViewFragment_GeneratedInjector;
import app.settings.AppDiagnosticsFragment_GeneratedInjector;
import app.settings.BiometricSettingsFragment_GeneratedInjector;
import app.upcoming.UpcomingBookingsFragment_GeneratedInjector;
import app.vehicle.ChooseVehicleFragment_GeneratedInjector;

import androidx.fragment.app.Fragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponent;

public final class ViewModelImpl implements ChatFragment_GeneratedInjector, AddBookingExpenseFragment_GeneratedInjector, HomeFragment_GeneratedInjector, JobPoolBidListFragment_GeneratedInjector, CreateLanraTroBookingFragment_GeneratedInjector, LoginFragment_GeneratedInjector, ResetPasswordFragment_GeneratedInjector, Cab9GoWebViewFragment_GeneratedInjector, AppDiagnosticsFragment_GeneratedInjector, BiometricSettingsFragment_GeneratedInjector, UpcomingBookingsFragment_GeneratedInjector, ChooseVehicleFragment_GeneratedInjector, AccountMenuFragment_GeneratedInjector, dagger.hilt.android.components.FragmentComponent, DefaultViewModelFactories.FragmentEntryPoint, GeneratedComponent, app.payment.BidSwipeListener, settings.DisplaySettingsComponent, webui.BaseWebFragmentInjector, dashboard.DashboardComponent, app.home.shift.DialogComponent, app.home.shift.FragmentComponent, app.ui.messages.FragmentComponent, app.booking.offer.BookingOfferComponent {
   public final AppComponent appComponent;
   public final ActivityComponent activityComponent;
   /**
    * Holds the ActivityRetainedComponent that ActivityComponent's fragment builder passes in.
    */
   public final ActivityRetainedComponent savedStateHandle;
   /**
    * Null if the builder's fragment() was not called before build().
    */
   public final Fragment fragment;
   /** The app component under the name fragment injectors read. */
   public final AppComponent singletonComponent;

   public ViewModelImpl(AppComponent appComponent, ActivityComponent activityComponent, ActivityRetainedComponent savedStateHandle, Fragment fragment) {
      this.appComponent = appComponent;
      this.singletonComponent = appComponent;
      this.activityComponent = activityComponent;
      this.savedStateHandle = savedStateHandle;
      this.fragment = fragment;
   }

   @Override
   public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // Fragments therefore get the same 19 view model keys as their activity, and each call
      // builds a new key map and builder there.
      return this.activityComponent.getHiltInternalFactoryFactory();
   }
}
