package gd;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

/**
 * Stands for a merged helper of Hilt's view-model factories and Kotlin's map sizing (obfuscated name).
 */
public final class d_2 {
    private d_2() {
    }

    /** DefaultViewModelFactories.getFragmentFactory */
    public static ViewModelProvider.Factory y(Fragment fragment, ViewModelProvider.Factory delegate) { return DefaultViewModelFactories.getFragmentFactory(fragment, delegate); }

    /** MapsKt.mapCapacity */
    public static int K(int expectedSize) { return kotlin.collections.MapsKt.mapCapacity(expectedSize); }
}
