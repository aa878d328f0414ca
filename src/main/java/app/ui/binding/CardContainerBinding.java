/*
 * Wraps a container view and a label under a variant number, and that number picks which of the
 * two getRoot returns. The first constructor takes the variant from the caller; the second fixes
 * it at 2 and stores two text views.
 */
package app.ui.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

public final class CardContainerBinding implements ViewBinding {
    public final int variant;

    @NonNull
    public final View container;

    @NonNull
    public final TextView labelView;

    public CardContainerBinding(@NonNull ViewGroup container, @NonNull TextView labelView, int variant) {
        this.variant = variant;
        this.container = container;
        this.labelView = labelView;
    }

    public CardContainerBinding(@NonNull MaterialTextView labelView, @NonNull MaterialTextView container) {
        this.variant = 2;
        this.labelView = labelView;
        this.container = container;
    }

    @NonNull
    @Override
    public View getRoot() {
        // Variant 0 casts container to ConstraintLayout and 1 casts it to MaterialCardView, so a
        // container of another type throws ClassCastException. Any other variant, such as the 2
        // from the second constructor, returns labelView.
        switch (variant) {
            case 0:
                return (ConstraintLayout) container;
            case 1:
                return (MaterialCardView) container;
            default:
                return (MaterialTextView) labelView;
        }
    }
}
