package e3;

import android.widget.TextView;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwner;

/** Stands for merged binding and lifecycle helpers: TextViewBindingAdapter.setText, lifecycleScope. */
public final class f_2 {
    private f_2() {}

    public static void b0(TextView view, CharSequence text) { androidx.databinding.adapters.TextViewBindingAdapter.setText(view, text); }
    public static LifecycleCoroutineScope w(LifecycleOwner owner) { return androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(owner); }
}
