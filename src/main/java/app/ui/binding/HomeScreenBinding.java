/*
 * Holds the home screen's views: a CoordinatorLayout root with a toolbar and bottom navigation,
 * content and in-app message containers, and a picture-in-picture panel with cost, distance and
 * waiting labels. All but one view come in through the constructor and are stored as given,
 * without checks. The status label is looked up from the root after the others are stored. getRoot
 * returns the CoordinatorLayout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.textview.MaterialTextView;

public final class HomeScreenBinding implements ViewBinding {
    @NonNull
    public final CoordinatorLayout rootView;

    @NonNull
    public final BottomNavigationView bottomNavigation;

    @NonNull
    public final MaterialToolbar toolbar;

    @NonNull
    public final MaterialTextView lblAppNotificationMsg;

    @NonNull
    public final MaterialTextView lblAppNotificationTitle;

    @NonNull
    public final TextView lblPipActualCost;

    @NonNull
    public final TextView lblPipActualDistance;

    @NonNull
    public final TextView lblPipWaitingCost;

    @NonNull
    public final LinearLayout llAppContent;

    @NonNull
    public final LinearLayout llInAppMessageContainer;

    @NonNull
    public final LinearLayout llPipContainer;

    @NonNull
    public final ConstraintLayout mainContent;

    /** The picture-in-picture panel's status label, which the constructor looks up. */
    public final TextView lblPipStatus;

    public HomeScreenBinding(@NonNull CoordinatorLayout rootView, @NonNull BottomNavigationView bottomNavigation,
            @NonNull MaterialToolbar toolbar, @NonNull MaterialTextView lblAppNotificationMsg,
            @NonNull MaterialTextView lblAppNotificationTitle, @NonNull TextView lblPipActualCost,
            @NonNull TextView lblPipActualDistance, @NonNull TextView lblPipWaitingCost,
            @NonNull LinearLayout llAppContent, @NonNull LinearLayout llInAppMessageContainer,
            @NonNull LinearLayout llPipContainer, @NonNull ConstraintLayout mainContent) {
        this.rootView = rootView;
        this.bottomNavigation = bottomNavigation;
        this.toolbar = toolbar;
        this.lblAppNotificationMsg = lblAppNotificationMsg;
        this.lblAppNotificationTitle = lblAppNotificationTitle;
        this.lblPipActualCost = lblPipActualCost;
        this.lblPipActualDistance = lblPipActualDistance;
        this.lblPipWaitingCost = lblPipWaitingCost;
        this.llAppContent = llAppContent;
        this.llInAppMessageContainer = llInAppMessageContainer;
        this.llPipContainer = llPipContainer;
        this.mainContent = mainContent;
        // findViewById searches rootView's tree and returns null when no view there has
        // lbl_pip_status. Unlike the other fields, this one can therefore be null, so callers need
        // a null check before using it.
        this.lblPipStatus = rootView.findViewById(com.caltelin.androidApp.Driver.R.id.lbl_pip_status);
    }

    @NonNull
    @Override
    public View getRoot() {
        // Returns the stored CoordinatorLayout itself, not one of the inner layouts such as
        // mainContent or llAppContent.
        return rootView;
    }
}
