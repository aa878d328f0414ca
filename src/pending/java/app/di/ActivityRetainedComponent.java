package app.di;

public final class ActivityRetainedComponent implements yd.a_2, ce.a_2, ce.f_2, ee.a_2 {
   public final AppComponent singletonComponent;
   public final ActivityRetainedComponent component;
   public javax.inject.Provider switchingProvider;

   public ActivityRetainedComponent(AppComponent singletonComponent) {
      this.component = this;
      this.singletonComponent = singletonComponent;
      // Built with providerId 0 and index 0, so get() only ever returns be.i_2 and never casts
      // this component to ProviderSet.
      this.switchingProvider = fe.a_2.b(new SwitchingProvider(singletonComponent, this, 0, 0));
   }
}
