package app.di;

/**
 * Holds only the app component; no service-level providers are kept here.
 */
public final class ServiceComponentImpl implements f5.j_2, f5.k_2, dagger.hilt.android.components.ServiceComponent, dagger.hilt.internal.GeneratedComponent {
   public final AppComponent appComponent;

   public ServiceComponentImpl(AppComponent appComponent) {
      this.appComponent = appComponent;
   }
}
