package com.google.android.flexbox;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

/**
 * Stands for Flexbox's FlexboxLayoutManager (Flexbox is not served here): the items in one line,
 * across for a row direction, down for a column; the justification is kept for its readers.
 */
public class FlexboxLayoutManager extends LinearLayoutManager {
    private int flexDirection = FlexDirection.ROW;
    private int justifyContent = JustifyContent.FLEX_START;

    public FlexboxLayoutManager(Context context) {
        super(context, HORIZONTAL, false);
    }

    public int getFlexDirection() { return flexDirection; }

    public void setFlexDirection(int direction) {
        flexDirection = direction;
        setOrientation(direction == FlexDirection.ROW || direction == FlexDirection.ROW_REVERSE ? HORIZONTAL : VERTICAL);
        setReverseLayout(direction == FlexDirection.ROW_REVERSE || direction == FlexDirection.COLUMN_REVERSE);
    }

    public int getJustifyContent() { return justifyContent; }

    public void setJustifyContent(int justify) { justifyContent = justify; }
}
