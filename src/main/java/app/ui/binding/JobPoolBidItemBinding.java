/*
 * Gives typed access to one job-pool row: reference, date, pickup, drop-off, type, amount,
 * commission and the refresh-amount image. inflate creates the row, and the private constructor
 * looks up each view under its root, so inflating is the only way to get this binding.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.caltelin.androidApp.Driver.R;
import com.google.android.material.textview.MaterialTextView;

/** View binding of item_job_pool_bid: one job of the pool. */
public final class JobPoolBidItemBinding implements androidx.viewbinding.ViewBinding {
    public final ConstraintLayout root;
    public final MaterialTextView lblBidRef;
    public final MaterialTextView lblBidDate;
    public final MaterialTextView lblBidPickup;
    public final MaterialTextView lblBidDrop;
    public final MaterialTextView lblBidType;
    public final MaterialTextView lblBidAmount;
    public final MaterialTextView lblBidCommission;
    public final AppCompatImageView imgRefreshAmount;

    private JobPoolBidItemBinding(ConstraintLayout root) {
        // The lookups are not checked; a view absent from the row leaves its field null.
        this.root = root;
        this.lblBidRef = root.findViewById(R.id.lbl_bid_ref);
        this.lblBidDate = root.findViewById(R.id.lbl_bid_date);
        this.lblBidPickup = root.findViewById(R.id.lbl_bid_pickup);
        this.lblBidDrop = root.findViewById(R.id.lbl_bid_drop);
        this.lblBidType = root.findViewById(R.id.lbl_bid_type);
        this.lblBidAmount = root.findViewById(R.id.lbl_bid_amount);
        this.lblBidCommission = root.findViewById(R.id.lbl_bid_commission);
        this.imgRefreshAmount = root.findViewById(R.id.img_refresh_amount);
    }

    public static JobPoolBidItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        // What inflate returns is cast to ConstraintLayout: the row itself when attach is false,
        // the parent when it is true.
        return new JobPoolBidItemBinding((ConstraintLayout) inflater.inflate(R.layout.item_job_pool_bid, parent, attach));
    }

    @Override
    public View getRoot() {
        return root;
    }
}
