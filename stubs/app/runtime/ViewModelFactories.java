package app.runtime;

import android.app.Application;

/** Stands for Hilt's ApplicationContextModule.provideApplication. */
public final class ViewModelFactories {
    private ViewModelFactories() {}

    public static Application provideApplication(Application application) { return dagger.internal.Preconditions.checkNotNullFromProvides(application); }
}
