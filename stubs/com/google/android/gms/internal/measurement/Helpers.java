package com.google.android.gms.internal.measurement;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

/** Not Play services: stands for launch$default and findNavController. */
public final class Helpers {
    private Helpers() {}

    public static Job launch$default(CoroutineScope scope, CoroutineContext context, int start, Function2 block, int mask) {
        return n4_2.B(scope, context, start, block, mask);
    }
    public static NavController findNavController(Fragment fragment) { return n4_2.t(fragment); }
}
