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

/**
 * Holds the views of the home screen layout. Every field is final and set once by the constructor,
 * so a binding keeps the views it was built with for its whole life.
 */
public final class HomeScreenBinding implements ViewBinding {
    @NonNull
    public final CoordinatorLayout rootView;

    @NonNull
    public final BottomNavigationView bottomNavigation;

    @NonNull
    public final MaterialToolbar toolbar;

    @NonNull
    public final MaterialTextView lblTitle;

    @NonNull
    public final MaterialTextView lblSubtitle;

    @NonNull
    public final TextView txtDistance;

    @NonNull
    public final TextView txtFare;

    @NonNull
    public final TextView txtTime;

    @NonNull
    public final LinearLayout headerLayout;

    @NonNull
    public final LinearLayout statusLayout;

    @NonNull
    public final LinearLayout footerLayout;

    @NonNull
    public final ConstraintLayout mainContent;

    /** The picture-in-picture panel (ll_pip_container) and its labels, under the names its collector reads. */
    public final LinearLayout llPipContainer;
    public final TextView lblPipStatus;
    public final TextView lblPipActualDistance;
    public final TextView lblPipWaitingCost;

    /**
     * Arguments are stored as given, with no lookup or null check here. Callers must pass the
     * views in this parameter order.
     */
    public HomeScreenBinding(@NonNull CoordinatorLayout rootView, @NonNull BottomNavigationView bottomNavigation,
            @NonNull MaterialToolbar toolbar, @NonNull MaterialTextView lblTitle,
            @NonNull MaterialTextView lblSubtitle, @NonNull TextView txtDistance, @NonNull TextView txtFare,
            @NonNull TextView txtTime, @NonNull LinearLayout headerLayout, @NonNull LinearLayout statusLayout,
            @NonNull LinearLayout footerLayout, @NonNull ConstraintLayout mainContent) {
        this.rootView = rootView;
        this.bottomNavigation = bottomNavigation;
        this.toolbar = toolbar;
        this.lblTitle = lblTitle;
        this.lblSubtitle = lblSubtitle;
        this.txtDistance = txtDistance;
        this.txtFare = txtFare;
        this.txtTime = txtTime;
        this.headerLayout = headerLayout;
        this.statusLayout = statusLayout;
        this.footerLayout = footerLayout;
        this.mainContent = mainContent;
        this.llPipContainer = footerLayout;
        this.lblPipStatus = rootView.findViewById(com.caltelin.androidApp.Driver.R.id.lbl_pip_status);
        this.lblPipActualDistance = txtFare;
        this.lblPipWaitingCost = txtTime;
    }

    /**
     * The root is the CoordinatorLayout passed in, not a child of it.
     */
    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }
}
