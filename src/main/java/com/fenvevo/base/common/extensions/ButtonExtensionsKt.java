/*
 * Hides and shows a button's label by setting its horizontal text scale to 0 or back to 1. Only
 * the scale changes and the text itself is left alone, so showText brings back the same label.
 */
package com.fenvevo.base.common.extensions;

import android.widget.Button;

import gd.Intrinsics;

public final class ButtonExtensionsKt {
  private static final float TEXT_SCALE_HIDE;

  private static final float TEXT_SCALE_VISIBLE;

  public static final void hideText(Button $this$hideText) {
    Intrinsics.k($this$hideText, "<this>");

    $this$hideText.setTextScaleX(TEXT_SCALE_HIDE);
  }

  public static final void showText(Button $this$showText) {
    Intrinsics.k($this$showText, "<this>");

    $this$showText.setTextScaleX(TEXT_SCALE_VISIBLE);
  }

  static {
    TEXT_SCALE_HIDE = 0.0F;
    TEXT_SCALE_VISIBLE = 1.0F;
  }
}
