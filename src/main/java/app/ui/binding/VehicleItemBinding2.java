/*
 * Binds one Vehicle to a row's three labels through dirty bits guarded by this object's lock.
 * setVehicle stores the vehicle and marks its bit. f0 takes and clears the pending bits, then
 * writes make, model and registration. i0 reports whether anything is still pending.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.caltelin.androidApp.Driver.R;
import com.caltelin.driver.data.models.Vehicle;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

/**
 * Binding for one row of the vehicle list (item_vehicle): make, model and registration of vehicle.
 * Dirty bits: 0x1 vehicle, 0x2 full rebind.
 */
public final class VehicleItemBinding2 extends VehicleItemBinding {

    /**
     * Starts with every bit set; the constructor then narrows it to 0x2 through j0.
     */
    public long mDirtyFlags = -1L;

    public VehicleItemBinding2(@NonNull View root) {
        this(root, l0(root, 4, null, null));
    }

    /**
     * The array is read by position: 0 is the card, then make, model and registration.
     */
    private VehicleItemBinding2(View root, Object[] bindings) {
        super(null, root, (MaterialCardView) bindings[0], (MaterialTextView) bindings[1],
                (MaterialTextView) bindings[2], (MaterialTextView) bindings[3]);
        this.cardVehicle.setTag(null);
        this.vehicleMake.setTag(null);
        this.vehicleModel.setTag(null);
        this.vehicleRegistration.setTag(null);
        root.setTag(R.id.dataBinding, this);
        j0();
    }

    public void setVehicle(@Nullable Vehicle vehicle) {
        this.vehicle = vehicle;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        C(8);
        o0();
    }

    @Override
    public void f0() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are read and cleared under the lock, so a bit set by setVehicle during
            // this pass stays for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        Vehicle vehicle = this.vehicle;
        // Either bit triggers the update; with a null vehicle, all three labels receive null.
        if ((dirtyFlags & 0x3L) != 0) {
            String make = vehicle != null ? vehicle.make : null;
            String model = vehicle != null ? vehicle.model : null;
            String regNo = vehicle != null ? vehicle.regNo : null;
            e3.f_2.b0(this.vehicleMake, make);
            e3.f_2.b0(this.vehicleModel, model);
            e3.f_2.b0(this.vehicleRegistration, regNo);
        }
    }

    @Override
    public boolean i0() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public void j0() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        o0();
    }

    @Override
    public boolean m0(int localFieldId, int fieldId, Object object) {
        // Always returns false, whatever change is reported.
        return false;
    }
}
