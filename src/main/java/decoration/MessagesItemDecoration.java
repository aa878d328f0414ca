/*
 * Gives each item of a list a gap on its left and right, computed once from the screen density
 * when the decoration is made.
 */
package decoration;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** Spaces the pages of the persistent messages a few density-independent pixels apart. */
public final class MessagesItemDecoration extends RecyclerView.ItemDecoration {
    private final int space;

    public MessagesItemDecoration(Context context) {
        // 8 dp in pixels: at density 2.0, 8 × 2 = 16 px; at 1.5, Math.round gives 12 px.
        space = Math.round(8 * context.getResources().getDisplayMetrics().density);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Left and right only, so neighbouring items end up 2 × space apart, and vertical spacing
        // is left to the layout.
        outRect.set(space, 0, space, 0);
    }
}
