package adapter;

import android.widget.ImageView;
import android.widget.TextView;

import app.booking.ImageSource;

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
}
