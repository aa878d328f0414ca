/*
 * Declares an abstract binding for a vehicle card with three text views and a nullable Vehicle;
 * the constructor passes DEFAULT_FLAGS, which is 0, to y0.g_2 and stores the views.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.caltelin.driver.data.models.Vehicle;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

public abstract class VehicleItemBinding extends y0.g_2 {

	public final static int DEFAULT_FLAGS = (0);
	public static final int LAYOUT_MARKER = 0;
	@NonNull
	public final MaterialCardView cardVehicle;
	@NonNull
	public final MaterialTextView vehicleMake;
	@NonNull
	public final MaterialTextView vehicleModel;
	@NonNull
	public final MaterialTextView vehicleRegistration;
	/**
	 * Not assigned in this class, so it starts null until other code sets it.
	 */
	@Nullable
	public Vehicle vehicle;

	/**
	 * Arguments are stored as given, with the make, model and registration views in that parameter
	 * order.
	 */
	public VehicleItemBinding(@NonNull Object bindingComponent, @NonNull View root_,
	                             @NonNull MaterialCardView cardVehicle,
	                             @NonNull MaterialTextView vehicleMake,
	                             @NonNull MaterialTextView vehicleModel,
	                             @NonNull MaterialTextView vehicleRegistration) {
		super(root_, DEFAULT_FLAGS, bindingComponent);
		this.cardVehicle = cardVehicle;
		this.vehicleMake = vehicleMake;
		this.vehicleModel = vehicleModel;
		this.vehicleRegistration = vehicleRegistration;
	}
}
