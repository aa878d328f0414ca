/*
 * Applies each real change of a Boolean property to the home screen, with flag choosing which of
 * two behaviours runs. With flag 0 the value drives the zonal overview panel. Showing it slides
 * the panel in, swaps the map toggle icon and starts the zone view model's polling job from the
 * current location. Hiding it slides the panel out, swaps the icon back and cancels that job. Any
 * other flag drives the zonal overview card: hiding clears the activity's tile overlay and map
 * callback, and showing selects the 15 minute interval. Both behaviours need the fragment's
 * binding to be present.
 */
package app.home;

import android.location.Location;
import android.os.RemoteException;
import android.transition.Slide;
import android.transition.Transition;
import android.transition.TransitionManager;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.ui.binding.FragmentHomeBinding;
import app.zone.ZoneLocationRefresher;
import com.caltelin.androidApp.Driver.R;
import com.caltelin.driver.ui.home.HomeActivity;
import com.caltelin.driver.ui.home.HomeFragment;
import com.caltelin.driver.ui.zone.ZoneViewModel;
import com.google.android.gms.internal.measurement.CoroutineLaunchers;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.RuntimeRemoteException;
import com.google.android.material.card.MaterialCardView;
import kotlinx.coroutines.Job;
import app.logging.LogDispatcher;
import app.logging.LogTreeRegistry;
import com.google.android.gms.maps.model.TileOverlay;
import properties.ObservableProperty;
import kotlin.reflect.KProperty;

import java.util.Locale;

public final class ZonalOverviewVisibilityProperty extends ObservableProperty {
    /**
     * Chooses the behaviour in afterChange: 0 for the overview panel, any other value for the
     * overview card.
     */
    public final int flag;
    public final HomeFragment fragment;

    /**
     * b is the starting value. oldValue is unboxed in afterChange, so a null starting value would
     * throw on the first change.
     */
    public ZonalOverviewVisibilityProperty(final Boolean b, final HomeFragment fragment, int flag) {
        super(b);
        this.flag = flag;
        this.fragment = fragment;
    }

    @Override
    public final void afterChange(final Object oldValue, final Object newValue, final KProperty property) {
        switch (flag) {
            case 0: {
                final boolean zoneVis = (Boolean) newValue;
                // Setting the same value again does nothing, so an equal assignment neither
                // restarts polling nor repeats the transition.
                if (((Boolean) oldValue).booleanValue() != zoneVis) {
                    if (zoneVis) {
                        FragmentHomeBinding binding = this.fragment.binding;
                        ConstraintLayout layoutHome = binding.root;
                        Transition transition = new Slide(80);
                        transition.setDuration(300L);
                        transition.addTarget(R.id.view_zonal_overview);
                        // The delayed transition must begin before the visibility changes so that
                        // the Slide captures the change. It lasts 300 ms and animates only
                        // view_zonal_overview.
                        TransitionManager.beginDelayedTransition(layoutHome, transition);
                        View zonalOverview = layoutHome.findViewById(R.id.view_zonal_overview);
                        if (zonalOverview.getVisibility() != View.VISIBLE) {
                            zonalOverview.setVisibility(View.VISIBLE);
                        }
                        FragmentHomeBinding binding2 = this.fragment.binding;
                        binding2.mapToggle.setImageResource(R.drawable.ic_baseline_map_outline_24);
                        final ZoneViewModel zoneViewModel = this.fragment.getZoneViewModel();
                        final Location location = this.fragment.getLocationState().getValue();
                        LatLng latLng;
                        if (location != null) {
                            latLng = new LatLng(location.getLatitude(), location.getLongitude());
                        }
                        else {
                            latLng = null;
                        }
                        // The new Job is stored in pollingJob so that the hide branch can cancel
                        // it. The location handed to ZoneLocationRefresher is null when none is
                        // known yet.
                        zoneViewModel.pollingJob = CoroutineLaunchers.launch(CoroutineLaunchers.viewModelScope(zoneViewModel), null, 0, new ZoneLocationRefresher(zoneViewModel, latLng, null), 3);
                    }
                    else {
                        FragmentHomeBinding binding3 = this.fragment.binding;
                        ConstraintLayout layoutHome2 = binding3.root;
                        Transition transition2 = new Slide(80);
                        transition2.setDuration(300L);
                        transition2.addTarget(R.id.view_zonal_overview);
                        TransitionManager.beginDelayedTransition(layoutHome2, transition2);
                        View zonalOverview2 = layoutHome2.findViewById(R.id.view_zonal_overview);
                        if (zonalOverview2.getVisibility() != View.GONE) {
                            zonalOverview2.setVisibility(View.GONE);
                        }
                        FragmentHomeBinding binding4 = this.fragment.binding;
                        binding4.mapToggle.setImageResource(R.drawable.ic_baseline_zone_rank_24);
                        final ZoneViewModel zoneViewModel2 = this.fragment.getZoneViewModel();
                        final LogDispatcher logDispatcher = LogTreeRegistry.INSTANCE;
                        // Upper-casing with Locale.ROOT gives STOP POLLING ZONE DATA! whatever the
                        // device locale is.
                        final String message = "Stop polling zone data!".toUpperCase(Locale.ROOT);
                        logDispatcher.logInfo(message);
                        final Job pollingJob = zoneViewModel2.pollingJob;
                        // A hide that comes before any show finds no job and skips the cancel. A
                        // cancelled Job stays in pollingJob until the next show replaces it.
                        if (pollingJob != null) {
                            pollingJob.cancel(null);
                        }
                    }
                }
                return;
            }
            default: {
                final boolean cardVisible = (Boolean) newValue;
                if (((Boolean) oldValue).booleanValue() != cardVisible) {
                    if (!cardVisible) {
                        FragmentHomeBinding binding5 = this.fragment.binding;
                        View materialCardView = (MaterialCardView) binding5.zonalOverview.root;
                        if (materialCardView.getVisibility() != View.GONE) {
                            materialCardView.setVisibility(View.GONE);
                        }
                        // Without a navigation host, only the card's visibility changes. The host
                        // is cast to HomeActivity, so any other host type throws here.
                        final NavigationHost navigationHost = this.fragment.navigationHost;
                        if (navigationHost != null) {
                            final HomeActivity activity = (HomeActivity) navigationHost;
                            final TileOverlay mapHolder = activity.mapHolder;
                            if (mapHolder != null) {
                                try {
                                    // keeps the checked RemoteException catch valid
                                    if (false) {
                                        throw (RemoteException) null;
                                    }
                                    // Removing the overlay may raise RemoteException, which is
                                    // rethrown unchecked as RuntimeRemoteException.
                                    mapHolder.remove();
                                } catch (RemoteException e) {
                                    throw new RuntimeRemoteException(e);
                                }
                            }
                            // Both fields are cleared even when no overlay was present, so the
                            // activity always ends with no overlay and no map callback.
                            activity.mapHolder = null;
                            activity.mapCallback = null;
                        }
                    }
                    else {
                        FragmentHomeBinding binding6 = this.fragment.binding;
                        View materialCardView2 = (MaterialCardView) binding6.zonalOverview.root;
                        if (materialCardView2.getVisibility() != View.VISIBLE) {
                            materialCardView2.setVisibility(View.VISIBLE);
                        }
                        // Showing the card resets the selection to the 15 minute interval label,
                        // whatever was chosen before.
                        this.fragment.selectInterval(R.id.lbl_interval_15_mins);
                    }
                }
                return;
            }
        }
    }
}
