/*
 * Shared Hilt base for two fragments. The variant chosen at construction selects
 * JobBidBookingDetailFragment (0) or BookingDetailFragment (any other value); nearly every method
 * branches on it, although most branches run identical code. On attach it builds componentContext
 * from the host context and then injects once. The component manager is created lazily under
 * double-checked locking, so componentManager and generatedComponent share one instance.
 * getContext and onGetLayoutInflater hand out the wrapped context in place of the host's, and
 * every attach path builds that context before injecting.
 */
package app.bid.detail;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.booking.detail.BookingDetailFragmentInjector;
import app.di.AppComponent;
import app.di.BindingFragment;
import app.di.ViewModelImpl;

import com.caltelin.driver.di.user.UserComponentManager;
import com.caltelin.driver.ui.booking.bid.detail.JobBidBookingDetailFragment;
import com.caltelin.driver.ui.booking.detail.BookingDetailFragment;

public abstract class GeneratedComponentFragment extends BindingFragment implements ee.c_2 {
    /**
     * Built once in initializeComponentContext from super.getContext(); getContext returns it in
     * place of the host context.
     */
    public ce.m_2 componentContext;
    /**
     * volatile so that the unlocked null check in the double-checked locking sees a fully
     * published manager.
     */
    public volatile ce.j_2 generatedComponentManager;
    /**
     * Guards inject so that field injection happens at most once, even though both onAttach
     * overloads call it.
     */
    public boolean injected;
    /**
     * Lock object used only while creating generatedComponentManager.
     */
    public final Object componentManagerLock = new Object();
    /**
     * When true, getContext keeps returning componentContext even after super.getContext() has
     * become null.
     */
    public boolean disableGetContextFallback;
    // Selects the fragment this shared base serves: 0 for the job bid detail, otherwise the booking detail
    public final int variant;

    /**
     * injected starts false, so the first attach performs injection.
     */
    public GeneratedComponentFragment(int layoutId, int variant) {
        super(layoutId);
        this.variant = variant;
        this.injected = false;
    }

    /**
     * Double-checked locking: only the first caller that still finds the field null under the lock
     * builds a ce.j_2, and both variant cases build the same thing. Later calls return that stored
     * instance.
     */
    private final ce.j_2 createComponentManager() {
        if (this.generatedComponentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.generatedComponentManager == null) {
                    ce.j_2 manager;
                    switch (this.variant) {
                        case 0:
                            manager = new ce.j_2(this);
                            break;
                        default:
                            manager = new ce.j_2(this);
                            break;
                    }
                    this.generatedComponentManager = manager;
                }
            }
        }
        return this.generatedComponentManager;
    }

    @Override
    public final ee.b_2 componentManager() {
        int i = this.variant;
        switch (i) {
            case 0:
                return getComponentManager();
            default:
                return getComponentManager();
        }
    }

    @Override
    public final Object generatedComponent() {
        int i = this.variant;
        switch (i) {
            case 0:
                return getComponentManager().generatedComponent();
            default:
                return getComponentManager().generatedComponent();
        }
    }

    @Override
    public final Context getContext() {
        int i = this.variant;
        switch (i) {
            case 0:
                // With no host context and the fallback flag off, this returns null. Otherwise it
                // ensures componentContext exists and returns it rather than the host context.
                if (super.getContext() == null && !this.disableGetContextFallback) {
                    return null;
                }
                initializeComponentContext();
                return this.componentContext;
            default:
                if (super.getContext() == null && !this.disableGetContextFallback) {
                    return null;
                }
                initializeComponentContext();
                return this.componentContext;
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        int i = this.variant;
        switch (i) {
            case 0:
                return gd.d_2.y(this, super.getDefaultViewModelProviderFactory());
            default:
                return gd.d_2.y(this, super.getDefaultViewModelProviderFactory());
        }
    }

    public final void initializeComponentContext() {
        int i = this.variant;
        switch (i) {
            case 0:
                // Built only once: later calls keep the first wrapper, and
                // disableGetContextFallback is computed from the same host context at that moment.
                if (this.componentContext == null) {
                    this.componentContext = new ce.m_2(super.getContext(), this);
                    this.disableGetContextFallback = gd.c_2.K(super.getContext());
                    break;
                }
                break;
            default:
                if (this.componentContext == null) {
                    this.componentContext = new ce.m_2(super.getContext(), this);
                    this.disableGetContextFallback = gd.c_2.K(super.getContext());
                    break;
                }
                break;
        }
    }

    public final void inject() {
        int i = this.variant;
        switch (i) {
            case 0:
                // The flag is set before any lookup, so if the casts below throw, injection is not
                // attempted again on a later attach.
                if (!this.injected) {
                    this.injected = true;
                    // generatedComponent must be a BidDetailFragmentInjector and this must be a
                    // JobBidBookingDetailFragment, or the casts throw ClassCastException; variant
                    // 0 therefore works only with that fragment.
                    BidDetailFragmentInjector injector = (BidDetailFragmentInjector) generatedComponent();
                    JobBidBookingDetailFragment jobBidBookingDetailFragment = (JobBidBookingDetailFragment) this;
                    AppComponent appComponent = ((ViewModelImpl) injector).appComponent;
                    // Fills the fragment's userComponentManager and iconGenerator from the
                    // AppComponent providers, reached through the injector's appComponent field.
                    jobBidBookingDetailFragment.userComponentManager = (UserComponentManager) appComponent.userComponentManagerProvider.get();
                    jobBidBookingDetailFragment.iconGenerator = (kc.b_2) appComponent.iconGeneratorProvider.get();
                    break;
                }
                break;
            default:
                if (!this.injected) {
                    this.injected = true;
                    BookingDetailFragmentInjector injector = (BookingDetailFragmentInjector) generatedComponent();
                    BookingDetailFragment bookingDetailFragment = (BookingDetailFragment) this;
                    // The booking detail variant sets no fields; getClass only throws
                    // NullPointerException if the injector is null.
                    injector.getClass();
                    break;
                }
                break;
        }
    }

    @Override
    public final void onAttach(Context context) {
        int i = this.variant;
        switch (i) {
            case 0:
                super.onAttach(context);
                // The component context is built before inject, in the same order as the Activity
                // overload.
                initializeComponentContext();
                inject();
                break;
            default:
                super.onAttach(context);
                initializeComponentContext();
                inject();
                break;
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        int i = this.variant;
        switch (i) {
            case 0:
                LayoutInflater layoutInflaterOnGetLayoutInflater = super.onGetLayoutInflater(bundle);
                // Views inflated for this fragment get a cloned inflater whose context is a ce.m_2
                // built from the original inflater and this fragment.
                return layoutInflaterOnGetLayoutInflater.cloneInContext(new ce.m_2(layoutInflaterOnGetLayoutInflater, this));
            default:
                LayoutInflater layoutInflaterOnGetLayoutInflater2 = super.onGetLayoutInflater(bundle);
                return layoutInflaterOnGetLayoutInflater2.cloneInContext(new ce.m_2(layoutInflaterOnGetLayoutInflater2, this));
        }
    }

    /**
     * Variant 0 repeats the double-checked creation inline, while other variants delegate to
     * createComponentManager. Either path leaves a single manager in generatedComponentManager.
     */
    public final ce.j_2 getComponentManager() {
        int i = this.variant;
        switch (i) {
            case 0:
                if (this.generatedComponentManager == null) {
                    synchronized (this.componentManagerLock) {
                        if (this.generatedComponentManager == null) {
                            ce.j_2 manager;
                            switch (this.variant) {
                                case 0:
                                    manager = new ce.j_2(this);
                                    break;
                                default:
                                    manager = new ce.j_2(this);
                                    break;
                            }
                            this.generatedComponentManager = manager;
                        }
                    }
                }
                return this.generatedComponentManager;
            default:
                return createComponentManager();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        int i = this.variant;
        switch (i) {
            case 0:
                super.onAttach(activity);
                ce.m_2 componentContextWrapper = this.componentContext;
                // The condition holds on a first attach, when no componentContext exists yet, or
                // when ce.j_2.b of the existing wrapper is this same activity.
                gd.c_2.m(componentContextWrapper == null || ce.j_2.b(componentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                initializeComponentContext();
                inject();
                break;
            default:
                super.onAttach(activity);
                ce.m_2 componentContextWrapper2 = this.componentContext;
                gd.c_2.m(componentContextWrapper2 == null || ce.j_2.b(componentContextWrapper2) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                initializeComponentContext();
                inject();
                break;
        }
    }
}
