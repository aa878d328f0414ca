/*
 * Lazily creates and caches a view binding for a fragment's view and drops it when that view's
 * lifecycle is destroyed. The first getValue binds requireView through viewBindingFactory and
 * registers the inner BindingLifecycleObserver on the view lifecycle; later reads return the
 * cached binding. On destroy, the observer unregisters itself and posts a reset of the cache to
 * the main looper. The next read after that reset binds the new view and registers again.
 */
package com.fenvevo.base.common.extensions;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewbinding.ViewBinding;

import kotlin.jvm.functions.Function1;
import gd.Intrinsics;
import kotlin.properties.ReadOnlyProperty;
import kotlin.reflect.KProperty;

/**
 * Property delegate to access Fragment Views with view binding in a null safe way. The View
 * binding instance is not allowed to be accessed before the
 * [Fragment.onViewCreated](androidx.fragment.app.Fragment.onViewCreated)
 * method or after the [Fragment.onDestroyView].
 *
 * @param viewBindingFactory A function to bind the view to the binding instance.
 */
public final class FragmentViewBindingDelegate<T extends ViewBinding> implements ReadOnlyProperty {
    private final FragmentViewBindingDelegate<T>.BindingLifecycleObserver lifecycleObserver;
    private final Function1 viewBindingFactory;
    /**
     * Null until the first read and again once the posted reset runs; a non-null value is returned
     * without touching the fragment.
     */
    private T viewBinding;

    public FragmentViewBindingDelegate(Function1 viewBindingFactory) {
        Intrinsics.k(viewBindingFactory, "viewBindingFactory");
        this.viewBindingFactory = viewBindingFactory;
        this.lifecycleObserver = new BindingLifecycleObserver();
    }

    @Override
    public Object getValue(Object o, KProperty kProperty) {
        return getValue((Fragment) o, kProperty);
    }

    public T getValue(Fragment thisRef, KProperty property) {
        Intrinsics.k(thisRef, "thisRef");
        Intrinsics.k(property, "property");
        T currentBinding = this.viewBinding;
        T binding;
        if (currentBinding == null) {
            // requireView throws when the fragment has no view, which is how reads outside the
            // view's lifetime fail.
            View view = thisRef.requireView();
            Intrinsics.h(view, "thisRef.requireView()");
            // The observer is added only on this null-binding path, so it is registered once per
            // binding, and the next view's lifecycle gets it after a reset.
            thisRef.getViewLifecycleOwner().getLifecycle().addObserver(this.lifecycleObserver);
            binding = (T) this.viewBindingFactory.invoke(view);
            this.viewBinding = binding;
            return binding;
        } else {
            binding = currentBinding;
            return binding;
        }
    }

    public final class BindingLifecycleObserver implements DefaultLifecycleObserver {
        private final Handler mainHandler;

        public static void clearViewBinding(FragmentViewBindingDelegate delegate) {
            onDestroy$lambda_0(delegate);
        }

        private static final void onDestroy$lambda_0(FragmentViewBindingDelegate this$0) {
            Intrinsics.k(this$0, "this$0");
            this$0.viewBinding = null;
        }

        @Override
        public void onCreate(LifecycleOwner owner) {
            Intrinsics.k(owner, "owner");
        }

        @Override
        public void onDestroy(LifecycleOwner owner) {
            Intrinsics.k(owner, "owner");
            // Unregistering first means a later view lifecycle starts with no stale registration.
            // Between this call and the posted reset, reads still return the old binding.
            owner.getLifecycle().removeObserver(this);
            // The binding is cleared on the next main-thread loop.
            this.mainHandler.post(() -> clearViewBinding(FragmentViewBindingDelegate.this));
        }

        @Override
        public void onPause(LifecycleOwner owner) {
            Intrinsics.k(owner, "owner");
        }

        @Override
        public void onResume(LifecycleOwner owner) {
            Intrinsics.k(owner, "owner");
        }

        @Override
        public void onStart(LifecycleOwner owner) {
            Intrinsics.k(owner, "owner");
        }

        @Override
        public void onStop(LifecycleOwner owner) {
            Intrinsics.k(owner, "owner");
        }

        public BindingLifecycleObserver() {
            Intrinsics.k(FragmentViewBindingDelegate.this, "this$0");
            // The handler is bound to the main looper, so the reset runs on the main thread
            // whatever thread onDestroy is called from.
            this.mainHandler = new Handler(Looper.getMainLooper());
        }
    }
}
