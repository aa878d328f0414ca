package app.di;

import dagger.hilt.internal.GeneratedComponent;

/**
 * The activity component's providers: hands each get() on to the ProviderFactory with the same
 * index and switchId.
 */
public final class ActivitySwitchingProvider implements javax.inject.Provider<Object> {
    private final ProviderFactory factory;

    public ActivitySwitchingProvider(AppComponent singletonComponent, GeneratedComponent component, int index, int switchId) {
        this.factory = new ProviderFactory(singletonComponent, component, index, switchId);
    }

    @Override
    public Object get() {
        return factory.get();
    }
}
