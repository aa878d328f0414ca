/*
 * Base for the cost breakdown card: keeps the breakdown list, the header label and a nullable
 * BookingDetailViewModel, and leaves setViewModel to CostBreakdownBinding, which marks the model
 * dirty and refreshes the header.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.caltelin.driver.ui.booking.detail.BookingDetailViewModel;
import com.google.android.material.textview.MaterialTextView;

public abstract class CostBreakdownBaseBinding extends y0.g_2 {
  @Nullable
  public BookingDetailViewModel viewModel;

  public final RecyclerView costBreakdownList;

  public final MaterialTextView headerLabel;

  public CostBreakdownBaseBinding(Object observableVariables, View viewSuper,
      RecyclerView costBreakdownList, MaterialTextView headerLabel) {
    super(viewSuper, 1, observableVariables);
    this.costBreakdownList = costBreakdownList;
    this.headerLabel = headerLabel;
  }

  public abstract void setViewModel(@Nullable BookingDetailViewModel viewModel);
}
