/*
 * Collects a saved-state handle, then creates a ScreenProviders component from it and the app and
 * activity-retained components given at construction. savedStateHandle is meant to be called
 * before build; if it is not, build passes null.
 */
package viewmodel;

import androidx.lifecycle.SavedStateHandle;

import app.di.ActivityRetainedComponent;
import app.di.AppComponent;
import app.di.ScreenProviders;

import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;

/** Builds the view-model component (ScreenProviders) for one view model's saved state. */
public final class ViewModelBuilder implements ViewModelComponentBuilder {
    private final AppComponent appComponent;
    private final ActivityRetainedComponent retainedComponent;
    private SavedStateHandle savedStateHandle;

    public ViewModelBuilder(AppComponent appComponent, ActivityRetainedComponent retainedComponent) {
        this.appComponent = appComponent;
        this.retainedComponent = retainedComponent;
    }

    @Override
    public ViewModelComponentBuilder savedStateHandle(SavedStateHandle handle) {
        // Returning this lets the calls chain; a second call replaces the earlier handle.
        this.savedStateHandle = handle;
        return this;
    }

    @Override
    public ViewModelComponentBuilder viewModelLifecycle(ViewModelLifecycle lifecycle) {
        // The lifecycle is accepted to satisfy the interface but is not stored, so build never
        // passes it on.
        return this;
    }

    @Override
    public ViewModelComponent build() {
        return new ScreenProviders(appComponent, retainedComponent, savedStateHandle);
    }
}
