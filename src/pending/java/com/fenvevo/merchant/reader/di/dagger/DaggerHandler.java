/*
 * Builds the reader's dependency-injection component and keeps it in a static field for later
 * lookups. createDaggerForApp builds the app variant from a ReaderEntryPoint taken from the Hilt
 * application. createDaggerForSDK builds the SDK variant from the application context alone. Both
 * hand the result to setupDaggerHandler, which stores it and registers it with
 * BaseCommonInjectionManager. A create method, or setupDaggerHandler directly, must run before
 * getReaderComponent is called.
 */
package com.fenvevo.merchant.reader.di.dagger;

import android.app.Application;
import android.content.Context;

import com.fenvevo.base.common.di.BaseCommonInjectionManager;

import gd.c_2;
import gd.d_2;

public final class DaggerHandler {
    public static final DaggerHandler INSTANCE = new DaggerHandler();
    /**
     * Shared by every caller through INSTANCE; each create or setup call replaces the component
     * stored earlier.
     */
    private static ReaderComponent readerComponent;

    private DaggerHandler() {
    }

    private final ReaderAppSingletonComponent readerAppSingletonComponent(Context context) {
        ReaderAppSingletonComponent.Factory factory = DaggerReaderAppSingletonComponent.factory();
        Context applicationContext = context.getApplicationContext();
        c_2.h(applicationContext, "context.applicationContext");
        Application application = d_2.t(context);
        c_2.m(application instanceof ee.c_2, "Expected application to implement GeneratedComponentManagerHolder. Check that you're passing in an application context that uses Hilt. Application class found: %s", application.getClass());
        ((ee.c_2) application).componentManager();
        Object entryPoint = c_2.z(ReaderEntryPoint.class, application);
        c_2.h(entryPoint, "get(context, ReaderEntryPoint::class.java)");
        return factory.create(applicationContext, (ReaderEntryPoint) entryPoint);
    }

    private final ReaderSDKSingletonComponent readerSDKSingletonComponent(Context context) {
        ReaderSDKSingletonComponent.Factory factory = DaggerReaderSDKSingletonComponent.factory();
        Context applicationContext = context.getApplicationContext();
        c_2.h(applicationContext, "context.applicationContext");
        return factory.create(applicationContext);
    }

    public final void createDaggerForApp(Context context) {
        c_2.k(context, "context");
        setupDaggerHandler(readerAppSingletonComponent(context));
    }

    public final void createDaggerForSDK(Context context) {
        c_2.k(context, "context");
        setupDaggerHandler(readerSDKSingletonComponent(context));
    }

    public final ReaderComponent getReaderComponent() {
        ReaderComponent component = readerComponent;
        if (component != null) {
            return component;
        }
        // Reached only before any setup has run; if c_2.n0 returns, the throw null raises a
        // NullPointerException, so a null component is never returned.
        c_2.n0("readerComponent");
        throw null;
    }

    public final SumUpHelperComponent getSumUpHelperComponent() {
        // Returns the same stored component, so the same ordering rule as getReaderComponent
        // applies.
        return getReaderComponent();
    }

    public final void setupDaggerHandler(ReaderComponent readerComponentCreator) {
        c_2.k(readerComponentCreator, "readerComponentCreator");
        readerComponent = readerComponentCreator;
        // Reads the component back through the getter, so the common injection manager receives
        // exactly the component just stored.
        BaseCommonInjectionManager.INSTANCE.setBaseCommonComponent(getReaderComponent());
    }
}
