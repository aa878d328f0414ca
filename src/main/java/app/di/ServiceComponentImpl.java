/*
 * Service-level Hilt component that only keeps a reference to the app component it was built from.
 */
package app.di;

public final class ServiceComponentImpl implements app.driver.realtime.ServiceComponent, dagger.hilt.android.components.ServiceComponent, dagger.hilt.internal.GeneratedComponent {
   public final AppComponent appComponent;

   public ServiceComponentImpl(AppComponent appComponent) {
      this.appComponent = appComponent;
   }
}
