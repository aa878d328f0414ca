package fe;

import dagger.internal.DoubleCheck;

/** Stands for Dagger's DoubleCheck: {@code b} = DoubleCheck.provider. */
public final class a_2 {
    private a_2() {
    }

    public static javax.inject.Provider b(javax.inject.Provider delegate) {
        return DoubleCheck.provider(delegate);
    }
}
