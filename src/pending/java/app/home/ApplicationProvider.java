/*
 * Supplies the Application held by an AppModule. It goes through
 * ViewModelFactories.provideApplication and Checks.checkNotNullFromProvides before being returned.
 */
package app.home;

import android.app.Application;

import app.inject.Provider2;
import app.modules.AppModule;
import app.runtime.Checks;
import app.runtime.ViewModelFactories;

public abstract class ApplicationProvider implements Provider2 {
    public static Application getApplication(AppModule appModule) {
        Application provideApplication = ViewModelFactories.provideApplication(appModule.application);
        Checks.checkNotNullFromProvides(provideApplication);
        return provideApplication;
    }
}
