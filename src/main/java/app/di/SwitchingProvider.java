/*
 * Builds the retained lifecycle object, and the repositories and managers that sit above the
 * app-wide services, through a two-level switch. providerId 0 is the retained lifecycle slot and
 * accepts only index 0. Any other providerId selects among twelve indices, 0 to 11. Dependencies
 * come from AppComponent's provider fields, and the coroutine scope used by indices 0, 8, 9 and 10
 * comes from the parent component, which must then be a ProviderSet. get() constructs a new object
 * on every call, and nothing here caches it.
 */
package app.di;

import android.location.Geocoder;
import android.location.LocationManager;

import com.caltelin.driver.base.Cab9DriverApp;
import com.caltelin.driver.data.remote.RemoteConfig;
import com.caltelin.driver.data.repos.AccountRepositoryImpl;
import com.caltelin.driver.data.repos.BookingRepositoryImpl;
import com.caltelin.driver.data.repos.Cab9RepositoryImpl;
import com.caltelin.driver.data.repos.ChatRepositoryImpl;
import com.caltelin.driver.data.repos.JobPoolBidRepositoryImpl;
import com.caltelin.driver.data.repos.MapRepositoryImpl;
import com.caltelin.driver.data.repos.PaymentRepositoryImpl;
import com.caltelin.driver.data.repos.SumUpRepositoryImpl;
import com.caltelin.driver.location.SharedLocationManager;
import com.caltelin.driver.network.ApiErrorHandler;
import com.caltelin.driver.services.SocketManager;
import com.caltelin.driver.settings.SessionManager;
import com.caltelin.driver.ui.booking.offers.BookingOfferManager;

import app.api.BookingService;
import app.api.ChatService;
import app.api.DriverService;
import app.api.GoogleMapsService;
import app.api.MapboxService;
import app.api.RoutingService;
import app.api.SumUpAuthService;

import app.mapping.BookingListMapper;
import app.mapping.ExpenseListMapper;
import app.mapping.PredictionListMapper;
import app.mapping.JobPoolBidMapper;
import app.mapping.PaymentCardListMapper;
import app.mapping.PaymentListMapper;

import com.squareup.moshi.Moshi;

public final class SwitchingProvider implements javax.inject.Provider {
   public final int providerId;
   public final AppComponent singletonComponent;
   public final dagger.hilt.internal.GeneratedComponent parentComponent;
   public final int index;

   /**
    * The argument order is index, then providerId, the reverse of the field order. For example,
    * (app, parent, 8, 1) builds a SharedLocationManager, while (app, parent, 0, 0) builds a
    * RetainedLifecycleImpl.
    */
   public SwitchingProvider(AppComponent singletonComponent, dagger.hilt.internal.GeneratedComponent parentComponent, int index, int providerId) {
      this.providerId = providerId;
      this.singletonComponent = singletonComponent;
      this.parentComponent = parentComponent;
      this.index = index;
   }

   @Override
   public final Object get() {
      switch (this.providerId) {
         case 0:
            // Any index other than 0 with providerId 0 is rejected, rather than falling through to
            // the repository switch.
            if (this.index != 0) {
               throw new AssertionError(this.index);
            }
            return new dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl();
         default:
            // Reached for every providerId except 0, so providerIds 1 and 7 give the same kind of
            // object for the same index.
            switch (this.index) {
               case 0:
                  // Casting parentComponent to ProviderSet throws ClassCastException if the parent
                  // is any other component type; the same holds for indices 8, 9 and 10.
                  return new Cab9RepositoryImpl((DriverService) this.singletonComponent.nodeServiceProvider.get(),
                        (BookingService) this.singletonComponent.cab9ServiceProvider.get(),
                        (SessionManager) this.singletonComponent.sessionManagerProvider.get(),
                        (kotlinx.coroutines.CoroutineScope) ((ProviderSet) this.parentComponent).scopeProvider.get(),
                        (ApiErrorHandler) this.singletonComponent.apiErrorHandlerProvider.get(),
                        (RemoteConfig) this.singletonComponent.remoteConfigProvider.get());
               case 1: {
                  // Creates a scope on the Default dispatcher under a SupervisorJob with no
                  // parent. A failing child coroutine therefore does not cancel its siblings, and
                  // the scope is not tied to any outer job. Each call creates a separate scope.
                  kotlinx.coroutines.CoroutineDispatcher dispatcher = kotlinx.coroutines.Dispatchers.getDefault();
                  gd.c_2.j(dispatcher);
                  return kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(kotlinx.coroutines.SupervisorKt.SupervisorJob(null).plus(dispatcher));
               }
               case 2:
                  return new AccountRepositoryImpl((DriverService) this.singletonComponent.nodeServiceProvider.get());
               case 3:
                  return new BookingRepositoryImpl((DriverService) this.singletonComponent.nodeServiceProvider.get(),
                        (BookingService) this.singletonComponent.cab9ServiceProvider.get(),
                        (BookingListMapper) this.singletonComponent.bookingModelListMapperProvider.get(),
                        (ExpenseListMapper) this.singletonComponent.expenseListMapperProvider.get());
               case 4:
                  return new JobPoolBidRepositoryImpl((DriverService) this.singletonComponent.nodeServiceProvider.get(),
                        (JobPoolBidMapper) this.singletonComponent.jobBidModelMapperProvider.get(),
                        (com.google.maps.android.ui.IconGenerator) this.singletonComponent.iconGeneratorProvider.get());
               case 5:
                  return new SumUpRepositoryImpl((DriverService) this.singletonComponent.nodeServiceProvider.get(),
                        (SumUpAuthService) this.singletonComponent.sumUpServiceProvider.get(),
                        (SessionManager) this.singletonComponent.sessionManagerProvider.get());
               case 6:
                  return new PaymentRepositoryImpl(c6.k_2.a(this.singletonComponent.appModule),
                        (DriverService) this.singletonComponent.nodeServiceProvider.get(),
                        (BookingService) this.singletonComponent.cab9ServiceProvider.get(),
                        (PaymentListMapper) this.singletonComponent.paymentListMapperProvider.get(),
                        (PaymentCardListMapper) this.singletonComponent.paymentCardListMapperProvider.get());
               case 7:
                  return new MapRepositoryImpl((GoogleMapsService) this.singletonComponent.googleApiServiceProvider.get(),
                        (RoutingService) this.singletonComponent.cab9DirectionServiceProvider.get(),
                        (MapboxService) this.singletonComponent.mapboxServiceProvider.get(),
                        (SessionManager) this.singletonComponent.sessionManagerProvider.get(),
                        (PredictionListMapper) this.singletonComponent.googlePredictionListMapperProvider.get());
               case 8:
                  return new SharedLocationManager((com.google.android.gms.location.FusedLocationProviderClient) this.singletonComponent.fusedLocationProviderClientProvider.get(),
                        (LocationManager) this.singletonComponent.locationManagerProvider.get(),
                        (Geocoder) this.singletonComponent.geocoderProvider.get(),
                        (kotlinx.coroutines.CoroutineScope) ((ProviderSet) this.parentComponent).scopeProvider.get());
               case 9:
                  // SocketManager, SharedLocationManager and ChatRepositoryImpl all read the
                  // parent's scopeProvider, so whether they run in one scope depends on that
                  // provider.
                  return new SocketManager((kotlinx.coroutines.CoroutineScope) ((ProviderSet) this.parentComponent).scopeProvider.get(),
                        (SessionManager) this.singletonComponent.sessionManagerProvider.get(),
                        (Moshi) this.singletonComponent.moshiProvider.get());
               case 10:
                  return new ChatRepositoryImpl((ChatService) this.singletonComponent.chatServiceProvider.get(),
                        (kotlinx.coroutines.CoroutineScope) ((ProviderSet) this.parentComponent).scopeProvider.get());
               case 11:
                  return new BookingOfferManager((Cab9DriverApp) this.singletonComponent.cab9DriverAppProvider.get(),
                        (Moshi) this.singletonComponent.moshiProvider.get());
               default:
                  // An unknown index throws AssertionError with the index as its message, for any
                  // providerId other than 0.
                  throw new AssertionError(this.index);
            }
      }
   }
}
