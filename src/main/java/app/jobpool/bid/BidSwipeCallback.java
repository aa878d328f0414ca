/*
 * Draws and reports swipes on rows of a job-pool bid list. Rows can't be dragged; swiping right
 * paints a bid background, wallet icon and label behind the row, swiping left paints the archive
 * ones, and a completed swipe goes to the listener with the row position, direction and the tab
 * given at construction. The constructor loads labels, colours and icons once and caches each
 * icon's intrinsic size for onChildDraw, which also lifts the active row above its siblings and
 * moves it by the swipe offsets.
 */
package app.jobpool.bid;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.ItemTouchHelper;

import com.caltelin.androidApp.Driver.R;
import com.caltelin.driver.data.models.BiddingTab;

import java.util.WeakHashMap;

public final class BidSwipeCallback extends ItemTouchHelper.SimpleCallback {
    public final ColorDrawable archiveBackground;
    public final String archiveLabel;
    public final int archiveIconHeight;
    public final int archiveIconWidth;
    public final Drawable archiveIcon;
    public final ColorDrawable bidBackground;
    public final String bidLabel;
    public final int bidIconHeight;
    public final int bidIconWidth;
    public final Drawable bidIcon;
    public final BiddingTab bidTab;
    public final BidSwipeListener listener;
    public final Paint labelPaint;

    public BidSwipeCallback(Context ctx, int dragDirs, BiddingTab bidCategory,
                            BidSwipeListener listener) {
        // SimpleCallback takes drag directions first and swipe directions second, so the value
        // named dragDirs sets the swipe directions while drag stays 0; onMove returning false
        // keeps the order fixed.
        super(0, dragDirs);
        gd.c_2.k(bidCategory, "bidCategory");
        gd.c_2.k(listener, "listener");
        this.bidTab = bidCategory;
        this.listener = listener;
        // One paint for both labels: -1 is opaque white as an ARGB int, 42 is a pixel size, and
        // CENTER alignment centres text on drawText's x.
        Paint paint = new Paint();
        paint.setColor(-1);
        paint.setTextSize(42.0F);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTypeface(android.graphics.Typeface.DEFAULT_BOLD);
        this.labelPaint = paint;
        String label = ctx.getString(R.string.action_archive);
        gd.c_2.h(label, "getString(...)");
        this.archiveLabel = label;
        label = ctx.getString(R.string.action_bid);
        gd.c_2.h(label, "getString(...)");
        this.bidLabel = label;
        int color = ContextCompat.getColor(ctx, R.color.bg_color_swipe_submit);
        this.bidBackground = new ColorDrawable(color);
        Drawable drawable = ContextCompat.getDrawable(ctx, R.drawable.ic_baseline_wallet_24);
        this.bidIcon = drawable;
        // A missing drawable leaves width and height at 0, so the position maths still runs and
        // only the icon drawing is skipped.
        this.bidIconHeight = drawable != null ? drawable.getIntrinsicHeight() : 0;
        this.bidIconWidth = drawable != null ? drawable.getIntrinsicWidth() : 0;
        color = ContextCompat.getColor(ctx, R.color.bg_color_swipe_archive);
        this.archiveBackground = new ColorDrawable(color);
        drawable = ContextCompat.getDrawable(ctx, R.drawable.ic_baseline_archive_24);
        this.archiveIcon = drawable;
        this.archiveIconHeight = drawable != null ? drawable.getIntrinsicHeight() : 0;
        this.archiveIconWidth = drawable != null ? drawable.getIntrinsicWidth() : 0;
    }

    @Override
    public final void onChildDraw(Canvas c, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder,
                  float dX, float dY, int actionState, boolean isCurrentlyActive) {
        gd.c_2.k(c, "c");
        gd.c_2.k(recyclerView, "recyclerView");
        gd.c_2.k(viewHolder, "viewHolder");
        View itemView = viewHolder.itemView;
        gd.c_2.h(itemView, "itemView");
        int itemHeight = itemView.getHeight();
        int bidIconHeight = this.bidIconHeight;
        // Example with a 200 px row and both icons 48 px high: the margin is (200 - 48) / 2 = 76
        // and sets the icon's inset from the row edge, while the icon top is (200 + 48) / 3 = 82
        // below the row top and its bottom 130.
        int iconMarginVertical = (itemHeight - bidIconHeight) / 2;
        int itemTop = itemView.getTop();
        int archiveIconHeight = this.archiveIconHeight;
        int bidIconTop = (itemHeight + archiveIconHeight) / 3 + itemTop;
        int bidIconBottom = bidIconHeight + bidIconTop;
        int archiveIconMargin = (itemHeight - archiveIconHeight) / 2;
        int archiveItemTop = itemView.getTop();
        int archiveIconTop = (itemHeight + archiveIconHeight) / 3 + archiveItemTop;
        int archiveIconBottom = archiveIconHeight + archiveIconTop;
        // 1 is ItemTouchHelper.ACTION_STATE_SWIPE; in any other state nothing is painted behind
        // the row.
        if (actionState == 1) {
            itemView.getBottom();
            itemView.getTop();
            Paint labelPaint = this.labelPaint;
            ColorDrawable background = this.bidBackground;
            Drawable icon = this.bidIcon;
            if (dX > 0.0F) {
                int bidIconLeft = itemView.getLeft() + iconMarginVertical;
                int bidIconRight = this.bidIconWidth + bidIconLeft;
                if (icon != null) {
                    icon.setBounds(bidIconLeft, bidIconTop, bidIconRight, bidIconBottom);
                }

                // The background spans from the row's left edge to 30 px past dX, e.g. 130 px for
                // dX = 100, and is drawn before the icon so the icon stays visible.
                background.setBounds(itemView.getLeft(), itemView.getTop(),
                        itemView.getLeft() + (int) dX + 30, itemView.getBottom());
                background.draw(c);
                if (icon != null) {
                    icon.draw(c);
                }

                // The label is centred 30 px right of the icon's left edge with its baseline 40 px
                // below the icon: left + 106, top + 170 in the example above.
                float bidTextX = (float) bidIconLeft + 30;
                bidIconBottom += 40;
                float bidTextY = bidIconBottom;
                c.drawText(this.bidLabel, bidTextX, bidTextY, labelPaint);
            } else {
                ColorDrawable archiveBackground = this.archiveBackground;
                Drawable archiveIcon = this.archiveIcon;
                if (dX < 0.0F) {
                    // The archive icon sits the same margin in from the right edge; with dX = -100
                    // the background below covers the last 130 px, and the label is centred 30 px
                    // left of the icon's right edge.
                    int archiveIconLeft = itemView.getRight() - archiveIconMargin - this.archiveIconWidth;
                    int archiveIconRight = itemView.getRight() - archiveIconMargin;
                    if (archiveIcon != null) {
                        archiveIcon.setBounds(archiveIconLeft, archiveIconTop, archiveIconRight, archiveIconBottom);
                    }

                    archiveBackground.setBounds(itemView.getRight() + (int) dX - 30, itemView.getTop(), itemView.getRight(), itemView.getBottom());
                    archiveBackground.draw(c);
                    if (archiveIcon != null) {
                        archiveIcon.draw(c);
                    }

                    float archiveTextX = (float) archiveIconRight - 30;
                    archiveIconBottom += 40;
                    float archiveTextY = archiveIconBottom;
                    c.drawText(this.archiveLabel, archiveTextX, archiveTextY, labelPaint);
                } else {
                    // At dX = 0 every bound is reset to empty so no rectangle from an earlier
                    // frame is reused.
                    if (archiveIcon != null) {
                        archiveIcon.setBounds(0, 0, 0, 0);
                    }

                    if (icon != null) {
                        icon.setBounds(0, 0, 0, 0);
                    }

                    archiveBackground.setBounds(0, 0, 0, 0);
                    background.setBounds(0, 0, 0, 0);
                }
            }
        }

        View itemView1 = viewHolder.itemView;
        // Runs once per gesture: the original elevation is stored under the tag key that
        // ItemTouchHelper's default clearView reads to restore it, and the non-null tag skips this
        // block on later frames.
        if (isCurrentlyActive && itemView1.getTag(androidx.recyclerview.R.id.item_touch_helper_previous_elevation) == null) {
            Float originalElevation = ViewCompat.getElevation(itemView1);
            int childCount = recyclerView.getChildCount();
            float newElevation = 0.0F;

            // Siblings at elevations 0 and 4 give 5, so the moving row draws over every other
            // child.
            for (int i = 0; i < childCount; i++) {
                View child = recyclerView.getChildAt(i);
                if (child != itemView1) {
                    float elevation = ViewCompat.getElevation(child);
                    if (elevation > newElevation) {
                        newElevation = elevation;
                    }
                }
            }

            ViewCompat.setElevation(itemView1, newElevation + 1.0F);
            itemView1.setTag(androidx.recyclerview.R.id.item_touch_helper_previous_elevation, originalElevation);
        }

        // Overriding onChildDraw replaces the default drawing, so without these calls the row
        // would not follow the finger.
        itemView1.setTranslationX(dX);
        itemView1.setTranslationY(dY);
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        return false;
    }

    /** Right: bid on the job; left: archive it. The listener decides and restores the row. */
    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        // The position can be RecyclerView.NO_POSITION (-1) if the row is no longer bound; it is
        // passed on unchanged.
        listener.onSwiped(viewHolder.getBindingAdapterPosition(), direction, bidTab);
    }
}
