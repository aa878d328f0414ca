/*
 * Groups a LinearLayout row with its ImageView icon and MaterialTextView label. It also stores a
 * variant number that callers can read but that never changes which view is the root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;

public final class ImageTextRowBinding implements ViewBinding {
    /**
     * Kept for callers only. getRoot returns root whatever the value.
     */
    public final int variant;

    @NonNull
    public final LinearLayout root;

    @NonNull
    public final ImageView iconView;

    @NonNull
    public final MaterialTextView labelView;

    public ImageTextRowBinding(@NonNull LinearLayout root, @NonNull ImageView iconView,
            @NonNull MaterialTextView labelView, int variant) {
        this.variant = variant;
        this.root = root;
        this.iconView = iconView;
        this.labelView = labelView;
    }

    @NonNull
    @Override
    public View getRoot() {
        // The switch has only a default branch, so every variant, including negative ones, yields
        // root.
        switch (variant) {
            default:
                return root;
        }
    }
}
