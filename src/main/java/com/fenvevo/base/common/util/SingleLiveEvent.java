/*
 * LiveData that delivers each value once: setValue raises a pending flag and each wrapped observer
 * must atomically clear it before calling through, so only the first observer to run receives it.
 */
package com.fenvevo.base.common.util;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.lifecycle.MutableLiveData;

import java.util.concurrent.atomic.AtomicBoolean;

public class SingleLiveEvent<T> extends MutableLiveData<T> {

    private final AtomicBoolean pending = new AtomicBoolean(false);

    /**
     * Signals an event without payload; the null is still delivered because setValue marks it
     * pending.
     */
    public final void call() {
        setValue(null);
    }

    @Override
    public void observe(LifecycleOwner owner, final Observer<? super T> observer) {
        super.observe(owner, it -> {
            if (pending.compareAndSet(true, false)) {
                @SuppressWarnings("unchecked") T value = (T) it;
                observer.onChanged(value);
            }
        });
    }

    @Override
    public void setValue(T value) {
        pending.set(true);
        super.setValue(value);
    }
}
