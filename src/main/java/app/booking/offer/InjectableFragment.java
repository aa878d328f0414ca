/*
 * Supplies dependency injection for a bottom sheet fragment. It lazily builds one
 * ComponentManager, wraps the fragment's context in a ComponentContextWrapper, and fills in the
 * session manager on attach. Either onAttach overload first sets up the wrapped context and then
 * calls inject, and the injected flag turns later calls into no-ops. getContext and
 * onGetLayoutInflater hand out wrapped contexts, so inflated views see the component. inject casts
 * this to RejectionReasonBottomSheet, so the concrete fragment must be of that type.
 */
package app.booking.offer;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.caltelin.driver.settings.SessionManager;
import com.caltelin.driver.ui.booking.offers.RejectionReasonBottomSheet;

import managers.ComponentContextWrapper;
import managers.ComponentManager;
import app.di.BaseBottomSheetFragment;
import app.di.ViewModelImpl;
import components.ComponentManagerSource;
import components.GeneratedComponentOwner;
import support.Intrinsics;
import support.ViewModelFactories;

public abstract class InjectableFragment extends BaseBottomSheetFragment implements GeneratedComponentOwner {
    public ComponentContextWrapper componentContext;
    public boolean contextInjected;
    /**
     * Volatile, so the double-checked creation below publishes a fully built manager to other
     * threads.
     */
    public volatile ComponentManager componentManager;
    /**
     * Guards the creation of componentManager so that only one instance is made.
     */
    public final Object lock = new Object();
    public boolean injected = false;

    @Override
    public final ComponentManagerSource componentManager() {
        // The field is checked once without the lock and again inside it, so two threads racing
        // here still create a single manager.
        if (this.componentManager == null) {
            synchronized (this.lock) {
                if (this.componentManager == null) {
                    this.componentManager = new ComponentManager(this);
                }
            }
        }
        return this.componentManager;
    }

    @Override
    public final Object generatedComponent() {
        // This repeats the lazy creation in componentManager(), so either entry point can be
        // called first.
        if (this.componentManager == null) {
            synchronized (this.lock) {
                if (this.componentManager == null) {
                    this.componentManager = new ComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // With no base context and no context injected yet, this returns null as the base fragment
        // would; otherwise the wrapper is created on demand.
        if (super.getContext() == null && !this.contextInjected) {
            return null;
        }
        initializeComponentContext();
        return this.componentContext;
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ComponentContextWrapper componentContextWrapper = this.componentContext;
        // Reattaching to a different activity would leave the wrapper pointing at the old one, so
        // this check fails the call instead.
        Intrinsics.checkState(componentContextWrapper == null || ComponentManager.findActivity(componentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }

    public final void initializeComponentContext() {
        // The wrapper is created only once, and later attaches reuse it.
        if (this.componentContext == null) {
            this.componentContext = new ComponentContextWrapper(super.getContext(), this);
            // Records the result of Intrinsics.isContextFixDisabled for the base context;
            // getContext relies on this flag when the base context is null.
            this.contextInjected = Intrinsics.isContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater result = super.onGetLayoutInflater(savedInstanceState);
        // The inflater is cloned around a new wrapper so that inflated views get a context tied to
        // this fragment's component.
        return result.cloneInContext(new ComponentContextWrapper(result, this));
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    public final void inject() {
        // The flag is set before the lookup, so both onAttach overloads firing, or a repeated
        // attach, injects only once.
        if (!this.injected) {
            this.injected = true;
            ((RejectionReasonBottomSheet) this).sessionManager = (SessionManager) ((ViewModelImpl) ((BookingOfferComponent) generatedComponent())).appComponent.sessionManagerProvider.get();
        }
    }
}
