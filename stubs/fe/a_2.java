package fe;

import javax.inject.Provider;

/** Stands for dagger.internal.DoubleCheck (static factory {@code b} = provider). */
public final class a_2 {
    private a_2() {}

    public static <T> Provider<T> b(Provider<T> delegate) { return dagger.internal.DoubleCheck.provider(delegate); }
}
