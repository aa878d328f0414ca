/*
 * Injectable wrapper that turns a color string into an int through Color.parseColor, which throws
 * IllegalArgumentException for unrecognised strings.
 */
package com.fenvevo.base.common.util;

import android.graphics.Color;

import javax.inject.Inject;

public final class ColorProvider {

    @Inject
    public ColorProvider() {
    }

    public final int parse(String colorHex) {
        return Color.parseColor(colorHex);
    }
}
