/*
 * Fragment helpers: viewBinding wraps the factory in a new FragmentViewBindingDelegate and uses
 * the fragment receiver only for its null check. getViewScope returns a coroutine scope tied to
 * the fragment's view lifecycle rather than to the fragment's own lifecycle.
 */
package com.fenvevo.base.common.extensions;

import adapters.BindingAdapters;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewbinding.ViewBinding;

import kotlin.jvm.functions.Function1;
import gd.Intrinsics;

public final class FragmentKt {

    public static final <T extends ViewBinding> FragmentViewBindingDelegate<T> viewBinding(Fragment $this$viewBinding, Function1 viewBindingFactory) {
        Intrinsics.k($this$viewBinding, "<this>");
        Intrinsics.k(viewBindingFactory, "viewBindingFactory");
        return new FragmentViewBindingDelegate<>(viewBindingFactory);
    }

    public static final LifecycleCoroutineScope getViewScope(Fragment $this$viewScope) {
        Intrinsics.k($this$viewScope, "<this>");
        // getViewLifecycleOwner throws if the fragment has no view, so call this only between view
        // creation and view destruction.
        LifecycleOwner viewLifecycleOwner = $this$viewScope.getViewLifecycleOwner();
        Intrinsics.h(viewLifecycleOwner, "viewLifecycleOwner");
        return BindingAdapters.w(viewLifecycleOwner);
    }
}
