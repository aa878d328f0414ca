package com.google.android.gms.internal.measurement;

import android.content.Context;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;
import kotlin.Lazy;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KClass;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

/**
 * Not Play services: stands for merged coroutine, lifecycle and navigation helpers
 * (launch$default, viewModelScope, findNavController, setFragmentResult, HiltViewModelFactory,
 * createViewModelLazy, Lazy.getValue, CharsKt.equals).
 */
public final class n4_2 {
    private n4_2() {}

    /** launch$default: bit 1 of {@code mask} keeps the default context, bit 2 the default start. */
    public static Job B(CoroutineScope scope, CoroutineContext context, int start, Function2 block, int mask) {
        // A null context falls back to the empty context even when bit 1 is clear, where kotlinx's
        // launch$default would fail its non-null check on the context.
        CoroutineContext ctx = (mask & 1) != 0 || context == null ? EmptyCoroutineContext.INSTANCE : context;
        // The start arrives as an index into CoroutineStart.values(), where kotlinx's
        // launch$default takes a CoroutineStart.
        CoroutineStart how = (mask & 2) != 0 ? CoroutineStart.DEFAULT : CoroutineStart.values()[start];
        return BuildersKt.launch(scope, ctx, how, block);
    }
    public static CoroutineScope w(ViewModel viewModel) { return androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel); }
    public static NavController t(Fragment fragment) { return androidx.navigation.fragment.NavHostFragment.findNavController(fragment); }
    public static void I(Bundle result, Fragment fragment, String requestKey) {
        androidx.fragment.app.FragmentKt.setFragmentResult(fragment, requestKey, result);
    }
    public static ViewModelProvider.Factory m(Context context, NavBackStackEntry entry) {
        return androidx.hilt.navigation.HiltViewModelFactory.create(context, entry);
    }
    public static <VM extends ViewModel> Lazy<VM> n(Fragment fragment, KClass<VM> viewModelClass, Function0<ViewModelStore> store,
            Function0<CreationExtras> extras, Function0<ViewModelProvider.Factory> factory) {
        return androidx.fragment.app.FragmentViewModelLazyKt.createViewModelLazy(fragment, viewModelClass, store, extras, factory);
    }
    public static <T> T c(Lazy<? extends T> lazy) { return lazy.getValue(); }
    public static boolean s(char first, char second, boolean ignoreCase) { return kotlin.text.CharsKt.equals(first, second, ignoreCase); }
}
