/*
 * Shows Vehicle items in a RecyclerView and reports taps through onVehicleSelected.
 * onCreateViewHolder inflates item_vehicle through data binding and wraps it in a
 * VehicleViewHolder that also holds the callback. onBindViewHolder pushes the vehicle into the
 * binding, checks the card whose id matches the static selectedVehicleId and wires the tap. Both
 * the list and selectedVehicleId are written from outside by VehicleStateCollector and read again
 * on every bind.
 */
package app.ui.vehicle;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.VehicleItemBinding;
import app.ui.binding.VehicleItemBinding2;

import com.caltelin.androidApp.Driver.R;
import com.caltelin.driver.data.models.Vehicle;

import kotlin.jvm.functions.Function1;

import gd.c_2;

import java.util.List;


public final class VehicleAdapter extends RecyclerView.Adapter {

    /**
     * Static, so it is shared by all adapter instances and survives the adapter being recreated.
     * Each bind compares it with the vehicle's id.
     */
    public static String selectedVehicleId;
    public final Function1 onVehicleSelected;
    /**
     * Starts as an empty list. VehicleStateCollector replaces the reference on each SuccessState and then
     * calls notifyDataSetChanged.
     */
    public List<Vehicle> vehicles = java.util.Collections.emptyList();

    public VehicleAdapter(final Function1 onVehicleSelected) {
        super();
        c_2.k(onVehicleSelected, "onVehicleSelected");
        this.onVehicleSelected = onVehicleSelected;
    }

    @Override
    public int getItemCount() {
        return vehicles.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        VehicleViewHolder holder = (VehicleViewHolder) viewHolder;
        c_2.k(holder, "holder");
        Vehicle vehicle = vehicles.get(position);

        c_2.k(vehicle, "vehicle");
        // The cast expects the inflated binding to be the VehicleItemBinding2 subclass, which
        // holds the vehicle field and mDirtyFlags.
        VehicleItemBinding2 binding = (VehicleItemBinding2) holder.binding;
        binding.vehicle = vehicle;
        // The dirty bit is set while holding the binding's own monitor, so it does not interleave
        // with other code that locks the same object.
        synchronized (binding) {
            binding.mDirtyFlags |= 1L;
        }
        binding.C(8);
        binding.o0();

        // Evaluated only during a bind, so a change to selectedVehicleId shows up only after a
        // rebind such as notifyDataSetChanged.
        holder.binding.cardVehicle.setChecked(c_2.b(selectedVehicleId, vehicle.id));

        // The lambda captures this bind's vehicle, so a tap reports the item as it was bound.
        holder.binding.w.setOnClickListener(v -> holder.onVehicleSelected.invoke(vehicle));
        holder.binding.h0();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        c_2.k(parent, "parent");
        int viewTypeVehicle = VehicleViewHolder.VIEW_TYPE_VEHICLE;
        Function1 callback = this.onVehicleSelected;
        c_2.k(callback, "onVehicleSelected");
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        c_2.h(inflater, "from(...)");
        int layoutMarker = VehicleItemBinding.LAYOUT_MARKER;
        // attachToParent is false because RecyclerView adds the item view itself.
        VehicleItemBinding itemBinding = androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.item_vehicle, parent, false);
        c_2.h(itemBinding, "inflate(...)");
        return new VehicleViewHolder(itemBinding, callback);
    }

}
