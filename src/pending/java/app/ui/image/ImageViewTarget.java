/*
 * Targets a single ImageView. Two targets are equal when they wrap equal views, and hashCode uses
 * the view's hash so that equal targets hash alike.
 */
package app.ui.image;

import android.widget.ImageView;

import java.util.Objects;

public final class ImageViewTarget extends AnimatedImageTarget {

    public final ImageView view;

    public ImageViewTarget(ImageView view) {
        this.view = view;
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || other instanceof ImageViewTarget && Objects.equals(this.view, ((ImageViewTarget) other).view);
    }

    @Override
    public final int hashCode() {
        return this.view.hashCode();
    }
}
