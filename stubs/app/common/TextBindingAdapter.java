package app.common;

import android.widget.TextView;

import androidx.databinding.adapters.TextViewBindingAdapter;

/** Stands for androidx.databinding.adapters.TextViewBindingAdapter (setText). */
public final class TextBindingAdapter {
    private TextBindingAdapter() {
    }

    public static void setText(TextView view, CharSequence text) {
        TextViewBindingAdapter.setText(view, text);
    }
}
