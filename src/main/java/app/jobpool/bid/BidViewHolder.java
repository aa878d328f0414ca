/*
 * Row holder for the bid list. It keeps the row's binding, its BiddingTab and two callbacks; a
 * BidClickListener calls onBidClick for index 0 and onRefreshClick otherwise.
 */
package app.jobpool.bid;

import androidx.recyclerview.widget.RecyclerView;

import com.caltelin.driver.data.models.BiddingTab;

import app.ui.binding.JobPoolBidItemBinding;
import kotlin.jvm.functions.Function1;

public final class BidViewHolder extends RecyclerView.ViewHolder {
    public static final int TYPE_BID = 0;
    public final JobPoolBidItemBinding binding;
    public final BiddingTab tab;
    public final Function1 onBidClick;
    public final Function1 onRefreshClick;

    public BidViewHolder(JobPoolBidItemBinding binding, BiddingTab tab, Function1 onBidClick, Function1 onRefreshClick) {
        // The binding's root becomes the item view.
        super(binding.root);
        this.binding = binding;
        this.tab = tab;
        this.onBidClick = onBidClick;
        this.onRefreshClick = onRefreshClick;
    }
}
