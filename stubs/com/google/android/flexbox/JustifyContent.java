package com.google.android.flexbox;

/** Stands for Flexbox's JustifyContent constants. */
public @interface JustifyContent {
    int FLEX_START = 0;
}
