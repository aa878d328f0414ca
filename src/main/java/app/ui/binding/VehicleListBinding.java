/*
 * Holds typed references to the vehicle-choice screen's views. bind looks up the progress
 * indicator and the list under the given root through Views.need, and the constructor stores that
 * root twice, as rootView for getRoot and as stateLayout.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.caltelin.androidApp.Driver.R;
import com.caltelin.driver.widgets.ReactiveLayout;
import com.google.android.material.progressindicator.CircularProgressIndicator;

/** View binding of layout/fragment_choose_vehicle: the vehicles in a state layout (the root). */
public final class VehicleListBinding implements ViewBinding {
    @NonNull public final ReactiveLayout rootView;
    @NonNull public final ReactiveLayout stateLayout;
    @NonNull public final CircularProgressIndicator pBarVehicleList;
    @NonNull public final RecyclerView vehicleList;

    public VehicleListBinding(@NonNull ReactiveLayout rootView, @NonNull CircularProgressIndicator progress,
            @NonNull RecyclerView vehicleList) {
        this.rootView = rootView;
        // stateLayout is the same object as rootView, so a state set on it acts on the screen's
        // root.
        this.stateLayout = rootView;
        this.pBarVehicleList = progress;
        this.vehicleList = vehicleList;
    }

    @NonNull
    public static VehicleListBinding bind(@NonNull View view) {
        // The cast throws ClassCastException if the view is not a ReactiveLayout, and a missing
        // child fails in Views.need with its resource name.
        return new VehicleListBinding((ReactiveLayout) view, Views.need(view, R.id.pBarVehicleList),
                Views.need(view, R.id.vehicleList));
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
