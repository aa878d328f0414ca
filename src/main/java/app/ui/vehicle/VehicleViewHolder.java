/*
 * Keeps one inflated vehicle item binding together with the selection callback, so
 * VehicleAdapter's onBindViewHolder can reach both from the holder.
 */
package app.ui.vehicle;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.VehicleItemBinding;

import kotlin.jvm.functions.Function1;

public final class VehicleViewHolder extends RecyclerView.ViewHolder {

    public static final int VIEW_TYPE_VEHICLE = 0;

    public final VehicleItemBinding binding;
    public final Function1 onVehicleSelected;

    public VehicleViewHolder(@NonNull final VehicleItemBinding binding, @NonNull final Function1 onVehicleSelected) {
        super(binding.w);
        this.binding = binding;
        this.onVehicleSelected = onVehicleSelected;
    }

}
