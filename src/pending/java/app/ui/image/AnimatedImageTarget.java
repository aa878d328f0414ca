/*
 * Keeps an ImageView's animated drawable running only while a lifecycle owner is started. onStart
 * and onStop flip the started flag and call updateAnimation, which starts or stops the current
 * drawable if it is Animatable. setDrawable stops the outgoing drawable, installs the new one and
 * applies the same state to it. The view is reached by casting this to ImageViewTarget, so these
 * methods work only on that subclass; any other subclass would throw ClassCastException.
 */
package app.ui.image;

import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

public abstract class AnimatedImageTarget implements DefaultLifecycleObserver, AnimatableTarget {

    public boolean started;

    /**
     * Start or stop the animation based on the [started] flag and the current drawable.
     */
    public final void updateAnimation() {
        Drawable drawable = ((ImageViewTarget) this).view.getDrawable();
        // A drawable that is not Animatable, or is null, fails the instanceof test and is left
        // alone.
        Animatable animatable = drawable instanceof Animatable ? (Animatable) drawable : null;
        if (animatable != null) {
            if (this.started) {
                animatable.start();
            } else {
                animatable.stop();
            }
        }
    }

    public final void setDrawable(Drawable drawable) {
        ImageView v = ((ImageViewTarget) this).view;
        Drawable existingDrawable = v.getDrawable();
        // Stopping the old drawable before the swap leaves it idle once it is replaced.
        Animatable existingAnimatable = (existingDrawable instanceof Animatable) ? (Animatable) existingDrawable : null;
        if (existingAnimatable != null) {
            existingAnimatable.stop();
        }
        v.setImageDrawable(drawable);
        this.updateAnimation();
    }

    @Override
    public final void onCreate(LifecycleOwner owner) {
    }

    @Override
    public final void onResume(LifecycleOwner owner) {
    }

    @Override
    public final void onStart(LifecycleOwner owner) {
        this.started = true;
        this.updateAnimation();
    }

    @Override
    public final void onPause(LifecycleOwner owner) {
    }

    @Override
    public final void onStop(LifecycleOwner owner) {
        this.started = false;
        this.updateAnimation();
    }

    @Override
    public final void onDestroy(LifecycleOwner owner) {
    }
}
