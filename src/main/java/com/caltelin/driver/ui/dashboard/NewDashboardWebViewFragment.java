/*
 * Shows the dashboard WebView inside a fragment and wires the fragment into the dependency graph.
 * The fragment wraps its context in a component context, creates its component manager lazily
 * under a lock, and on the first onAttach pulls a DashboardWebView from the activity component.
 * onCreateView returns the view that this object already inflated instead of inflating a new one.
 * onViewCreated passes a DashboardViewCreatedCoroutine and the view lifecycle scope to n4_2.B.
 * File chooser and camera capture launchers are registered in the constructor, each with its own
 * DashboardResultCallback.
 */
package com.caltelin.driver.ui.dashboard;

import dashboard.DashboardComponent;
import app.dashboard.web.DashboardResultCallback;
import dashboard.DashboardViewCreatedCoroutine;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.ValueCallback;
import android.widget.FrameLayout;

import androidx.activity.result.ActivityResultLauncher;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelProvider;

import contract.FileChooserContract;

import managers.ComponentContextWrapper;
import managers.ComponentManager;

import com.google.android.gms.internal.measurement.n4_2;

import util.BindingAdapters;

import components.ComponentManagerSource;
import components.GeneratedComponentOwner;

import support.Checks;
import support.ViewModelFactories;

import camera.CameraCaptureContract;

import javax.inject.Inject;

import app.di.BaseFragment;
import app.di.ViewModelImpl;

import app.ui.binding.WebViewBinding;

public final class NewDashboardWebViewFragment extends BaseFragment implements GeneratedComponentOwner {
    /** The decompiler's stand-in for the Companion that the result and permission handlers read. */
    public static final int defaultValue = 0;
    public ValueCallback filePathCallback;
    public final Object componentLock;
    /**
     * This field is volatile so that the double-checked creation in componentManager and
     * generatedComponent publishes a fully built manager to other threads.
     */
    public volatile ComponentManager generatedComponentManager;
    public ComponentContextWrapper componentContext;
    public boolean contextInitialized;
    /**
     * This flag guards injection, so whichever onAttach overload runs first does the injecting and
     * the other leaves the field as it is.
     */
    public boolean injected;
    public final ActivityResultLauncher fileChooserLauncher;
    public final ActivityResultLauncher cameraLauncher;

    @Inject
    public DashboardWebView dashboardWebView;

    public NewDashboardWebViewFragment() {
        this.componentLock = new Object();
        this.injected = false;
        // The Activity Result API requires registration before the fragment is created, and the
        // constructor meets that rule; the two callbacks differ only in the number passed along
        // with this fragment.
        this.fileChooserLauncher = this.registerForActivityResult(new FileChooserContract(), new DashboardResultCallback(this, 0));
        this.cameraLauncher = this.registerForActivityResult(new CameraCaptureContract(), new DashboardResultCallback(this, 1));
    }

    public final void initializeComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = new ComponentContextWrapper(super.getContext(), this);
            // The flag records whether the base context passes isHiltContext; getContext relies on
            // it to decide whether to return null.
            this.contextInitialized = Checks.isHiltContext(super.getContext());
        }
    }

    @Override
    public final ComponentManagerSource componentManager() {
        // The first check skips the lock once the manager exists; the second, taken under the
        // lock, stops two threads from both building one.
        if (this.generatedComponentManager == null) {
            synchronized (this.componentLock) {
                if (this.generatedComponentManager == null) {
                    this.generatedComponentManager = new ComponentManager(this);
                }
            }
        }
        return this.generatedComponentManager;
    }

    @Override
    public final Object generatedComponent() {
        if (this.generatedComponentManager == null) {
            synchronized (this.componentLock) {
                if (this.generatedComponentManager == null) {
                    this.generatedComponentManager = new ComponentManager(this);
                }
            }
        }
        return this.generatedComponentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Before attachment the base context is null, so this returns null unless the flag was
        // set; otherwise it returns the wrapper, building it on first use.
        if (super.getContext() == null && !this.contextInitialized) {
            return null;
        }
        this.initializeComponentContext();
        return this.componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewModelFactories.createHiltFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(final Context context) {
        super.onAttach(context);
        this.initializeComponentContext();
        if (!this.injected) {
            this.injected = true;
            // The generated component is cast to ViewModelImpl so that its activity component's
            // provider can supply the DashboardWebView, the same object onCreateView later takes
            // its view from.
            final ViewModelImpl dashboardComponentBuilder = (ViewModelImpl) (DashboardComponent) this.generatedComponent();
            this.dashboardWebView = (DashboardWebView) dashboardComponentBuilder.activityComponent.dashboardWebViewProvider.get();
        }
    }

    @Override
    public final View onCreateView(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final Bundle bundle) {
        // This requires the injection from onAttach and a live binding; after
        // DashboardWebView.onDestroy the binding is null and this line would fail.
        final WebViewBinding binding = this.dashboardWebView.binding;
        final FrameLayout root = (FrameLayout) binding.rootView;
        return root;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(final Bundle bundle) {
        final LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Cloning with the wrapper context makes views inflated through this inflater see the
        // component context instead of the plain one.
        return onGetLayoutInflater.cloneInContext(new ComponentContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final void onViewCreated(final View view, final Bundle bundle) {
        super.onViewCreated(view, bundle);
        final LifecycleOwner viewLifecycleOwner = this.getViewLifecycleOwner();
        n4_2.B(BindingAdapters.getLifecycleScope(viewLifecycleOwner), null, 0, new DashboardViewCreatedCoroutine(this, null), 3);
    }

    @Override
    public final void onAttach(final Activity activity) {
        super.onAttach(activity);
        // This fails with the message if the wrapper was already built for a different activity,
        // which means the fragment was re-attached elsewhere.
        Checks.checkState(this.componentContext == null || ComponentManager.getActivity(this.componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initializeComponentContext();
        if (!this.injected) {
            this.injected = true;
            final ViewModelImpl dashboardComponentBuilder = (ViewModelImpl) (DashboardComponent) this.generatedComponent();
            this.dashboardWebView = (DashboardWebView) dashboardComponentBuilder.activityComponent.dashboardWebViewProvider.get();
        }
    }
}
