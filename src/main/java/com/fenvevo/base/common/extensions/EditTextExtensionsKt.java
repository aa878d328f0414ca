/*
 * Helpers for EditText that focus the field and open the soft keyboard, read Editable text without
 * nulls, and cap input length. showKeyboard defers the keyboard request by posting it to the view,
 * while showKeyboardNow runs it at once on the caller's thread.
 */
package com.fenvevo.base.common.extensions;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import contexts.ContextColors;

import gd.Intrinsics;

import runnables.ShowKeyboardRunnable;

public final class EditTextExtensionsKt {
  public static void showKeyboardNow(EditText editText) {
    showKeyboard$lambda_1$lambda_0(editText);
  }

  /**
   * Focus is requested before showSoftInput, and flag 1 is InputMethodManager.SHOW_IMPLICIT. If no
   * InputMethodManager is returned, the view still gets focus but no keyboard opens.
   */
  private static final void showKeyboard$lambda_1$lambda_0(EditText $this_run) {
    Intrinsics.k($this_run, "$this_run");
    $this_run.requestFocus();
    Context context = $this_run.getContext();
    Intrinsics.h(context, "context");
    InputMethodManager inputMethodManager = ContextColors.b(context,
            InputMethodManager.class);

    if (inputMethodManager != null) {
      inputMethodManager.showSoftInput($this_run, 1);
    }

  }

  /**
   * A null Editable, or a null toString result, yields "" so callers always get a String.
   */
  public static final String getText(Editable $this$text) {
    String result;
    found: {
      if ($this$text != null) {
        String string = $this$text.toString();
        if (string != null) {
          result = string;
          break found;
        }
      }

      result = "";
    }

    return result;
  }

  public static final void maxLength(EditText $this$maxLength, int maxLength) {
    Intrinsics.k($this$maxLength, "<this>");
    if (maxLength < 1) {
      throw new IllegalArgumentException("The maxLength parameter cannot be less than 1");
    } else {
      // setFilters replaces every existing input filter, so filters added earlier are dropped;
      // maxLength(5) keeps at most five characters.
      InputFilter[] filters = new InputFilter[]{new InputFilter.LengthFilter(maxLength)};
      $this$maxLength.setFilters(filters);
    }
  }

  public static final void showKeyboard(final EditText $this$showKeyboard) {
    Intrinsics.k($this$showKeyboard, "<this>");
    $this$showKeyboard.post((Runnable) (new ShowKeyboardRunnable($this$showKeyboard, 0)));
  }
}
