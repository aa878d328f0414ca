package com.fenvevo.base.common.ui;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * An [ItemDecoration] allowing the dynamic adjustment of the spacing around each [RecyclerView] child view.
 *
 * @param padding The intended padding around each child view in the parent [RecyclerView]
 */
public final class SpacingItemDecorator extends RecyclerView.ItemDecoration {
    private final int padding;

    public SpacingItemDecorator(int padding) {
        this.padding = padding;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        // Every side gets the full padding, and super's offsets are overwritten. Neighbours end up
        // two paddings apart: padding 8 gives 16 px between items and 8 px at the list edges.
        outRect.top = padding;
        outRect.bottom = padding;
        outRect.left = padding;
        outRect.right = padding;
    }
}
