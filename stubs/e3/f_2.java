package e3;

import android.widget.TextView;

import androidx.databinding.adapters.TextViewBindingAdapter;

/** Stands for androidx.databinding.adapters.TextViewBindingAdapter: b0 = setText. */
public final class f_2 {
    private f_2() {
    }

    public static void b0(TextView view, CharSequence text) {
        TextViewBindingAdapter.setText(view, text);
    }
}
