/*
 * Loads a drawable by resource id and tints it with the color read from a theme attribute of the
 * same context. A missing drawable fails at once with NullPointerException, and the tinted
 * drawable object is returned.
 */
package com.fenvevo.base.common.util;

import android.content.Context;
import android.graphics.drawable.Drawable;

import graphics.DrawableTint;

import java.util.Objects;

import resources.ResourceLoader;

public final class DrawableUtilsKt {

    public static final Drawable getColoredDrawable(
        Context context,
        int resourceId,
        int themeAttributeId
    ) {
        Drawable drawable = ResourceLoader.getDrawable(context, resourceId);
        Objects.requireNonNull(drawable);

        int color = ThemeUtils.getColorFromThemeAttribute(themeAttributeId, context);
        DrawableTint.setTint(drawable, color);

        return drawable;
    }
}
