/*
 * Forwards each binding call unchanged to adapters.BindingAdapters, so both packages share one
 * behaviour for text, payment icons and button state.
 */
package app.adapters;

import android.widget.ImageView;
import android.widget.TextView;

import app.booking.ImageSource;
import app.di.UiState;

import com.google.android.material.button.MaterialButton;

/** The app's binding adapters (adapters.BindingAdapters) under the names this package's callers use. */
public final class BindingAdapters {
    private BindingAdapters() {
    }

    public static void bindText(TextView view, CharSequence text) {
        adapters.BindingAdapters.setText(view, text);
    }

    public static void bindImage(ImageView view, ImageSource source) {
        adapters.BindingAdapters.setImageSource(view, source);
    }

    /**
     * Disables the button while the state is a ProgressState and enables it otherwise, including
     * when the state is null.
     */
    public static void bindState(MaterialButton button, UiState state) {
        adapters.BindingAdapters.setState(button, state);
    }
}
