/*
 * Serves as the base for HomeFragment on top of BaseBottomSheetFragment, adding a wrapped context,
 * a lazily built component and a one-time injection step on attach. initializeComponentContext
 * makes the ce.m_2 wrapper once, and getContext returns it; the layout inflater gets a new wrapper
 * on each call. componentManager and generatedComponent share one ce.j_2 holder, created at most
 * once under componentLock. Both onAttach overloads build the wrapper if needed, and injectionDone
 * limits the component lookup to the first attach.
 */
package app.home.shift;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.di.BaseBottomSheetFragment;

public abstract class HiltBaseFragment extends BaseBottomSheetFragment implements ee.c_2 {
    public ce.m_2 componentContext;
    public boolean injected;
    public boolean injectionDone = false;
    public volatile ce.j_2 componentHolder;
    public final Object componentLock = new Object();

    @Override
    public final Context getContext() {
        if (super.getContext() == null && !this.injected) {
            return null;
        }
        // The host context is passed in only when the wrapper is first created, so a host context
        // that appears later is not given to it.
        initializeComponentContext();
        return this.componentContext;
    }

    public final void initializeComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = new ce.m_2(super.getContext(), this);
            this.injected = gd.c_2.K(super.getContext());
        }
    }

    @Override
    public final ee.b_2 componentManager() {
        if (this.componentHolder == null) {
            synchronized (this.componentLock) {
                if (this.componentHolder == null) {
                    this.componentHolder = new ce.j_2(this);
                }
            }
        }
        return this.componentHolder;
    }

    @Override
    public final Object generatedComponent() {
        if (this.componentHolder == null) {
            synchronized (this.componentLock) {
                if (this.componentHolder == null) {
                    this.componentHolder = new ce.j_2(this);
                }
            }
        }
        return this.componentHolder.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return gd.d_2.y(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        if (!this.injectionDone) {
            this.injectionDone = true;
            // These casts throw ClassCastException unless the component is a FragmentComponent and
            // the subclass is HomeFragment.
            FragmentComponent components = (FragmentComponent) generatedComponent();
            HomeFragment homeFragment = (HomeFragment) this;
            components.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        return onGetLayoutInflater.cloneInContext(new ce.m_2(onGetLayoutInflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        boolean check;
        ce.m_2 wrapper;
        if (componentContext != null) {
            wrapper = componentContext;
            // check fails only when a wrapper from an earlier attach exists and ce.j_2.b of that
            // wrapper is not this activity.
            check = ce.j_2.b(wrapper) == activity;
        } else {
            check = true;
        }
        gd.c_2.m(check, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        if (!this.injectionDone) {
            this.injectionDone = true;
            FragmentComponent components = (FragmentComponent) generatedComponent();
            HomeFragment homeFragment = (HomeFragment) this;
            components.getClass();
        }
    }
}
