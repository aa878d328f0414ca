/*
 * Hides the soft keyboard for a text field: fetches an InputMethodManager through ContextColors.b
 * and asks it to hide input for the field's window token with no flags. If no manager comes back,
 * nothing happens.
 */
package com.fenvevo.base.common.extensions;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;

import com.fenvevo.designlib.circuitui.components.SumUpTextField;

import contexts.ContextColors;

import gd.Intrinsics;

public final class SumUpTextFieldKt {

    public static final void hideKeyboard(SumUpTextField $this$hideKeyboard) {
        Intrinsics.k($this$hideKeyboard, "<this>");
        Context context = $this$hideKeyboard.getContext();
        Intrinsics.h(context, "context");
        InputMethodManager inputMethodManager = ContextColors.b(context,
                InputMethodManager.class);
        if (inputMethodManager != null) {
            inputMethodManager.hideSoftInputFromWindow($this$hideKeyboard.getWindowToken(),
                    0);
        }

    }
}
