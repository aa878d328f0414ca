/*
 * Runs block on a MutableLiveData's current value and calls setValue with the result unless
 * Intrinsics.b reports it equal to the old one. A null current value skips block, so nothing is
 * set.
 */
package com.fenvevo.base.common.extensions;

import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.functions.Function1;
import gd.Intrinsics;

public final class LiveDataExtensionsKt {

    public static final <T> void update(MutableLiveData $this$update, Function1 block) {
        Intrinsics.k($this$update, "<this>");
        Intrinsics.k(block, "block");
        Object value = $this$update.getValue();
        if (value != null) {
            Object newValue = block.invoke(value);
            if (!Intrinsics.b(newValue, value)) {
                $this$update.setValue(newValue);
            }
        }
    }
}
