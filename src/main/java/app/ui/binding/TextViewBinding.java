/*
 * Wraps a single MaterialTextView that is also the layout root; both accessors return that same
 * object whatever the variant.
 */
package app.ui.binding;

import android.view.View;

import app.viewbinding.ViewBinding;
import com.google.android.material.textview.MaterialTextView;

public final class TextViewBinding implements ViewBinding {

    public final int variant;
    public final View view;

    public TextViewBinding(MaterialTextView textView, int variant) {
        this.view = textView;
        this.variant = variant;
    }

    public final MaterialTextView getTextView() {
        // The view field is only ever assigned a MaterialTextView in the constructor, so each cast
        // succeeds.
        switch (this.variant) {
            case 0:
                return (MaterialTextView) this.view;
            case 1:
                return (MaterialTextView) this.view;
        }
        return (MaterialTextView) this.view;
    }

    @Override
    public final View getRoot() {
        switch (this.variant) {
            case 0:
                return this.getTextView();
            case 1:
                return this.getTextView();
        }
        return this.view;
    }

}
