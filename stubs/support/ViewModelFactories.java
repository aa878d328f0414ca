package support;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

/** Stands for Hilt's DefaultViewModelFactories.getFragmentFactory. */
public final class ViewModelFactories {
    private ViewModelFactories() {}

    public static ViewModelProvider.Factory getFragmentFactory(Fragment fragment, ViewModelProvider.Factory delegate) {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(fragment, delegate);
    }
    public static ViewModelProvider.Factory createHiltFactory(Fragment fragment, ViewModelProvider.Factory delegate) {
        return getFragmentFactory(fragment, delegate);
    }
}
