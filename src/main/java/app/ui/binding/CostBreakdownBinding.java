/*
 * Binds the cost breakdown card's header label to the view model's headerText flow. setViewModel
 * and m0 set bits in dirtyFlags, and f0 takes and clears those bits under the lock, then reads the
 * current header string and passes it on with the label. j0 marks a full rebind, and the
 * constructor relies on it for the first pass.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.caltelin.androidApp.Driver.R;
import com.caltelin.driver.ui.booking.detail.BookingDetailViewModel;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

public final class CostBreakdownBinding extends CostBreakdownBaseBinding {
  public static final SparseIntArray viewIdMap = new SparseIntArray();

  // Maps view ids to their index in the bound views array
  static {
    viewIdMap.put(R.id.lbl_cost_breakdown_header, 2);
    viewIdMap.put(R.id.costBreakdownList, 3);
    viewIdMap.put(R.id.lbl_booking_total_cost_label, 4);
  }

  public CostBreakdownBinding(View viewId) {
    this(viewId, l0(viewId, 5, null, viewIdMap));
  }

  /**
   * views[0] is the card root and views[3] the list; the header label handed to the superclass is
   * views[1].
   */
  private CostBreakdownBinding(View viewId, Object[] views) {
    super(null, viewId, (RecyclerView) views[3],
          (MaterialTextView) views[1]);
    MaterialTextView totalCostLabel = (MaterialTextView) views[4];
    MaterialTextView costBreakdownHeader = (MaterialTextView) views[2];
    this.headerLabel.setTag(null);
    ((MaterialCardView) views[0]).setTag(null);
    viewId.setTag(R.id.dataBinding, this);
    j0();
  }

  public long dirtyFlags = -1;


  @Override
  public final boolean i0() {
    synchronized (this) {
      return dirtyFlags != 0;
    }
  }

  @Override
  public final void j0() {
    synchronized (this) {
        // Assigning rather than OR-ing drops any pending 0x1 or 0x2 bit, which loses nothing
        // because f0 treats all three bits alike under mask 0x7.
        dirtyFlags = 0x4L;
    }
    o0();
  }

  @Override
  public final boolean m0(int index, int varId, @Nullable Object valueDummy) {
    // Slot 0 is the headerText flow; a change with varId 0 sets bit 0x1 and returns true, while
    // any other slot or varId sets nothing and returns false.
    switch (index) {
      case 0 :
        kotlinx.coroutines.flow.StateFlow headerText = (kotlinx.coroutines.flow.StateFlow) valueDummy;
        if (varId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
            return true;
        }
        return false;
    }
    return false;
  }

  @Override
  public final void setViewModel(@Nullable BookingDetailViewModel viewModel) {
    this.viewModel = viewModel;
    synchronized (this) {
        dirtyFlags |= 0x2L;
    }
    C(9);
    o0();
  }

  @Override
  public final void f0() {
    long dirtyFlags = 0;
    // Copying and clearing under one lock means a bit set by another thread lands either in this
    // snapshot or in the next pass.
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    String viewModelHeaderTextGet = null;
    kotlinx.coroutines.flow.StateFlow viewModelHeaderText = null;
    BookingDetailViewModel viewModel = this.viewModel;

    // Example: after setViewModel, dirtyFlags is 0x2, and 0x2 & 0x7 is nonzero, so headerText is
    // read; with a null model or flow the label receives null.
    if ((dirtyFlags & 0x7L) != 0) {
            // read viewModel.headerText.getValue()
        if (viewModel != null) {
                    // read viewModel.headerText
                    viewModelHeaderText = viewModel.headerText;
                }
            v7.h_2.z(this, 0, viewModelHeaderText);


            if (viewModelHeaderText != null) {
                // read viewModel.headerText.getValue()
                viewModelHeaderTextGet = (String) viewModelHeaderText.getValue();
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            e3.f_2.b0(this.headerLabel, viewModelHeaderTextGet);
        }
  }
}
