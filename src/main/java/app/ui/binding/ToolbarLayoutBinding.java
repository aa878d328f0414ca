/*
 * Holds the CoordinatorLayout root of a toolbar layout together with its MaterialToolbar; getRoot
 * returns the root.
 */
package app.ui.binding;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import app.viewbinding.ViewBinding;
import com.google.android.material.appbar.MaterialToolbar;

public final class ToolbarLayoutBinding implements ViewBinding {

    /**
     * Final and set once, so getRoot always returns the same view.
     */
    public final CoordinatorLayout rootView;
    public final MaterialToolbar toolbar;

    public ToolbarLayoutBinding(CoordinatorLayout rootView, MaterialToolbar toolbar) {
        this.rootView = rootView;
        this.toolbar = toolbar;
    }

    @Override
    public final View getRoot() {
        return (View) this.rootView;
    }
}
