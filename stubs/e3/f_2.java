package e3;

import android.widget.TextView;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwner;

/** Stands for merged binding and lifecycle helpers: TextViewBindingAdapter.setText, lifecycleScope, and the app's dial and open-link extensions. */
public final class f_2 {
    private f_2() {}

    public static void b0(TextView view, CharSequence text) { androidx.databinding.adapters.TextViewBindingAdapter.setText(view, text); }
    public static LifecycleCoroutineScope w(LifecycleOwner owner) { return androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(owner); }
    public static void K(android.content.Context context, String url) { util.AppExtensions.dial(context, url); }
    public static void L(android.content.Context context, String url) { util.AppExtensions.openUrl(context, url); }
}
