package com.caltelin.driver.base;

import android.app.Application;

import androidx.work.Configuration;

import app.di.AppComponent;

import com.caltelin.driver.di.modules.NetworkModule;
import com.google.firebase.FirebaseApp;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

import timber.log.Timber;

/**
 * The Application: builds the app component of app/di once and is its component manager, so the
 * activity, fragment, view-model and service components of the injecting base classes hang below
 * it. At start it reads the base-URL setting and begins the user scope (AppStart).
 */
public class Cab9DriverApp extends Application implements GeneratedComponentManager<Object>, Configuration.Provider {
    /** Set once the card-reader SDK has been initialized in this process (SumUpInitializer). */
    public boolean sumUpInitialized;

    private final ApplicationComponentManager componentManager =
            new ApplicationComponentManager(() -> new AppComponent(new de.a_2(this), new NetworkModule()));

    public final ApplicationComponentManager componentManager() {
        return componentManager;
    }

    @Override
    public final Object generatedComponent() {
        return componentManager.generatedComponent();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // One log tree per process (a host may create the Application more than once).
        if (Timber.treeCount() == 0) {
            Timber.plant(new Timber.DebugTree());
        }
        FirebaseApp.initializeApp(this);
        AppComponent component = (AppComponent) generatedComponent();
        component.injectCab9DriverApp(this);
        // The night mode chosen on the display settings screen holds from the start.
        androidx.appcompat.app.AppCompatDelegate.setDefaultNightMode(((com.caltelin.driver.settings.AppSettings) component.appSettingsProvider.get()).getDisplayMode());
        AppStart.start(this, component);
    }

    /** WorkManager starts on first use with the default configuration (no start-up provider here). */
    @Override
    public Configuration getWorkManagerConfiguration() {
        return new Configuration.Builder().build();
    }
}
