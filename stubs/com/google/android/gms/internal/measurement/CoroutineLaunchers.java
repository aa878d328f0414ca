package com.google.android.gms.internal.measurement;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModel;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

/** Not Play services: stands for launch$default, viewModelScope and lifecycleScope. */
public final class CoroutineLaunchers {
    private CoroutineLaunchers() {}

    public static Job launch(CoroutineScope scope, CoroutineContext context, int start, Function2 block, int mask) {
        return n4_2.B(scope, context, start, block, mask);
    }
    public static CoroutineScope viewModelScope(ViewModel viewModel) { return n4_2.w(viewModel); }
    public static CoroutineScope scopeOf(ViewModel viewModel) { return n4_2.w(viewModel); }
    public static CoroutineScope scopeOf(LifecycleOwner owner) { return androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(owner); }
}
