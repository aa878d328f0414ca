package c6;

import android.app.Application;

import dagger.hilt.android.internal.Contexts;

/** Stands for Hilt's ApplicationContextModule_ProvideApplicationFactory: {@code a} = provideApplication. */
public final class k_2 {
    private k_2() {
    }

    public static Application a(de.a_2 module) {
        return Contexts.getApplication(module.context);
    }
}
