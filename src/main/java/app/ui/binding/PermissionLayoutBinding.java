/*
 * Pairs the permission screen's LinearLayout root with its pager of permission pages. The
 * constructor only stores the two views it is given, and getRoot returns the root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

/** View binding of the permission pager screen as BindingFactoryLambda kind 9 builds it. */
public final class PermissionLayoutBinding implements ViewBinding {
    @NonNull public final LinearLayout rootView;
    @NonNull public final ViewPager2 permissionPager;

    public PermissionLayoutBinding(@NonNull LinearLayout rootView, @NonNull ViewPager2 permissionPager) {
        this.rootView = rootView;
        this.permissionPager = permissionPager;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }
}
