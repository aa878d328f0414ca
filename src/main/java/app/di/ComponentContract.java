package app.di;

import com.caltelin.driver.base.Cab9DriverApp;

/** The application's injector: the app component injects the Application (it has no fields to fill). */
public interface ComponentContract {
    void injectCab9DriverApp(Cab9DriverApp app);
}
