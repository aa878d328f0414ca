/*
 * Collects the home tab's views into typed fields, with small nested holders for the status row,
 * the dispatch bar, the request panel and the zonal overview. inflate or bind hand the layout's
 * root to the private constructor, which looks up each view from that root in turn. Each nested
 * holder then does its own lookups inside the subtree it is given. The zone holder reads from the
 * overview card, so it can only be built once the overview holder exists.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.caltelin.androidApp.Driver.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

/**
 * The views of the home tab (fragment_home) and of its two includes, the status row and the dispatch bar.
 */
public final class FragmentHomeBinding implements ViewBinding {
    @NonNull public final ConstraintLayout rootView;
    @NonNull public final ShapeableImageView imgUserAvatar;
    @NonNull public final View blinkView;
    @NonNull public final MaterialTextView titleText;
    @NonNull public final MaterialTextView jobInProgressBanner;
    @NonNull public final ImageView locationIcon;
    @NonNull public final ImageButton mapToggle;
    @NonNull public final MaterialButton btnStartShift;
    @NonNull public final ProgressBar progressBarMobileState;
    @NonNull public final MaterialCardView cardOnlineTimer;
    @NonNull public final MaterialTextView lblOnlineTimer;
    @NonNull public final MaterialButton btnLanraTro;
    @NonNull public final StatusLayout statusLayout;
    @NonNull public final DispatchBar dispatchBar;
    @NonNull public final Panel panelBinding;
    @NonNull public final ConstraintLayout root;
    @NonNull public final ZonalOverview zonalOverview;
    @NonNull public final Zone zone;

    /**
     * findViewById searches the whole tree under the root, so views inside the included layouts
     * are found directly from it. Each result takes the type of the field or parameter it is
     * assigned to, and a view of another class throws ClassCastException.
     */
    private FragmentHomeBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
        this.imgUserAvatar = rootView.findViewById(R.id.imgUserAvatar);
        this.blinkView = rootView.findViewById(R.id.blinkView);
        this.titleText = rootView.findViewById(R.id.titleText);
        this.jobInProgressBanner = rootView.findViewById(R.id.jobInProgressBanner);
        this.locationIcon = rootView.findViewById(R.id.locationIcon);
        this.mapToggle = rootView.findViewById(R.id.mapToggle);
        this.btnStartShift = rootView.findViewById(R.id.btnStartShift);
        this.progressBarMobileState = rootView.findViewById(R.id.progressBarMobileState);
        this.cardOnlineTimer = rootView.findViewById(R.id.cardOnlineTimer);
        this.lblOnlineTimer = rootView.findViewById(R.id.lblOnlineTimer);
        this.btnLanraTro = rootView.findViewById(R.id.btnLanraTro);
        this.statusLayout = new StatusLayout(rootView.findViewById(R.id.statusLayout));
        this.dispatchBar = new DispatchBar(rootView.findViewById(R.id.dispatchBar));
        this.panelBinding = new Panel(rootView.findViewById(R.id.requestPanel));
        // root is the same object as rootView, kept under a second name.
        this.root = rootView;
        this.zonalOverview = new ZonalOverview(rootView.findViewById(R.id.view_zonal_overview));
        // Must stay after zonalOverview is assigned, because the zone holder searches only inside
        // the overview card and its ids have to belong to that card.
        this.zone = new Zone(zonalOverview.root);
    }

    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates detached and adds the view by hand, so bind always receives the layout's own
        // root; inflating with attach set would return the parent instead. Passing attachToParent
        // as true needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_home, parent, false);
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    @NonNull
    public static FragmentHomeBinding bind(@NonNull View rootView) {
        // The root must be a ConstraintLayout, otherwise the cast throws ClassCastException before
        // any lookup runs.
        return new FragmentHomeBinding((ConstraintLayout) rootView);
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /** The status row (home_view_status). */
    public static final class StatusLayout {
        @NonNull public final LinearLayout root;
        @NonNull public final ImageView imgStatus;
        @NonNull public final MaterialTextView lblStatus;

        /**
         * Both lookups are limited to the row passed in, so the image and the label must sit
         * inside it.
         */
        StatusLayout(@NonNull LinearLayout root) {
            this.root = root;
            this.imgStatus = root.findViewById(R.id.imgStatus);
            this.lblStatus = root.findViewById(R.id.lblStatus);
        }
    }

    /** The dispatch bar (home_view_dispatch_bar); its root is the dispatch container. */
    public static final class DispatchBar {
        @NonNull public final FrameLayout dispatchContainer;
        @NonNull public final MaterialButton dispatchButton;
        @NonNull public final ProgressBar progressBarDispatch;

        /**
         * The frame passed in is itself the container, so only the button and the progress bar are
         * looked up below it.
         */
        DispatchBar(@NonNull FrameLayout root) {
            this.dispatchContainer = root;
            this.dispatchButton = root.findViewById(R.id.dispatchButton);
            this.progressBarDispatch = root.findViewById(R.id.progressBarDispatch);
        }
    }

    /** The panel shown while the driver's own dispatch settings apply. */
    public static final class Panel {
        @NonNull public final View root;

        /**
         * Keeps the view found under the requestPanel id as it is, with no typed children.
         */
        Panel(@NonNull View root) {
            this.root = root;
        }
    }

    /** The zonal overview card (view_zonal_overview). */
    public static final class ZonalOverview {
        @NonNull public final MaterialCardView root;

        /**
         * Holds only the card; the zone holder reads the card's children from this root.
         */
        ZonalOverview(@NonNull MaterialCardView root) {
            this.root = root;
        }
    }

    /** The zone list of the overview: column heads, state, the rows and the "last updated" line. */
    public static final class Zone {
        @NonNull public final com.caltelin.driver.widgets.ReactiveLayout stateLayout;
        @NonNull public final app.zone.ZoneColumnLabel zoneLabel1;
        @NonNull public final app.zone.ZoneColumnLabel zoneLabel2;
        @NonNull public final app.zone.ZoneColumnLabel zoneLabel3;
        @NonNull public final app.zone.ZoneColumnLabel zoneLabel4;
        @NonNull public final androidx.recyclerview.widget.RecyclerView recyclerView;
        @NonNull public final android.widget.TextView lblUpdated;

        Zone(@NonNull View root) {
            // Unlike the other holders, this one does not keep its root; it keeps only the state
            // layout, the four column labels, the list and the updated label.
            this.stateLayout = root.findViewById(R.id.zoneStateLayout);
            this.zoneLabel1 = root.findViewById(R.id.zoneLabel1);
            this.zoneLabel2 = root.findViewById(R.id.zoneLabel2);
            this.zoneLabel3 = root.findViewById(R.id.zoneLabel3);
            this.zoneLabel4 = root.findViewById(R.id.zoneLabel4);
            this.recyclerView = root.findViewById(R.id.zoneRecyclerView);
            this.lblUpdated = root.findViewById(R.id.lblZoneUpdated);
        }
    }
}
