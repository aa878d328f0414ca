package com.google.android.flexbox;

/** Stands for Flexbox's FlexDirection constants. */
public @interface FlexDirection {
    int ROW = 0;
    int ROW_REVERSE = 1;
    int COLUMN = 2;
    int COLUMN_REVERSE = 3;
}
