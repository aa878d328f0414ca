package com.google.android.gms.internal.measurement;

import android.content.Context;

import coil.Coil;
import l3.m_2;

/** Not Play services: stands for Coil's Coil.imageLoader(context) (l), the app's image loader. */
public final class n0_2 {
    private n0_2() {}

    public static m_2 l(Context context) {
        return new m_2(Coil.imageLoader(context));
    }
}
