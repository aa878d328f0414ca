/*
 * Builds the app-wide objects of the Hilt graph, one kind per providerId from 0 to 48. get()
 * switches on the id, calls the matching factory method on the network, app or mapper module or a
 * constructor, and returns the result; any other id throws AssertionError. Dependencies are never
 * built inline: each is fetched through the named provider field on AppComponent, so whether an
 * object is shared is decided by how AppComponent wraps those fields, not here. The HTTP stack is
 * layered: a plain client, an authenticated client built from interceptors and a token
 * authenticator, and API services placed on one or the other.
 */
package app.di;

import android.content.Context;
import android.content.SharedPreferences;
import android.location.Geocoder;
import android.location.LocationManager;

import com.caltelin.driver.base.Cab9DriverApp;
import com.caltelin.driver.data.db.ChatRoomDataBase;
import com.caltelin.driver.data.remote.RemoteConfig;
import com.caltelin.driver.data.repos.UserManager;
import com.caltelin.driver.di.modules.AppModule;
import com.caltelin.driver.di.modules.MapperModule;
import com.caltelin.driver.di.modules.NetworkModule;
import com.caltelin.driver.di.user.UserComponentManager;
import com.caltelin.driver.network.ApiErrorHandler;
import com.caltelin.driver.settings.AppSettings;
import com.caltelin.driver.settings.SessionManager;

import app.auth.AuthInterceptor;
import app.auth.TokenAuthenticator;

import app.api.AuthService;
import app.api.BookingService;
import app.api.ChangePasswordService;
import app.api.ChatService;
import app.api.DriverService;
import app.api.GoogleMapsService;
import app.api.MapboxService;
import app.api.RoutingService;
import app.api.SumUpAuthService;

import app.mapping.BookingListMapper;
import app.mapping.BookingMapper;
import app.mapping.DriverMapper;
import app.mapping.ExpenseListMapper;
import app.mapping.ExpenseMapper;
import app.mapping.PredictionListMapper;
import app.mapping.PredictionMapper;
import app.mapping.InvoiceMapper;
import app.mapping.JobPoolBidMapper;
import app.mapping.PaymentCardListMapper;
import app.mapping.PaymentCardMapper;
import app.mapping.PaymentListMapper;
import app.mapping.PaymentModelMapper;

import com.squareup.moshi.Moshi;

import okhttp3.OkHttpClient;

public final class SingletonProvider implements javax.inject.Provider {
   public final AppComponent singletonComponent;
   public final int providerId;

   public SingletonProvider(AppComponent singletonComponent, int providerId) {
      this.singletonComponent = singletonComponent;
      this.providerId = providerId;
   }

   @Override
   public final Object get() {
      // Both module instances are fetched on every call, whatever the id. The local appModule here
      // is AppModule.INSTANCE, while the context always comes from the
      // singletonComponent.appModule field.
      AppModule appModule = AppModule.INSTANCE;
      MapperModule mapperModule = MapperModule.INSTANCE;
      switch (this.providerId) {
         case 0:
            // The holder wraps this same provider, whose id is 0. Calling get() on the held
            // provider therefore yields yet another new ComponentHolder.
            return new ComponentHolder(this);
         case 1: {
            // The driver API service uses the authenticated client, so its requests pass through
            // the auth interceptor and the token authenticator of case 2.
            DriverService nodeService = this.singletonComponent.networkModule.providesNodeService((OkHttpClient) this.singletonComponent.authOkHttpClientProvider.get(), (Moshi) this.singletonComponent.moshiProvider.get());
            gd.c_2.j(nodeService);
            return nodeService;
         }
         case 2: {
            // The authenticated client combines five pieces: the log interceptor (3), token
            // authenticator (4), auth interceptor (12), Chucker interceptor (7) and cache (8). The
            // plain client of case 6 takes only the log, Chucker and cache parts.
            OkHttpClient authClient = this.singletonComponent.networkModule.providesAuthBasedOkHttpClient((okhttp3.logging.HttpLoggingInterceptor) this.singletonComponent.logInterceptorProvider.get(), (TokenAuthenticator) this.singletonComponent.tokenAuthenticatorProvider.get(), (AuthInterceptor) this.singletonComponent.authInterceptorProvider.get(), (okhttp3.Interceptor) this.singletonComponent.chuckerInterceptorProvider.get(), (okhttp3.Cache) this.singletonComponent.okHttpCacheProvider.get());
            gd.c_2.j(authClient);
            return authClient;
         }
         case 3: {
            okhttp3.logging.HttpLoggingInterceptor logInterceptor = this.singletonComponent.networkModule.providesOkHttpLogInterceptor();
            gd.c_2.j(logInterceptor);
            return logInterceptor;
         }
         case 4: {
            // Building the token authenticator needs the login service of case 5 and the session
            // manager of case 10.
            TokenAuthenticator tokenAuthenticator = this.singletonComponent.networkModule.providesTokenAuthenticator((AuthService) this.singletonComponent.loginServiceProvider.get(), (SessionManager) this.singletonComponent.sessionManagerProvider.get());
            gd.c_2.j(tokenAuthenticator);
            return tokenAuthenticator;
         }
         case 5: {
            // Built on the plain client of case 6, not the authenticated one. Case 2 needs the
            // token authenticator, which needs this service, so using the authenticated client
            // here would make the three depend on each other in a loop.
            AuthService loginService = this.singletonComponent.networkModule.providesLoginService((OkHttpClient) this.singletonComponent.okHttpClientProvider.get(), (Moshi) this.singletonComponent.moshiProvider.get());
            gd.c_2.j(loginService);
            return loginService;
         }
         case 6: {
            OkHttpClient client = this.singletonComponent.networkModule.providesOkHttpClient((okhttp3.logging.HttpLoggingInterceptor) this.singletonComponent.logInterceptorProvider.get(), (okhttp3.Interceptor) this.singletonComponent.chuckerInterceptorProvider.get(), (okhttp3.Cache) this.singletonComponent.okHttpCacheProvider.get());
            gd.c_2.j(client);
            return client;
         }
         case 7: {
            NetworkModule networkModule = this.singletonComponent.networkModule;
            Context context = this.singletonComponent.appModule.context;
            gd.c_2.j(context);
            // The Chucker interceptor and the HTTP cache of case 8 both take the application
            // context. Both clients read the cache through okHttpCacheProvider.
            okhttp3.Interceptor chuckerInterceptor = networkModule.providesChuckerInterceptor(context);
            gd.c_2.j(chuckerInterceptor);
            return chuckerInterceptor;
         }
         case 8: {
            NetworkModule networkModule = this.singletonComponent.networkModule;
            Context context = this.singletonComponent.appModule.context;
            gd.c_2.j(context);
            okhttp3.Cache cache = networkModule.providesOkHttpCache(context);
            gd.c_2.j(cache);
            return cache;
         }
         case 9: {
            Moshi moshi = this.singletonComponent.networkModule.providesMoshi();
            gd.c_2.j(moshi);
            return moshi;
         }
         case 10:
            // The session manager takes the encrypted preferences of case 11 and the shared Moshi
            // instance of case 9.
            return new SessionManager((SharedPreferences) this.singletonComponent.encryptedPreferenceProvider.get(), (Moshi) this.singletonComponent.moshiProvider.get());
         case 11: {
            Context context = this.singletonComponent.appModule.context;
            gd.c_2.j(context);
            SharedPreferences preferences = appModule.providesEncryptedPreference(context);
            gd.c_2.j(preferences);
            return preferences;
         }
         case 12: {
            // The auth interceptor reads the same sessionManagerProvider as the token
            // authenticator in case 4, so both see one session whenever that provider shares its
            // instance.
            AuthInterceptor authInterceptor = this.singletonComponent.networkModule.providesAuthInterceptor((SessionManager) this.singletonComponent.sessionManagerProvider.get());
            gd.c_2.j(authInterceptor);
            return authInterceptor;
         }
         case 13:
            // App settings read their preferences from settingsPreferenceProvider (case 14), a
            // separate provider from the encrypted preferences used by the session in case 11.
            return new AppSettings((SharedPreferences) this.singletonComponent.settingsPreferenceProvider.get());
         case 14: {
            Context context = this.singletonComponent.appModule.context;
            gd.c_2.j(context);
            SharedPreferences preferences = appModule.providesSettingsPreference(context);
            gd.c_2.j(preferences);
            return preferences;
         }
         case 15: {
            // The get() calls run in argument order: login service (5), driver service (1),
            // change-password service (16), session (10), settings (13), error handler (17).
            AuthService loginService = (AuthService) this.singletonComponent.loginServiceProvider.get();
            DriverService nodeService = (DriverService) this.singletonComponent.nodeServiceProvider.get();
            ChangePasswordService changePasswordService = (ChangePasswordService) this.singletonComponent.changePasswordServiceProvider.get();
            SessionManager sessionManager = (SessionManager) this.singletonComponent.sessionManagerProvider.get();
            AppSettings appSettings = (AppSettings) this.singletonComponent.appSettingsProvider.get();
            ApiErrorHandler apiErrorHandler = (ApiErrorHandler) this.singletonComponent.apiErrorHandlerProvider.get();
            return new UserManager(loginService, nodeService, changePasswordService, sessionManager, appSettings, apiErrorHandler);
         }
         case 16: {
            ChangePasswordService changePasswordService = this.singletonComponent.networkModule.providesChangePasswordService((OkHttpClient) this.singletonComponent.authOkHttpClientProvider.get(), (Moshi) this.singletonComponent.moshiProvider.get());
            gd.c_2.j(changePasswordService);
            return changePasswordService;
         }
         case 17: {
            Context context = this.singletonComponent.appModule.context;
            gd.c_2.j(context);
            return new ApiErrorHandler(context);
         }
         case 18: {
            UserManager userManager = (UserManager) this.singletonComponent.userManagerProvider.get();
            // Passes the provider object itself, not a result of its get(), so
            // UserComponentManager can ask for user component builders later, each time through a
            // fresh get().
            SingletonProvider userComponentBuilderProvider = this.singletonComponent.userComponentBuilderProvider;
            return new UserComponentManager(userManager, userComponentBuilderProvider);
         }
         case 19:
            // Creates a new wrapper around the app component on each call.
            return new AppComponentHolder(this.singletonComponent);
         case 20: {
            // The booking service also uses the authenticated client. The services on the plain
            // client are login (5), SumUp (28), Google Maps (35), routing (36) and Mapbox (37).
            BookingService cab9Service = this.singletonComponent.networkModule.providesCab9Service((OkHttpClient) this.singletonComponent.authOkHttpClientProvider.get(), (Moshi) this.singletonComponent.moshiProvider.get());
            gd.c_2.j(cab9Service);
            return cab9Service;
         }
         case 21:
            // RemoteConfig takes only the shared Moshi instance.
            return new RemoteConfig((Moshi) this.singletonComponent.moshiProvider.get());
         case 22: {
            // Each list mapper is built around its single-item mapper: 22 wraps 23, 24 wraps 25,
            // 29 wraps 30, 33 wraps 34, and 38 wraps 39.
            BookingListMapper bookingListMapper = mapperModule.providesBookingModelListMapper((BookingMapper) this.singletonComponent.bookingModelMapperProvider.get());
            gd.c_2.j(bookingListMapper);
            return bookingListMapper;
         }
         case 23: {
            Context context = this.singletonComponent.appModule.context;
            gd.c_2.j(context);
            // The booking mapper and the job-bid mapper of case 26 both need the session manager
            // as well as the context.
            BookingMapper bookingModelMapper = mapperModule.providesBookingModelMapper(context, (SessionManager) this.singletonComponent.sessionManagerProvider.get());
            gd.c_2.j(bookingModelMapper);
            return bookingModelMapper;
         }
         case 24: {
            ExpenseListMapper expenseListMapper = mapperModule.providesExpenseListMapper((ExpenseMapper) this.singletonComponent.expenseMapperProvider.get());
            gd.c_2.j(expenseListMapper);
            return expenseListMapper;
         }
         case 25: {
            Context context = this.singletonComponent.appModule.context;
            gd.c_2.j(context);
            ExpenseMapper expenseMapper = mapperModule.providesExpenseMapper(context);
            gd.c_2.j(expenseMapper);
            return expenseMapper;
         }
         case 26: {
            Context context = this.singletonComponent.appModule.context;
            gd.c_2.j(context);
            JobPoolBidMapper jobBidMapper = mapperModule.providesJobBidModelMapper(context, (SessionManager) this.singletonComponent.sessionManagerProvider.get());
            gd.c_2.j(jobBidMapper);
            return jobBidMapper;
         }
         case 27: {
            Context context = this.singletonComponent.appModule.context;
            gd.c_2.j(context);
            // The icon generator is bound to the application context; SwitchingProvider hands it
            // to JobPoolBidRepositoryImpl through iconGeneratorProvider.
            com.google.maps.android.ui.IconGenerator iconGenerator = appModule.providesIconGenerator(context);
            gd.c_2.j(iconGenerator);
            return iconGenerator;
         }
         case 28: {
            SumUpAuthService sumUpService = this.singletonComponent.networkModule.providesSumUpService((OkHttpClient) this.singletonComponent.okHttpClientProvider.get(), (Moshi) this.singletonComponent.moshiProvider.get());
            gd.c_2.j(sumUpService);
            return sumUpService;
         }
         case 29: {
            PaymentListMapper paymentListMapper = mapperModule.providesPaymentListMapper((PaymentModelMapper) this.singletonComponent.paymentMapperProvider.get());
            gd.c_2.j(paymentListMapper);
            return paymentListMapper;
         }
         case 30: {
            Context context = this.singletonComponent.appModule.context;
            gd.c_2.j(context);
            // PaymentModelMapper needs InvoiceMapper and DriverMapper, neither of which takes arguments
            // of its own.
            PaymentModelMapper paymentMapper = mapperModule.providesPaymentMapper(context, (InvoiceMapper) this.singletonComponent.invoiceMapperProvider.get(), (DriverMapper) this.singletonComponent.driverMapperProvider.get());
            gd.c_2.j(paymentMapper);
            return paymentMapper;
         }
         case 31: {
            // The invoice, driver, payment card and prediction mappers of cases 31, 32, 34 and 39
            // take no arguments at all.
            InvoiceMapper invoiceMapper = mapperModule.providesInvoiceMapper();
            gd.c_2.j(invoiceMapper);
            return invoiceMapper;
         }
         case 32: {
            DriverMapper driverMapper = mapperModule.providesDriverMapper();
            gd.c_2.j(driverMapper);
            return driverMapper;
         }
         case 33: {
            PaymentCardListMapper paymentCardListMapper = mapperModule.providesPaymentCardListMapper((PaymentCardMapper) this.singletonComponent.paymentCardMapperProvider.get());
            gd.c_2.j(paymentCardListMapper);
            return paymentCardListMapper;
         }
         case 34: {
            PaymentCardMapper paymentCardMapper = mapperModule.providesPaymentCardMapper();
            gd.c_2.j(paymentCardMapper);
            return paymentCardMapper;
         }
         case 35: {
            GoogleMapsService googleApiService = this.singletonComponent.networkModule.providesGoogleApiService((OkHttpClient) this.singletonComponent.okHttpClientProvider.get(), (Moshi) this.singletonComponent.moshiProvider.get());
            gd.c_2.j(googleApiService);
            return googleApiService;
         }
         case 36: {
            RoutingService directionService = this.singletonComponent.networkModule.providesCab9DirectionService((OkHttpClient) this.singletonComponent.okHttpClientProvider.get(), (Moshi) this.singletonComponent.moshiProvider.get());
            gd.c_2.j(directionService);
            return directionService;
         }
         case 37: {
            MapboxService mapboxService = this.singletonComponent.networkModule.providesMapboxService((OkHttpClient) this.singletonComponent.okHttpClientProvider.get(), (Moshi) this.singletonComponent.moshiProvider.get());
            gd.c_2.j(mapboxService);
            return mapboxService;
         }
         case 38: {
            PredictionListMapper predictionListMapper = mapperModule.providesGooglePredictionListMapper((PredictionMapper) this.singletonComponent.googlePredictionMapperProvider.get());
            gd.c_2.j(predictionListMapper);
            return predictionListMapper;
         }
         case 39: {
            PredictionMapper predictionMapper = mapperModule.providesGooglePredictionMapper();
            gd.c_2.j(predictionMapper);
            return predictionMapper;
         }
         case 40: {
            Context context = this.singletonComponent.appModule.context;
            gd.c_2.j(context);
            com.google.android.gms.location.FusedLocationProviderClient fusedLocationClient = appModule.providesFusedLocationProviderClient(context);
            gd.c_2.j(fusedLocationClient);
            return fusedLocationClient;
         }
         case 41: {
            Context context = this.singletonComponent.appModule.context;
            gd.c_2.j(context);
            LocationManager locationManager = appModule.provideLocationManager(context);
            gd.c_2.j(locationManager);
            return locationManager;
         }
         case 42: {
            Context context = this.singletonComponent.appModule.context;
            gd.c_2.j(context);
            Geocoder geocoder = appModule.providesGeocoder(context);
            gd.c_2.j(geocoder);
            return geocoder;
         }
         case 43: {
            ChatService chatService = this.singletonComponent.networkModule.providesChatService((OkHttpClient) this.singletonComponent.authOkHttpClientProvider.get(), (Moshi) this.singletonComponent.moshiProvider.get());
            gd.c_2.j(chatService);
            return chatService;
         }
         case 44: {
            Cab9DriverApp app = appModule.providesCab9DriverApplication(c6.k_2.a(this.singletonComponent.appModule));
            gd.c_2.j(app);
            return app;
         }
         case 45: {
            Context context = this.singletonComponent.appModule.context;
            gd.c_2.j(context);
            com.google.android.play.core.appupdate.AppUpdateManager appUpdateManagerFactory = appModule.providesAppUpdateMangerFactory(context);
            gd.c_2.j(appUpdateManagerFactory);
            return appUpdateManagerFactory;
         }
         case 46: {
            Context context = this.singletonComponent.appModule.context;
            gd.c_2.j(context);
            // ActivityComponent's constructor reads this value through biometricManagerProvider as
            // soon as each activity component is built.
            androidx.biometric.BiometricManager biometricManager = appModule.providesBiometricManager(context);
            gd.c_2.j(biometricManager);
            return biometricManager;
         }
         case 47: {
            Context context = this.singletonComponent.appModule.context;
            gd.c_2.j(context);
            ChatRoomDataBase dataBase = appModule.providesRoomDataBase(context);
            gd.c_2.j(dataBase);
            return dataBase;
         }
         case 48: {
            Context context = this.singletonComponent.appModule.context;
            gd.c_2.j(context);
            androidx.work.WorkManager workManager = appModule.providesWorkManager(context);
            gd.c_2.j(workManager);
            return workManager;
         }
         default:
            // Reached only when the provider was created with an id outside 0 to 48; the id
            // becomes the error's message.
            throw new AssertionError(this.providerId);
      }
   }
}
