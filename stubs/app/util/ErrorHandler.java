package app.util;

/**
 * Stands for R8-outlined steps of Kotlin data-class hashCode: {@code (acc + value.hashCode()) * factor};
 * and for the app graph's provider factory: {@code providerFor} = DoubleCheck over a SingletonProvider.
 */
public final class ErrorHandler {
    private ErrorHandler() {}

    public static int combine(Object value, int acc, int factor) { return (acc + (value == null ? 0 : value.hashCode())) * factor; }
    public static javax.inject.Provider providerFor(app.di.AppComponent component, int id) { return dagger.internal.DoubleCheck.provider(new app.di.SingletonProvider(component, id)); }
    public static int combineHash(Object value, int acc, int factor) { return combine(value, acc, factor); }
}
