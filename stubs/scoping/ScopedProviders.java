package scoping;

import javax.inject.Provider;

/** Stands for dagger.internal.DoubleCheck.provider. */
public final class ScopedProviders {
    private ScopedProviders() {}

    public static <T> Provider<T> cached(Provider<T> delegate) { return dagger.internal.DoubleCheck.provider(delegate); }
}
