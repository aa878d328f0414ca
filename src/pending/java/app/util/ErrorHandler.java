package app.util;

import app.di.AppComponent;
import app.di.SingletonProvider;

import dagger.internal.DoubleCheck;

/** Builds the app component's scoped providers: one instance per component for each provider id. */
public final class ErrorHandler {
    private ErrorHandler() {
    }

    public static javax.inject.Provider<Object> providerFor(AppComponent component, int providerId) {
        return DoubleCheck.provider((javax.inject.Provider<Object>) new SingletonProvider(component, providerId));
    }
}
