/*
 * Robolectric tests of the generated binding classes against the app's real layouts. They check
 * that a binding attaches to its root and maps id'd views to fields. They also check that changes
 * stay pending until executePendingBindings, that changing a variable rebinds, that a root whose
 * tag does not match is refused, and that view binding names a missing view. Every layout is
 * inflated through one inflater themed with a Material DayNight theme.
 */
package app.ui.binding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;

import com.caltelin.androidApp.Driver.R;
import com.caltelin.driver.BR;
import com.caltelin.driver.data.models.Vehicle;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The first commit's binding classes on the served data-binding runtime, with the app's layouts. */
@RunWith(RobolectricTestRunner.class)
public class DataBindingTest {

    /**
     * Material widgets check their theme when they are inflated, so the application context is
     * wrapped in a MaterialComponents theme before any layout is inflated.
     */
    private final LayoutInflater inflater = LayoutInflater.from(new ContextThemeWrapper(
            RuntimeEnvironment.getApplication(),
            com.google.android.material.R.style.Theme_MaterialComponents_DayNight_NoActionBar));

    /**
     * Only make, model and registration vary between calls; regNo fills two of the constructor's
     * positions and every other argument is fixed.
     */
    private static Vehicle vehicle(String make, String model, String regNo) {
        return new Vehicle("1", make, model, "Black", regNo, "2020", true, 4, null, regNo, "3");
    }

    @Test
    public void vehicleRowBindsItsVariableAndRebindsOnChange() {
        View root = inflater.inflate(R.layout.item_vehicle, new FrameLayout(inflater.getContext()), false);
        // Building the binding on an inflated root registers it with that root, which is why
        // DataBindingUtil.getBinding returns this same instance.
        VehicleItemBinding2 binding = new VehicleItemBinding2(root);
        assertSame(binding, DataBindingUtil.getBinding(root));
        assertSame(root, binding.getRoot());

        binding.setVehicle(vehicle("Toyota", "Prius", "AB12 CDE"));
        // Setting the vehicle only marks the binding pending; the text views show nothing new
        // until executePendingBindings runs.
        assertTrue(binding.hasPendingBindings());
        binding.executePendingBindings();
        assertFalse(binding.hasPendingBindings());
        assertEquals("Toyota", binding.vehicleMake.getText().toString());
        assertEquals("Prius", binding.vehicleModel.getText().toString());
        assertEquals("AB12 CDE", binding.vehicleRegistration.getText().toString());

        // setVariable returns true for a variable this layout declares (vehicle) and false for one
        // it does not (payment), so an unknown id is ignored rather than thrown.
        assertTrue(binding.setVariable(BR.vehicle, vehicle("Skoda", "Octavia", "XY34 ZZZ")));
        assertFalse(binding.setVariable(BR.payment, null));
        binding.executePendingBindings();
        assertEquals("Octavia", binding.vehicleModel.getText().toString());
    }

    @Test
    public void expensesCardMapsItsIdViews() {
        View root = inflater.inflate(R.layout.view_booking_expenses, null, false);
        ViewBookingExpensesBinding binding = new ViewBookingExpensesBinding(root);
        assertSame(root.findViewById(R.id.booking_expense_list), binding.expenseList);
        // This card has no variables set, yet a new binding still starts with pending bindings;
        // the first execute clears them.
        assertTrue(binding.hasPendingBindings());
        binding.executePendingBindings();
        assertFalse(binding.hasPendingBindings());
    }

    @Test
    public void viewBindingNamesTheFirstMissingView() {
        View root = inflater.inflate(R.layout.bottom_dialog_submit_bid, null, false);
        assertSame(root.findViewById(R.id.txt_bid_auction_amount), SubmitBidBinding.bind(root).txtBidAuctionAmount);

        // Removing the label from its parent makes bind fail with a NullPointerException whose
        // message gives the missing view's full resource name.
        View amount = root.findViewById(R.id.lbl_bid_actual_amount);
        ((android.view.ViewGroup) amount.getParent()).removeView(amount);
        try {
            SubmitBidBinding.bind(root);
            fail("bound without the amount label");
        } catch (NullPointerException e) {
            assertEquals("Missing required view with ID: com.caltelin.androidApp.Driver:id/lbl_bid_actual_amount", e.getMessage());
        }
    }

    @Test
    public void actionButtonIsDisabledOnlyWhileInProgress() {
        com.google.android.material.button.MaterialButton button =
                new com.google.android.material.button.MaterialButton(inflater.getContext());
        // A ProgressState disables the button and a FailureState enables it again; only these two
        // states are checked here.
        adapters.BindingAdapters.setState(button, new app.di.ProgressState(false));
        assertFalse(button.isEnabled());
        adapters.BindingAdapters.setState(button, new app.di.FailureState("offline", null, false, true));
        assertTrue(button.isEnabled());
    }

    @Test
    public void bookingDetailInflatesWithItsIncludedCards() {
        // Field names and types of the included cards do not line up one to one (detailBinding
        // holds a FragmentBookingDetailBinding), so each field is pinned to its exact type.
        ViewBookingDetailBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_booking_detail, null, false);
        assertTrue(binding.detailBinding instanceof FragmentBookingDetailBinding);
        assertTrue(binding.paymentBinding instanceof BookingDetailActionsBindingImpl);
        assertTrue(binding.notesBinding instanceof BookingDetailSummaryBindingImpl);
        assertTrue(binding.costBreakdownBinding instanceof CostBreakdownBinding);
        assertTrue(binding.actionsBinding instanceof ViewBookingExpensesBinding);
        assertSame(binding.getRoot().findViewById(R.id.btn_start_ride), binding.buttonL);
        binding.executePendingBindings();
        assertFalse(binding.hasPendingBindings());
        // With no variables set, the first execute leaves the start-ride button GONE.
        assertEquals(View.GONE, binding.buttonL.getVisibility());
    }

    @Test
    public void bookingRowShowsTheVehicleTypeOfItsModel() {
        BookingItemBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_booking, null, false);
        // The model's vehicle type "Saloon" is shown upper-cased in valueSecond, as "SALOON"; the
        // other positional arguments only have to build a valid model.
        binding.setViewState(new app.booking.BookingListModel("b1", "7", "1 Jan", "10:00", null, "Pickup", "", null, null,
                "Drop", "", "", 0, "Saloon", 12.5, null, false, false, false, "#FF0000", null, null, false, null, false));
        binding.executePendingBindings();
        assertEquals("SALOON", binding.valueSecond.getText().toString());
    }

    @Test
    public void theAppMapperGivesATaggedLayoutItsBindingAndRefusesAWrongTag() {
        BookingOfferBinding2 offer = DataBindingUtil.inflate(inflater, R.layout.activity_booking_offer_new, null, false);
        offer.executePendingBindings();
        assertSame(offer.getRoot().findViewById(R.id.reject_button), offer.declineButton);
        JobBidBookingDetailFragmentBinding bid = DataBindingUtil.inflate(inflater, R.layout.fragment_job_bid_booking_detail, null, false);
        bid.executePendingBindings();
        assertSame(bid.getRoot().findViewById(R.id.btn_bid_detail_bid), bid.actionButton);

        // The mapper checks the root's tag against the layout id it is given: an item_search_place
        // root asked for as item_tag throws IllegalArgumentException quoting the tag it found.
        com.caltelin.driver.DataBinderMapperImpl mapper = new com.caltelin.driver.DataBinderMapperImpl();
        assertTrue(mapper.getDataBinder(null, inflater.inflate(R.layout.item_search_place, null, false), R.layout.item_search_place) instanceof ItemBinding);
        try {
            mapper.getDataBinder(null, inflater.inflate(R.layout.item_search_place, null, false), R.layout.item_tag);
            fail("bound a place row as a tag chip");
        } catch (IllegalArgumentException e) {
            assertEquals("The tag for item_tag is invalid. Received: layout/item_search_place_0", e.getMessage());
        }
    }
}
