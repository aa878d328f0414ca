/*
 * Wraps BitmapFactory.decodeStream in an injectable instance so bitmap decoding can be supplied as
 * a dependency; the result is null when the stream cannot be decoded.
 */
package com.fenvevo.base.common.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.InputStream;

import javax.inject.Inject;

public final class BitmapUtils {

    @Inject
    public BitmapUtils() {
    }

    public final Bitmap decodeStream(InputStream inputStream) {
        return BitmapFactory.decodeStream(inputStream);
    }
}
