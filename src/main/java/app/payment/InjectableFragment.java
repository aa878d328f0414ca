/*
 * Provides a base fragment that wraps its Context in a ComponentContextWrapper, builds one
 * ComponentManager on first use, and injects dependencies on attach according to kind. Each
 * onAttach override first calls initializeComponentContext and then inject. inject calls
 * generatedComponent, which goes through componentManagerForKind to create the manager once under
 * lock. Only kind 1 assigns a field, appSettings on DisplaySettingsFragment; the other kinds only
 * fetch and cast the component. getContext and the layout inflater both hand out wrappers, so
 * views and callers see the component-aware context.
 */
package app.payment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import managers.ComponentContextWrapper;
import managers.ComponentManager;
import com.caltelin.driver.settings.AppSettings;
import com.caltelin.driver.ui.account.settings.DisplaySettingsFragment;
import components.ComponentManagerSource;
import components.GeneratedComponentOwner;
import support.Intrinsics;
import support.ViewModelFactories;
import settings.DisplaySettingsComponent;
import jobpool.JobPoolBidComponent;
import history.BookingHistoryComponent;
import app.di.ViewModelImpl;

/**
 * Injectable Fragment (it extends the Support Fragment).
 * {@code kind} selects which of the sharing fragments gets injected.
 */
public abstract class InjectableFragment extends Fragment implements GeneratedComponentOwner {

    /**
     * Volatile so the double-checked creation in the lazy getters publishes a fully built manager
     * to other threads. Every kind shares this field, and no shown code resets it once it is set.
     */
    public volatile ComponentManager componentManager;
    /**
     * Monitor held while the manager is created, so two threads racing on a null field create only
     * one.
     */
    public final Object lock = new Object();
    /**
     * The androidx Fragment's onAttach(Context) also calls onAttach(Activity) when the host is an
     * Activity, so both overrides can run for one attach; this flag makes the injection body run
     * once.
     */
    public boolean injected = false;

    public ComponentContextWrapper componentContext;

    /**
     * Set only when the wrapper is first made. While it is false, getContext returns null once the
     * base context is gone; while it is true, the cached wrapper keeps being returned.
     */
    public boolean contextInitialized;
    /**
     * Values 0, 1 and 2 pick their own switch branches; any other value falls to the default
     * branch.
     */
    public final int kind;

    /**
     * fragment0 goes to Fragment(int), the content layout resource constructor; kind is fixed for
     * the fragment's lifetime.
     */
    public InjectableFragment(int fragment0,int kind0) {
        super(fragment0);
        kind = kind0;
    }

    /**
     * Runs its body only while componentContext is null, so the flag is computed from the context
     * present at first call and never updated.
     */
    public final void initializeComponentContext() {
        if (componentContext == null) {
            componentContext = new ComponentContextWrapper(super.getContext(),this);
            contextInitialized = Intrinsics.isGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        // The inflater is wrapped per call, separately from the cached componentContext.
        LayoutInflater superInflater = super.onGetLayoutInflater(savedInstanceState);
        // Make sure that the cloned Inflater is created with the correct Context.
        return superInflater.cloneInContext(new ComponentContextWrapper(superInflater,this));
    }

    @Override
    public final Context getContext() {
        // Example: before attach super.getContext() is null and contextInitialized is false, so
        // null is returned; once attached, the cached wrapper is returned instead.
        if (super.getContext() == null && !contextInitialized) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The fragment's own default factory is passed through, so ViewModelFactories decides how
        // it is combined.
        return ViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    @SuppressWarnings("deprecation") // To implement deprecated method.
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Passes on first attach because componentContext is still null; on a later attach the
        // wrapper must resolve to this same activity or checkState fails.
        Intrinsics.checkState( componentContext == null
                        || ComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        initializeComponentContext();
        inject();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    /**
     * Must run after initializeComponentContext, as the attach methods do, since
     * generatedComponent relies on the manager built from this fragment.
     */
    public final void inject() {
        if (!injected) {
            injected = true;

            switch (kind){
                case 0:
                {
                    // Nothing to inject; the component is only resolved.
                    BidSwipeListener component = (BidSwipeListener) generatedComponent();
                    component.getClass();
                    break;
                }
                case 1:
                {
                    // Kind 1 must only be used by DisplaySettingsFragment, and its component must
                    // be the fragment component (ViewModelImpl). Otherwise these casts throw ClassCastException.
                    DisplaySettingsComponent component = (DisplaySettingsComponent) generatedComponent();
                    ((DisplaySettingsFragment) this).appSettings = (AppSettings) ((ViewModelImpl) component).singletonComponent.appSettingsProvider.get();
                    break;
                }
                case 2:
                {
                    // Nothing to inject; the component is only resolved.
                    JobPoolBidComponent component = (JobPoolBidComponent) generatedComponent();
                    component.getClass();
                    break;
                }
                default:
                {
                    // Nothing to inject; the component is only resolved.
                    BookingHistoryComponent component = (BookingHistoryComponent) generatedComponent();
                    component.getClass();
                    break;
                }
            }
        }
    }

    /**
     * Every branch performs the same double-checked creation into the shared componentManager, so
     * the fragment ends up with one manager whatever its kind.
     */
    public final ComponentManager componentManagerForKind() {
        switch (kind){
            case 0:
                if (componentManager == null) {
                    synchronized (lock) {
                        if (componentManager == null) {
                            componentManager = createComponentManager();
                        }
                    }
                }

                return componentManager;

            case 1:
                return getComponentManagerLazy();

            case 2:
                return getComponentManagerLazy2();

            default:
                return getComponentManagerLazy3();

        }

    }

    private ComponentManager getComponentManagerLazy() {
        if (componentManager == null) {
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    private ComponentManager getComponentManagerLazy2() {
        if (componentManager == null) {
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    private ComponentManager getComponentManagerLazy3() {
        if (componentManager == null) {
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;

    }

    /** Creates and returns the {@link ComponentManager}. */
    public final ComponentManager createComponentManager() {
        switch (kind){
            // Each kind builds the manager the same way, from this fragment.
            case 0: return new ComponentManager(this);

            case 1: return new ComponentManager(this);

            case 2: return new ComponentManager(this);

            default: return new ComponentManager(this);
        }
    }

    @Override
    public final ComponentManagerSource componentManager() {
        // All kinds return the lazily created shared manager.
        switch (kind){
            case 0:
                return componentManagerForKind();

            case 1:
                return componentManagerForKind();

            case 2:
                return componentManagerForKind();

            default:
                return componentManagerForKind();

        }
    }

    @Override
    public final Object generatedComponent() {
        // Each call goes through componentManagerForKind, so the first call here also creates the
        // manager if attach has not yet done so.
        switch (kind){
            case 0:
                return componentManagerForKind().generatedComponent();

            case 1:
                return componentManagerForKind().generatedComponent();

            case 2:
                return componentManagerForKind().generatedComponent();

            default:
                return componentManagerForKind().generatedComponent();

        }
    }
}
