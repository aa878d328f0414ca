package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;

public final class ImageTextRowBinding implements ViewBinding {
    /**
     * Kept for callers only. getRoot returns rootView whatever the value.
     */
    public final int variant;

    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ImageView imgIcon;

    @NonNull
    public final MaterialTextView lblTitle;

    public ImageTextRowBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgIcon,
            @NonNull MaterialTextView lblTitle, int variant) {
        this.variant = variant;
        this.rootView = rootView;
        this.imgIcon = imgIcon;
        this.lblTitle = lblTitle;
    }

    @NonNull
    @Override
    public View getRoot() {
        // Every variant falls through to default, so the value never changes the root.
        switch (variant) {
            default:
                return rootView;
        }
    }
}
