/*
 * Turns an inflated view and its layout resource id into the matching generated binding object.
 * The static table maps each of 20 layout ids to a code from 1 to 20. b looks up that code,
 * requires the view's tag to be exactly "layout/<layout name>_0", and builds the binding class the
 * switch assigns to that code. Layouts missing from the table make b and c return null. a returns
 * a one-element list holding the androidx base-adapters DataBinderMapperImpl.
 */
package com.caltelin.driver;

import android.util.SparseIntArray;
import android.view.View;

import com.caltelin.androidApp.Driver.R;

import java.util.ArrayList;
import java.util.List;

import app.ui.binding.AccountInfoBinding;
import app.ui.binding.AmountInCurrencyBindingImpl;
import app.ui.binding.AmountSummaryBinding;
import app.ui.binding.BookingDetailActionsBindingImpl;
import app.ui.binding.BookingDetailSummaryBindingImpl;
import app.ui.binding.BookingItemBinding;
import app.ui.binding.BookingOfferBinding2;
import app.ui.binding.ChangePasswordBinding;
import app.ui.binding.CostBreakdownBinding;
import app.ui.binding.FragmentBookingDetailBinding;
import app.ui.binding.ItemBinding;
import app.ui.binding.JobBidBookingDetailFragmentBinding;
import app.ui.binding.PaymentAmountBinding;
import app.ui.binding.PaymentDetailFullBinding;
import app.ui.binding.ProfileBinding;
import app.ui.binding.TagChipBinding;
import app.ui.binding.UpdateMobileNumberBinding;
import app.ui.binding.VehicleItemBinding2;
import app.ui.binding.ViewBookingDetailBinding;
import app.ui.binding.ViewBookingExpensesBinding;

import util.ErrorHandler;

import y0.a_2;
import y0.g_2;

public class DataBinderMapperImpl extends a_2 {
    /**
     * Keys are R.layout ids and values are the switch codes 1 to 20 used in b. An id with no entry
     * reads as 0 from SparseIntArray.get, and b and c treat 0 as a layout this class does not
     * handle.
     */
    public static final SparseIntArray layoutIdToCode;

    static {
        // The capacity of 20 matches the 20 entries put below, so the array does not grow while
        // this block runs. To add a layout, add a put here with the next code, 21, and a matching
        // case in b.
        SparseIntArray sparseIntArray = new SparseIntArray(20);
        layoutIdToCode = sparseIntArray;
        sparseIntArray.put(R.layout.activity_booking_offer_new, 1);
        sparseIntArray.put(R.layout.fragment_account_info, 2);
        sparseIntArray.put(R.layout.fragment_booking_detail, 3);
        sparseIntArray.put(R.layout.fragment_change_password, 4);
        sparseIntArray.put(R.layout.fragment_job_bid_booking_detail, 5);
        sparseIntArray.put(R.layout.fragment_payment_summary, 6);
        sparseIntArray.put(R.layout.fragment_profile, 7);
        sparseIntArray.put(R.layout.fragment_update_profile, 8);
        sparseIntArray.put(R.layout.item_booking, 9);
        sparseIntArray.put(R.layout.item_cost_breakdown, 10);
        sparseIntArray.put(R.layout.item_expense, 11);
        sparseIntArray.put(R.layout.item_payment_info, 12);
        sparseIntArray.put(R.layout.item_search_place, 13);
        sparseIntArray.put(R.layout.item_tag, 14);
        sparseIntArray.put(R.layout.item_vehicle, 15);
        sparseIntArray.put(R.layout.view_booking_cost_breakdown, 16);
        sparseIntArray.put(R.layout.view_booking_detail, 17);
        sparseIntArray.put(R.layout.view_booking_expenses, 18);
        sparseIntArray.put(R.layout.view_booking_upcoming_cost_breakdown, 19);
        sparseIntArray.put(R.layout.view_customer_signature, 20);
    }

    @Override // y0.a_2
    public final List a() {
        // The list holds exactly one mapper, so a capacity of 1 is enough.
        ArrayList result = new ArrayList<>(1);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    @Override // y0.a_2
    public final g_2 b(View view, int layoutId) {
        // Despite its name, this holds the switch code, not a layout id. For R.layout.item_tag it
        // is 14. For a layout missing from the table it is 0, which falls through to the null
        // return.
        int localizedLayoutId = layoutIdToCode.get(layoutId);
        if (localizedLayoutId > 0) {
            // The tag is read only for layouts this class handles, so a view from an unknown
            // layout with no tag returns null instead of throwing.
            Object tag = view.getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Each case compares the tag by String equality with a fixed literal and throws
            // IllegalArgumentException, carrying the received tag, when they differ. Example: a
            // view from item_tag tagged "layout/item_tag_0" gives code 14 and a new
            // TagChipBinding, while the same view tagged "layout/item_tag_1" throws instead.
            switch (localizedLayoutId) {
                case 1:
                    // equals is called on the literal, so a tag of any type can be compared
                    // without a cast. A tag that is not a String never matches, so it throws.
                    if (!"layout/activity_booking_offer_new_0".equals(tag)) {
                        throw new IllegalArgumentException(ErrorHandler.concatMessage("The tag for activity_booking_offer_new is invalid. Received: ", tag));
                    }
                    // Every case has the same shape. A new layout copies one case and changes only
                    // its code, its tag literal and its binding class.
                    return new BookingOfferBinding2(view);
                case 2:
                    if (!"layout/fragment_account_info_0".equals(tag)) {
                        throw new IllegalArgumentException(ErrorHandler.concatMessage("The tag for fragment_account_info is invalid. Received: ", tag));
                    }
                    return new AccountInfoBinding(view);
                case 3:
                    // The class built for each code comes only from this switch, not from matching
                    // names. Code 3 (fragment_booking_detail) builds ViewBookingDetailBinding,
                    // while code 17 (view_booking_detail) builds FragmentBookingDetailBinding.
                    // Keep the table and the switch in step when editing either one.
                    if (!"layout/fragment_booking_detail_0".equals(tag)) {
                        throw new IllegalArgumentException(ErrorHandler.concatMessage("The tag for fragment_booking_detail is invalid. Received: ", tag));
                    }
                    return new ViewBookingDetailBinding(view);
                case 4:
                    if (!"layout/fragment_change_password_0".equals(tag)) {
                        throw new IllegalArgumentException(ErrorHandler.concatMessage("The tag for fragment_change_password is invalid. Received: ", tag));
                    }
                    return new ChangePasswordBinding(view);
                case 5:
                    if (!"layout/fragment_job_bid_booking_detail_0".equals(tag)) {
                        throw new IllegalArgumentException(ErrorHandler.concatMessage("The tag for fragment_job_bid_booking_detail is invalid. Received: ", tag));
                    }
                    return new JobBidBookingDetailFragmentBinding(view);
                case 6:
                    if (!"layout/fragment_payment_summary_0".equals(tag)) {
                        throw new IllegalArgumentException(ErrorHandler.concatMessage("The tag for fragment_payment_summary is invalid. Received: ", tag));
                    }
                    return new PaymentDetailFullBinding(view);
                case 7:
                    if (!"layout/fragment_profile_0".equals(tag)) {
                        throw new IllegalArgumentException(ErrorHandler.concatMessage("The tag for fragment_profile is invalid. Received: ", tag));
                    }
                    return new ProfileBinding(view);
                case 8:
                    if (!"layout/fragment_update_profile_0".equals(tag)) {
                        throw new IllegalArgumentException(ErrorHandler.concatMessage("The tag for fragment_update_profile is invalid. Received: ", tag));
                    }
                    return new UpdateMobileNumberBinding(view);
                case 9:
                    if (!"layout/item_booking_0".equals(tag)) {
                        throw new IllegalArgumentException(ErrorHandler.concatMessage("The tag for item_booking is invalid. Received: ", tag));
                    }
                    return new BookingItemBinding(view);
                case 10:
                    if (!"layout/item_cost_breakdown_0".equals(tag)) {
                        throw new IllegalArgumentException(ErrorHandler.concatMessage("The tag for item_cost_breakdown is invalid. Received: ", tag));
                    }
                    return new AmountInCurrencyBindingImpl(view);
                case 11:
                    if (!"layout/item_expense_0".equals(tag)) {
                        throw new IllegalArgumentException(ErrorHandler.concatMessage("The tag for item_expense is invalid. Received: ", tag));
                    }
                    return new AmountSummaryBinding(view);
                case 12:
                    if (!"layout/item_payment_info_0".equals(tag)) {
                        throw new IllegalArgumentException(ErrorHandler.concatMessage("The tag for item_payment_info is invalid. Received: ", tag));
                    }
                    return new PaymentAmountBinding(view);
                case 13:
                    if (!"layout/item_search_place_0".equals(tag)) {
                        throw new IllegalArgumentException(ErrorHandler.concatMessage("The tag for item_search_place is invalid. Received: ", tag));
                    }
                    return new ItemBinding(view);
                case 14:
                    if (!"layout/item_tag_0".equals(tag)) {
                        throw new IllegalArgumentException(ErrorHandler.concatMessage("The tag for item_tag is invalid. Received: ", tag));
                    }
                    return new TagChipBinding(view);
                case 15:
                    if (!"layout/item_vehicle_0".equals(tag)) {
                        throw new IllegalArgumentException(ErrorHandler.concatMessage("The tag for item_vehicle is invalid. Received: ", tag));
                    }
                    return new VehicleItemBinding2(view);
                case 16:
                    if (!"layout/view_booking_cost_breakdown_0".equals(tag)) {
                        throw new IllegalArgumentException(ErrorHandler.concatMessage("The tag for view_booking_cost_breakdown is invalid. Received: ", tag));
                    }
                    return new CostBreakdownBinding(view);
                case 17:
                    if (!"layout/view_booking_detail_0".equals(tag)) {
                        throw new IllegalArgumentException(ErrorHandler.concatMessage("The tag for view_booking_detail is invalid. Received: ", tag));
                    }
                    return new FragmentBookingDetailBinding(view);
                case 18:
                    if (!"layout/view_booking_expenses_0".equals(tag)) {
                        throw new IllegalArgumentException(ErrorHandler.concatMessage("The tag for view_booking_expenses is invalid. Received: ", tag));
                    }
                    return new ViewBookingExpensesBinding(view);
                case 19:
                    if (!"layout/view_booking_upcoming_cost_breakdown_0".equals(tag)) {
                        throw new IllegalArgumentException(ErrorHandler.concatMessage("The tag for view_booking_upcoming_cost_breakdown is invalid. Received: ", tag));
                    }
                    return new BookingDetailSummaryBindingImpl(view);
                case 20:
                    if (!"layout/view_customer_signature_0".equals(tag)) {
                        throw new IllegalArgumentException(ErrorHandler.concatMessage("The tag for view_customer_signature is invalid. Received: ", tag));
                    }
                    return new BookingDetailActionsBindingImpl(view);
            }
        }
        // Reached only when the code is 0, meaning layoutId is not in the table. Every code from 1
        // to 20 either returns a binding or throws.
        return null;
    }

    @Override // y0.a_2
    public final g_2 c(View[] view, int layoutId) {
        // Only the first view's tag is checked, and only when the array is non-empty and the
        // layout is in the table. Because && stops at the first false test, view[0] is never read
        // from an empty array.
        if (view.length != 0 && layoutIdToCode.get(layoutId) > 0 && view[0].getTag() == null) {
            throw new RuntimeException("view must have a tag");
        }
        // No binding is ever built from a view array. Any input that does not throw gets null.
        return null;
    }
}
