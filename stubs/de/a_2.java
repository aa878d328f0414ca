package de;

import android.content.Context;

/**
 * Stands for Hilt's ApplicationContextModule (dagger.hilt.android.internal.modules), whose context
 * the decompiled graph reads as the fields {@code context} and {@code a}.
 */
public final class a_2 {
    public final Context context;
    public final Context a;

    public a_2(Context context) {
        this.context = context;
        this.a = context;
    }
}
