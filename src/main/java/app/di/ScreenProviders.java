/*
 * Supplies the view model lookup that Hilt's view model factory uses for one SavedStateHandle. The
 * constructor creates a ProviderFactory per index, and getHiltViewModelMap pairs them by position
 * with the class names from ActivityComponent.b(). No view model is created while the map is being
 * built; each one is made only when its entry's get() runs. The assisted map is always empty, so
 * every view model comes from the main map.
 */
package app.di;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.internal.GeneratedComponent;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Nineteen ProviderFactory entries with indices 0 to 18, all built from the same AppComponent and
 * tied to one SavedStateHandle owner.
 */
public final class ScreenProviders implements HiltViewModelFactory.ViewModelFactoriesEntryPoint, ViewModelComponent, GeneratedComponent {
    public ProviderFactory provider0;
    public ProviderFactory provider1;
    public ProviderFactory provider10;
    public ProviderFactory provider11;
    public ProviderFactory provider12;
    public ProviderFactory provider13;
    public ProviderFactory provider14;
    public ProviderFactory provider15;
    public ProviderFactory provider16;
    public ProviderFactory provider17;
    public ProviderFactory provider18;
    public ProviderFactory provider2;
    public ProviderFactory provider3;
    public ProviderFactory provider4;
    public ProviderFactory provider5;
    public ProviderFactory provider6;
    public ProviderFactory provider7;
    public ProviderFactory provider8;
    public ProviderFactory provider9;
    public final SavedStateHandle owner;

    /**
     * Each ProviderFactory receives the application component, this object, its index and 1. Only
     * the SavedStateHandle is stored from the remaining arguments.
     */
    public ScreenProviders(AppComponent appComponent, ActivityRetainedComponent activityRetainedComponent, SavedStateHandle owner) {
        this.owner = owner;
        this.provider0 = new ProviderFactory(appComponent, this, 0, 1);
        this.provider1 = new ProviderFactory(appComponent, this, 1, 1);
        this.provider2 = new ProviderFactory(appComponent, this, 2, 1);
        this.provider3 = new ProviderFactory(appComponent, this, 3, 1);
        this.provider4 = new ProviderFactory(appComponent, this, 4, 1);
        this.provider5 = new ProviderFactory(appComponent, this, 5, 1);
        this.provider6 = new ProviderFactory(appComponent, this, 6, 1);
        this.provider7 = new ProviderFactory(appComponent, this, 7, 1);
        this.provider8 = new ProviderFactory(appComponent, this, 8, 1);
        this.provider9 = new ProviderFactory(appComponent, this, 9, 1);
        this.provider10 = new ProviderFactory(appComponent, this, 10, 1);
        this.provider11 = new ProviderFactory(appComponent, this, 11, 1);
        this.provider12 = new ProviderFactory(appComponent, this, 12, 1);
        this.provider13 = new ProviderFactory(appComponent, this, 13, 1);
        this.provider14 = new ProviderFactory(appComponent, this, 14, 1);
        this.provider15 = new ProviderFactory(appComponent, this, 15, 1);
        this.provider16 = new ProviderFactory(appComponent, this, 16, 1);
        this.provider17 = new ProviderFactory(appComponent, this, 17, 1);
        this.provider18 = new ProviderFactory(appComponent, this, 18, 1);
    }

    /** The 19 view models of ActivityComponent.b(), in the same order, each with its provider. */
    @Override
    public Map<Class<?>, javax.inject.Provider<ViewModel>> getHiltViewModelMap() {
        // Array position must match the position of the class name in ActivityComponent.b(). For
        // example, the first name gets provider0 and the fifth gets provider4.
        ProviderFactory[] providers = {provider0, provider1, provider2, provider3, provider4, provider5, provider6,
                provider7, provider8, provider9, provider10, provider11, provider12, provider13, provider14,
                provider15, provider16, provider17, provider18};
        Map<Class<?>, javax.inject.Provider<ViewModel>> map = new HashMap<>();
        int i = 0;
        // i advances for every name, found or not, so a missing class does not shift later
        // pairings. More than 19 names would run past the array and throw
        // ArrayIndexOutOfBoundsException; fewer names leave the last providers unused.
        for (String name : ActivityComponent.b()) {
            ProviderFactory provider = providers[i++];
            try {
                // Class.forName loads and initializes the named class. The lambda delays
                // provider.get() until the factory asks for the view model. A repeated name
                // replaces the earlier entry.
                map.put(Class.forName(name), () -> (ViewModel) provider.get());
            } catch (ClassNotFoundException e) {
                // A view model that is not in this build is not offered.
            }
        }
        // A new HashMap is built on every call, so changing one returned map does not affect later
        // calls.
        return map;
    }

    @Override
    public Map<Class<?>, Object> getHiltViewModelAssistedMap() {
        return Collections.emptyMap();
    }
}
