/*
 * Handles a tap on one bid row. Index 0 passes the row's bid to the holder's onBidClick. Any other
 * index passes it to onRefreshClick and spins the row's refresh icon.
 */
package app.jobpool.bid;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;

import com.caltelin.driver.data.models.JobPoolBidModel;

public final class BidClickListener implements View.OnClickListener {
    public final int index;
    public final BidViewHolder holder;
    public final JobPoolBidModel bid;

    public BidClickListener(BidViewHolder viewHolder, JobPoolBidModel bidModel, int i) {
        this.index = i;
        this.holder = viewHolder;
        this.bid = bidModel;
    }

    @Override
    public final void onClick(View view) {
        int index = this.index;
        JobPoolBidModel bid = this.bid;
        BidViewHolder holder = this.holder;

        switch (index) {
            case (0):
                holder.onBidClick.invoke(bid);
                break;
            default:
                holder.onRefreshClick.invoke(bid);
                // Spins the refresh icon once while the amount is being refreshed.
                View imageView = holder.binding.imgRefreshAmount;
                // Clearing first stops a spin still running from an earlier tap, so each tap
                // starts again from 0 degrees.
                imageView.clearAnimation();
                // Pivot type 1 with 0.5 and 0.5 turns the icon about its own centre, through 359
                // degrees in one second.
                Animation animation = new RotateAnimation(0.0f, 359.0f, 1, 0.5f, 1, 0.5f);
                // Fill-after keeps the icon at its end angle instead of snapping back when the
                // spin ends.
                animation.setFillAfter(true);
                animation.setDuration(1000L);
                animation.setRepeatMode(1);
                imageView.startAnimation(animation);
                break;
        }
    }
}
