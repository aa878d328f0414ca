package gd;

import android.app.Application;
import android.content.Context;
import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

/** Stands for merged Hilt/Kotlin helpers: DefaultViewModelFactories, CoroutineContext.plus, intercepted, mapCapacity. */
public final class d_2 {
    private d_2() {}
    public static ViewModelProvider.Factory y(Fragment fragment, ViewModelProvider.Factory delegate) {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(fragment, delegate);
    }
    public static ViewModelProvider.Factory y(ComponentActivity activity, ViewModelProvider.Factory delegate) {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(activity, delegate);
    }
    public static <T> Continuation<T> H(Continuation<T> continuation) {
        return kotlin.coroutines.intrinsics.IntrinsicsKt.intercepted(continuation);
    }
    public static Application t(Context context) { return dagger.hilt.android.internal.Contexts.getApplication(context); }
    public static int K(int expectedSize) { return kotlin.collections.MapsKt.mapCapacity(expectedSize); }
}
