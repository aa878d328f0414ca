/*
 * Holds the application-wide providers and creates the activity-retained and service components.
 * The constructor keeps the two modules it is given and fills one provider field per index from 0
 * to 48, using each index once. Forty-seven of these come from ErrorHandler.providerFor with this
 * component and the index. Index 0 is a SingletonProvider wrapped by SingleCheck, and index 19 is
 * a bare SingletonProvider. The two builder methods pass this same component into every component
 * they create.
 */
package app.di;

import android.app.Service;

import app.util.ErrorHandler;
import com.caltelin.driver.base.Cab9DriverApp;
import com.caltelin.driver.di.modules.NetworkModule;

import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import java.util.Collections;
import java.util.Set;

public final class AppComponent implements ComponentContract, FragmentGetContextFix.FragmentGetContextFixEntryPoint, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint, ServiceComponentManager.ServiceComponentBuilderEntryPoint, SingletonComponent, GeneratedComponent {
    public javax.inject.Provider nodeServiceProvider;
    public javax.inject.Provider sessionManagerProvider;
    public javax.inject.Provider encryptedPreferenceProvider;
    public javax.inject.Provider authInterceptorProvider;
    public javax.inject.Provider appSettingsProvider;
    public javax.inject.Provider settingsPreferenceProvider;
    public javax.inject.Provider userManagerProvider;
    public javax.inject.Provider changePasswordServiceProvider;
    public javax.inject.Provider apiErrorHandlerProvider;
    public javax.inject.Provider userComponentManagerProvider;
    public SingletonProvider userComponentBuilderProvider;
    public javax.inject.Provider authOkHttpClientProvider;
    public javax.inject.Provider cab9ServiceProvider;
    public javax.inject.Provider remoteConfigProvider;
    public javax.inject.Provider bookingModelListMapperProvider;
    public javax.inject.Provider bookingModelMapperProvider;
    public javax.inject.Provider expenseListMapperProvider;
    public javax.inject.Provider expenseMapperProvider;
    public javax.inject.Provider jobBidModelMapperProvider;
    public javax.inject.Provider iconGeneratorProvider;
    public javax.inject.Provider sumUpServiceProvider;
    public javax.inject.Provider paymentListMapperProvider;
    public javax.inject.Provider logInterceptorProvider;
    public javax.inject.Provider paymentMapperProvider;
    public javax.inject.Provider invoiceMapperProvider;
    public javax.inject.Provider driverMapperProvider;
    public javax.inject.Provider paymentCardListMapperProvider;
    public javax.inject.Provider paymentCardMapperProvider;
    public javax.inject.Provider googleApiServiceProvider;
    public javax.inject.Provider cab9DirectionServiceProvider;
    public javax.inject.Provider mapboxServiceProvider;
    public javax.inject.Provider googlePredictionListMapperProvider;
    public javax.inject.Provider googlePredictionMapperProvider;
    public javax.inject.Provider tokenAuthenticatorProvider;
    public javax.inject.Provider fusedLocationProviderClientProvider;
    public javax.inject.Provider locationManagerProvider;
    public javax.inject.Provider geocoderProvider;
    public javax.inject.Provider chatServiceProvider;
    public javax.inject.Provider cab9DriverAppProvider;
    public javax.inject.Provider appUpdateManagerProvider;
    public javax.inject.Provider biometricManagerProvider;
    public javax.inject.Provider chatRoomDataBaseProvider;
    public javax.inject.Provider workManagerProvider;
    public javax.inject.Provider loginServiceProvider;
    public javax.inject.Provider okHttpClientProvider;
    public javax.inject.Provider chuckerInterceptorProvider;
    public javax.inject.Provider okHttpCacheProvider;
    public javax.inject.Provider moshiProvider;
    public final AppComponent self;
    /**
     * appModule and applicationContextModule both refer to the constructor's first argument; the
     * constructor assigns them the same object.
     */
    public final de.a_2 appModule;
    public final NetworkModule networkModule;
    /**
     * Holds the provider for index 0, the only provider this class wraps in SingleCheck.
     */
    public javax.inject.Provider singleProvider0;
    /** The same providers under the names other readers use. */
    public javax.inject.Provider provideAppSettingsProvider;
    public javax.inject.Provider provideSessionManagerProvider;
    public javax.inject.Provider provideBiometricManagerProvider;
    /**
     * Refers to the same object as cab9DriverAppProvider.
     */
    public javax.inject.Provider appProvider;
    /**
     * Refers to the same object as workManagerProvider, the provider for index 48.
     */
    public javax.inject.Provider accountServiceProvider;
    public final de.a_2 applicationContextModule;

    public AppComponent(de.a_2 appModule, NetworkModule networkModule) {
        this.self = this;
        this.networkModule = networkModule;
        this.appModule = appModule;
        this.applicationContextModule = appModule;
        // The fields are not filled in index order. Indices 3, 7, 8, 6, 9 and 5 come first, and
        // index 0 is set only after index 1.
        this.logInterceptorProvider = ErrorHandler.providerFor(this, 3);
        this.chuckerInterceptorProvider = ErrorHandler.providerFor(this, 7);
        this.okHttpCacheProvider = ErrorHandler.providerFor(this, 8);
        this.okHttpClientProvider = ErrorHandler.providerFor(this, 6);
        this.moshiProvider = ErrorHandler.providerFor(this, 9);
        this.loginServiceProvider = ErrorHandler.providerFor(this, 5);
        this.encryptedPreferenceProvider = ErrorHandler.providerFor(this, 11);
        this.sessionManagerProvider = ErrorHandler.providerFor(this, 10);
        this.tokenAuthenticatorProvider = ErrorHandler.providerFor(this, 4);
        this.authInterceptorProvider = ErrorHandler.providerFor(this, 12);
        this.authOkHttpClientProvider = ErrorHandler.providerFor(this, 2);
        this.nodeServiceProvider = ErrorHandler.providerFor(this, 1);
        // Index 0 is constructed directly with this component and 0, not obtained from
        // providerFor.
        javax.inject.Provider provider2 = new SingletonProvider(this, 0);
        // Wrapped in a single-check provider unless it already caches its value, so a provider is
        // never wrapped twice.
        this.singleProvider0 = dagger.internal.SingleCheck.provider(provider2);
        // Index 14 is set before index 13, and later 23 before 22, 25 before 24, and so on. Only
        // the field that receives each provider matters, not the line it is set on.
        this.settingsPreferenceProvider = ErrorHandler.providerFor(this, 14);
        this.appSettingsProvider = ErrorHandler.providerFor(this, 13);
        this.changePasswordServiceProvider = ErrorHandler.providerFor(this, 16);
        this.apiErrorHandlerProvider = ErrorHandler.providerFor(this, 17);
        this.userManagerProvider = ErrorHandler.providerFor(this, 15);
        // Index 19 is not cached. It is held directly as a SingletonProvider, unlike the others,
        // which come from providerFor.
        this.userComponentBuilderProvider = new SingletonProvider(this, 19);
        this.userComponentManagerProvider = ErrorHandler.providerFor(this, 18);
        this.cab9ServiceProvider = ErrorHandler.providerFor(this, 20);
        this.remoteConfigProvider = ErrorHandler.providerFor(this, 21);
        this.bookingModelMapperProvider = ErrorHandler.providerFor(this, 23);
        this.bookingModelListMapperProvider = ErrorHandler.providerFor(this, 22);
        this.expenseMapperProvider = ErrorHandler.providerFor(this, 25);
        this.expenseListMapperProvider = ErrorHandler.providerFor(this, 24);
        this.jobBidModelMapperProvider = ErrorHandler.providerFor(this, 26);
        this.iconGeneratorProvider = ErrorHandler.providerFor(this, 27);
        this.sumUpServiceProvider = ErrorHandler.providerFor(this, 28);
        this.invoiceMapperProvider = ErrorHandler.providerFor(this, 31);
        this.driverMapperProvider = ErrorHandler.providerFor(this, 32);
        this.paymentMapperProvider = ErrorHandler.providerFor(this, 30);
        this.paymentListMapperProvider = ErrorHandler.providerFor(this, 29);
        this.paymentCardMapperProvider = ErrorHandler.providerFor(this, 34);
        this.paymentCardListMapperProvider = ErrorHandler.providerFor(this, 33);
        this.googleApiServiceProvider = ErrorHandler.providerFor(this, 35);
        this.cab9DirectionServiceProvider = ErrorHandler.providerFor(this, 36);
        this.mapboxServiceProvider = ErrorHandler.providerFor(this, 37);
        this.googlePredictionMapperProvider = ErrorHandler.providerFor(this, 39);
        this.googlePredictionListMapperProvider = ErrorHandler.providerFor(this, 38);
        this.fusedLocationProviderClientProvider = ErrorHandler.providerFor(this, 40);
        this.locationManagerProvider = ErrorHandler.providerFor(this, 41);
        this.geocoderProvider = ErrorHandler.providerFor(this, 42);
        this.chatServiceProvider = ErrorHandler.providerFor(this, 43);
        this.cab9DriverAppProvider = ErrorHandler.providerFor(this, 44);
        this.appUpdateManagerProvider = ErrorHandler.providerFor(this, 45);
        this.biometricManagerProvider = ErrorHandler.providerFor(this, 46);
        this.chatRoomDataBaseProvider = ErrorHandler.providerFor(this, 47);
        this.workManagerProvider = ErrorHandler.providerFor(this, 48);
        // These five lines copy references that are set above, so they must stay after them; if
        // moved earlier they would copy null. The first three alias appSettingsProvider,
        // sessionManagerProvider and biometricManagerProvider. appProvider aliases
        // cab9DriverAppProvider, and accountServiceProvider aliases workManagerProvider.
        this.provideAppSettingsProvider = this.appSettingsProvider;
        this.provideSessionManagerProvider = this.sessionManagerProvider;
        this.provideBiometricManagerProvider = this.biometricManagerProvider;
        this.appProvider = this.cab9DriverAppProvider;
        this.accountServiceProvider = this.workManagerProvider;
    }

    @Override
    public void injectCab9DriverApp(Cab9DriverApp app) {
    }

    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
        // With no value contributed, the flag stays unset and Hilt applies its own default for it.
        return Collections.emptySet();
    }

    /** Each activity's retained component: one per activity across configuration changes. */
    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
        // Captured so that every component built by the anonymous builder receives this same
        // application component.
        AppComponent appComponent = this;
        return new ActivityRetainedComponentBuilder() {
            @Override
            public ActivityRetainedComponentBuilder savedStateHandleHolder(SavedStateHandleHolder holder) {
                // The holder argument is ignored. The builder returns itself so that calls can be
                // chained before build().
                return this;
            }

            @Override
            public ActivityRetainedComponent build() {
                // Each build() call creates a new component; the builder keeps no instance between
                // calls.
                return new app.di.ActivityRetainedComponent(appComponent);
            }
        };
    }

    @Override
    public ServiceComponentBuilder serviceComponentBuilder() {
        AppComponent appComponent = this;
        return new ServiceComponentBuilder() {
            @Override
            public ServiceComponentBuilder service(Service service) {
                // The Service argument is ignored and nothing from it reaches the built component.
                return this;
            }

            @Override
            public ServiceComponent build() {
                // Each call creates a new ServiceComponentImpl around this application component.
                return new ServiceComponentImpl(appComponent);
            }
        };
    }
}
