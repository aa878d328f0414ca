/*
 * Wraps a root ViewGroup and three child views together with a classId that selects how getRoot
 * casts the root: 0 gives a FrameLayout, and any other value gives a LinearLayout.
 */
package app.ui.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

public final class CostBreakdownBinding2 implements androidx.viewbinding.ViewBinding {
    public final int classId;
    public final ViewGroup rootGroup;
    public final View firstView;
    public final View secondView;
    public final View thirdView;

    public CostBreakdownBinding2(ViewGroup rootGroup, View firstView, View secondView, View thirdView, int classId) {
        this.classId = classId;
        this.rootGroup = rootGroup;
        this.firstView = firstView;
        this.secondView = secondView;
        this.thirdView = thirdView;
    }

    /**
     * Every branch casts to LinearLayout, so a root of any other type throws ClassCastException
     * here.
     */
    public final LinearLayout getLinearRoot() {
        int id = classId;
        ViewGroup view = rootGroup;
        switch (id) {
            case 1:
                return (LinearLayout) view;
            default:
                return (LinearLayout) view;
        }
    }

    @Override
    public final View getRoot() {
        // classId must agree with the real root type; for example, classId 0 on a LinearLayout
        // root fails the FrameLayout cast.
        switch (classId) {
            case 0:
                return (FrameLayout) rootGroup;
            case 1:
                return getLinearRoot();
            default:
                return getLinearRoot();
        }
    }
}
