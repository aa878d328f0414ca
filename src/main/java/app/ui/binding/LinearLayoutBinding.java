/*
 * Holds a LinearLayout root and its text view; getRoot returns that root for every variant.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import app.viewbinding.ViewBinding;
import com.google.android.material.textview.MaterialTextView;

public final class LinearLayoutBinding implements ViewBinding {

    public final LinearLayout root;
    public final MaterialTextView text;

    public final int variant;

    public LinearLayoutBinding(LinearLayout rootView, MaterialTextView text, int variant) {
        this.root = rootView;
        this.text = text;
        this.variant = variant;
    }

    @Override
    public final View getRoot() {
        // The switch has only a default branch, so variant never changes the result.
        switch (this.variant) {
            default:
                return this.root;

        }
    }

}
