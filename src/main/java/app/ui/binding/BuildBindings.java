package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.caltelin.androidApp.Driver.R;

import java.util.Collections;
import java.util.List;

/**
 * The data-binding layouts whose binding classes are in the build, until the app's own mapper
 * (com.caltelin.driver.DataBinderMapperImpl, which names bindings that still wait) joins it.
 */
public final class BuildBindings extends y0.a_2 {
    @Override
    public List a() {
        return Collections.emptyList();
    }

    @Override
    public ViewDataBinding b(View view, int layoutId) {
        if (layoutId == R.layout.fragment_profile) return new ProfileBinding(view);
        if (layoutId == R.layout.fragment_account_info) return new AccountInfoBinding(view);
        if (layoutId == R.layout.fragment_change_password) return new ChangePasswordBinding(view);
        if (layoutId == R.layout.fragment_update_profile) return new UpdateMobileNumberBinding(view);
        if (layoutId == R.layout.item_tag) return new TagChipBinding(view);
        if (layoutId == R.layout.item_vehicle) return new VehicleItemBinding2(view);
        if (layoutId == R.layout.view_booking_upcoming_cost_breakdown) return new BookingDetailSummaryBindingImpl(view);
        if (layoutId == R.layout.view_booking_cost_breakdown) return new CostBreakdownBinding(view);
        if (layoutId == R.layout.view_booking_expenses) return new ViewBookingExpensesBinding(view);
        if (layoutId == R.layout.view_booking_detail) return new FragmentBookingDetailBinding(view);
        if (layoutId == R.layout.view_customer_signature) return new BookingDetailActionsBindingImpl(view);
        if (layoutId == R.layout.item_booking) return new BookingItemBinding(view);
        if (layoutId == R.layout.fragment_booking_detail) return new ViewBookingDetailBinding(view);
        return null;
    }

    @Override
    public ViewDataBinding c(View[] views, int layoutId) {
        return null;
    }
}
