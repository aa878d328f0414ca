package qg;

import android.util.Log;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

import com.fenvevo.base.common.extensions.FragmentKt;
import com.fenvevo.base.common.extensions.FragmentViewBindingDelegate;

import kotlin.jvm.functions.Function1;

/**
 * Stands for merged helpers under one obfuscated name: the card-reader SDK's logger ({@code l}, {@code k},
 * {@code R}), the fragment view-binding delegate ({@code S}) and WebViewFeature ({@code F}).
 */
public final class b_2 {
    private static final String TAG = "Reader";

    private b_2() {}

    public static void l(String message) { Log.d(TAG, message); }
    public static void k(String message) { Log.i(TAG, message); }
    public static void R(String message) { Log.e(TAG, message); }
    public static <T extends ViewBinding> FragmentViewBindingDelegate<T> S(Fragment fragment, Function1<? super View, ? extends T> factory) {
        return FragmentKt.viewBinding(fragment, factory);
    }
    public static boolean F(String feature) { return androidx.webkit.WebViewFeature.isFeatureSupported(feature); }
}
