package adapters;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;

import app.booking.ImageSource;
import app.di.ProgressState;
import app.di.UiState;

import com.caltelin.androidApp.Driver.R;
import com.google.android.material.button.MaterialButton;

import coil.request.ImageRequest;

/**
 * The app's own binding adapters: text, one icon per image source, and a button that stays
 * disabled while its action is in progress. Under the same name: w = lifecycle-ktx's
 * LifecycleOwner.lifecycleScope.
 */
public final class BindingAdapters {
    private BindingAdapters() {
    }

    public static void setText(TextView view, CharSequence text) {
        TextViewBindingAdapter.setText(view, text);
    }

    /** No source clears the image. */
    public static void setImageSource(ImageView view, ImageSource source) {
        if (source == null) {
            view.setImageDrawable(null);
            return;
        }
        switch (source) {
            case CASH:
                view.setImageResource(R.drawable.ic_payment_cash);
                break;
            case CARD:
                view.setImageResource(R.drawable.ic_payment_card);
                break;
            default:
                view.setImageResource(R.drawable.ic_payment_account);
                break;
        }
    }

    /** Progress disables the button; any other state (or none) enables it. */
    public static void setState(MaterialButton button, UiState state) {
        button.setEnabled(!(state instanceof ProgressState));
    }

    public static void bindUiState(MaterialButton button, UiState state) {
        setState(button, state);
    }

    /** A person's picture, described by their name; without a URL the view keeps its placeholder. */
    public static void loadImage(ImageView view, String url, String name) {
        view.setContentDescription(name);
        if (url != null) {
            loadImage(view, url);
        }
    }

    /** LifecycleOwnerKt.getLifecycleScope */
    public static LifecycleCoroutineScope w(LifecycleOwner owner) {
        return LifecycleOwnerKt.getLifecycleScope(owner);
    }

    /** The image at the URL through the app's image loader (Coil); no URL clears it. */
    public static void loadImage(ImageView view, String url) {
        coil.Coil.imageLoader(view.getContext()).enqueue(new ImageRequest.Builder(view.getContext()).data(url).target(view).build());
    }

    /** As loadImage, with the placeholder shown while loading, on failure and while there is no URL. */
    public static void loadImage(ImageView view, String url, int placeholder) {
        coil.Coil.imageLoader(view.getContext()).enqueue(new ImageRequest.Builder(view.getContext()).data(url).target(view)
                .placeholder(placeholder).error(placeholder).fallback(placeholder).build());
    }
}
