/*
 * Holds the display-settings screen's root and its three mode cards as typed fields. bind finds
 * each card by its id through Views.need, casts the root to LinearLayout and passes them all to
 * the constructor; getRoot returns that same root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.caltelin.androidApp.Driver.R;
import com.google.android.material.card.MaterialCardView;

/** View binding of layout/fragment_display_settings: one checkable card per display mode. */
public final class DisplayModeBinding implements ViewBinding {
    @NonNull public final LinearLayout rootView;
    @NonNull public final MaterialCardView cardDisplayModeAuto;
    @NonNull public final MaterialCardView cardDisplayModeDark;
    @NonNull public final MaterialCardView cardDisplayModeLight;

    /**
     * All three cards share one type, so only the argument order (auto, dark, light) ties each id
     * to its field. Swapping two of them would still compile.
     */
    public DisplayModeBinding(@NonNull LinearLayout rootView, @NonNull MaterialCardView autoCard,
            @NonNull MaterialCardView darkCard, @NonNull MaterialCardView lightCard) {
        this.rootView = rootView;
        this.cardDisplayModeAuto = autoCard;
        this.cardDisplayModeDark = darkCard;
        this.cardDisplayModeLight = lightCard;
    }

    @NonNull
    public static DisplayModeBinding bind(@NonNull View view) {
        return new DisplayModeBinding((LinearLayout) view, Views.need(view, R.id.card_display_mode_auto),
                Views.need(view, R.id.card_display_mode_dark), Views.need(view, R.id.card_display_mode_light));
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
