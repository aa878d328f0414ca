/*
 * Provides Hilt component wiring for several fragment subclasses from one base, with the int
 * variant deciding only which subclass fields inject() fills. Attaching runs in a fixed order:
 * first the parent onAttach, then initializeComponentContext builds the componentContext wrapper
 * from the host context, then inject() resolves the component through componentManager and copies
 * provider values into the subclass fields. getContext and onGetLayoutInflater hand out ce.m_2
 * wrappers around the host context or inflater instead of the raw objects.
 * getDefaultViewModelProviderFactory routes the parent factory through gd.d_2.y. The component
 * manager is created lazily, once per instance, under a lock, and the injected flag limits field
 * injection to a single run even if attach happens more than once.
 */
package app.account;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import app.biometric.BiometricAuthenticator;
import app.biometric.BiometricCallback;
import app.chat.ChatFragment_GeneratedInjector;
import app.di.AppComponent;
import app.di.BaseFragment;
import app.di.ViewModelImpl;
import app.expense.AddBookingExpenseFragment_GeneratedInjector;
import app.lanratro.CreateLanraTroBookingFragment_GeneratedInjector;
import app.home.HomeFragment_GeneratedInjector;
import app.jobpool.bid.JobPoolBidListFragment_GeneratedInjector;
import app.login.LoginFragment_GeneratedInjector;
import app.login.ResetPasswordFragment_GeneratedInjector;
import app.ongoing.Cab9GoWebViewFragment_GeneratedInjector;
import app.settings.AppDiagnosticsFragment_GeneratedInjector;
import app.settings.BiometricSettingsFragment_GeneratedInjector;
import app.upcoming.UpcomingBookingsFragment_GeneratedInjector;
import app.vehicle.ChooseVehicleFragment_GeneratedInjector;

import com.caltelin.driver.di.user.UserComponentManager;
import com.caltelin.driver.settings.AppSettings;
import com.caltelin.driver.settings.SessionManager;
import com.caltelin.driver.ui.account.settings.BiometricSettingsFragment;
import com.caltelin.driver.ui.booking.ongoing.Cab9GoWebViewFragment;
import com.caltelin.driver.ui.chat.ChatFragment;
import com.caltelin.driver.ui.home.HomeFragment;
import com.caltelin.driver.ui.home.OnlineTicker;
import com.caltelin.driver.ui.login.LoginFragment;


/**
 * Hilt base shared by several fragments; {@code variant} selects which fragment's members
 * {@link #inject()} fills in.
 */
public abstract class HiltFragmentBase
    extends BaseFragment
    implements ee.c_2 {
  /**
   * Context wrapper built from the host context and this fragment. It stays null until
   * initializeComponentContext first runs, getContext returns it in place of the host context, and
   * the shown code never resets it, so the first wrapper lasts for the lifetime of the instance.
   */
  @Nullable
  public ce.m_2 componentContext;

  /**
   * Set together with componentContext, from gd.c_2.K applied to the host context. While true,
   * getContext skips its null-host check. It is written only in the same step that assigns
   * componentContext, so whenever it is true the wrapper is already non-null.
   */
  public boolean disableGetContext;

  /**
   * Created lazily by componentManager(). It is volatile so that the unlocked first null check
   * there sees either null or a fully constructed manager, never a partly published one.
   */
  public volatile ce.j_2 componentManager;

  /**
   * Monitor for the locked recheck in componentManager(), so that concurrent first calls create at
   * most one manager per fragment instance.
   */
  public final Object componentManagerLock = new Object();

  /**
   * Chooses the injector in inject(): 0 AccountMenuFragment, 1 AppDiagnosticsFragment, 2
   * BiometricSettingsFragment, 3 ChooseVehicleFragment, 4 JobPoolBidListFragment, 5
   * AddBookingExpenseFragment, 6 the ongoing web view fragment, 7 UpcomingBookingsFragment, 8
   * ChatFragment, 9 CreateLanraTroBookingFragment, 10 HomeFragment, 11 LoginFragment. Any other
   * value, negatives included, takes the ResetPasswordFragment path. Every other method behaves
   * the same for all values.
   */
  public final int variant;

  /**
   * Guard that lets inject() run its body at most once per instance. It is set before the
   * component is resolved, so a repeated attach skips injection instead of assigning the fields a
   * second time.
   */
  public boolean injected = false;

  /**
   * Passes the layout resource up to BaseFragment. variant is final, so the injection path chosen
   * here cannot change after construction.
   */
  public HiltFragmentBase(@LayoutRes int contentLayoutId, int variant) {
    super(contentLayoutId);
    this.variant = variant;
  }

  /**
   * Variant-only constructor that gives the parent no layout id; injection still depends solely on
   * variant.
   */
  public HiltFragmentBase(int variant) {
    super();
    this.variant = variant;
  }

  /**
   * Activity-typed attach entry point, declared final so subclasses cannot reorder it. Every
   * branch runs the same sequence, so a change to one of the thirteen cases has to be copied into
   * all of them to keep the variants consistent.
   */
  @Override
  public final void onAttach(@NonNull Activity activity) {
    switch (variant) {
      case 0: {
        // The parent attach runs first so that super.getContext() returns the host context that
        // initializeComponentContext wraps a few lines later.
        super.onAttach(activity);
        ce.m_2 wrapper = componentContext;
        // Checked condition: either no wrapper exists yet, or the context that ce.j_2.b extracts
        // from the existing wrapper is this very activity object, compared by identity rather than
        // equals. Example: a first attach has a null wrapper and passes; a second attach to the
        // same activity passes; a second attach to a different activity makes the condition false,
        // and that false value goes to gd.c_2.m together with the message.
        gd.c_2.m(
            wrapper == null || ce.j_2.b(wrapper) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        // The wrapper is created before inject(), the same order the Context overload uses. On a
        // repeat attach both calls do nothing, because of their own null check and injected flag.
        initializeComponentContext();
        inject();
        return;
      }
      case 1: {
        super.onAttach(activity);
        ce.m_2 wrapper = componentContext;
        gd.c_2.m(
            wrapper == null || ce.j_2.b(wrapper) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
        return;
      }
      case 2: {
        super.onAttach(activity);
        ce.m_2 wrapper = componentContext;
        gd.c_2.m(
            wrapper == null || ce.j_2.b(wrapper) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
        return;
      }
      case 3: {
        super.onAttach(activity);
        ce.m_2 wrapper = componentContext;
        gd.c_2.m(
            wrapper == null || ce.j_2.b(wrapper) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
        return;
      }
      case 4: {
        super.onAttach(activity);
        ce.m_2 wrapper = componentContext;
        gd.c_2.m(
            wrapper == null || ce.j_2.b(wrapper) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
        return;
      }
      case 5: {
        super.onAttach(activity);
        ce.m_2 wrapper = componentContext;
        gd.c_2.m(
            wrapper == null || ce.j_2.b(wrapper) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
        return;
      }
      case 6: {
        super.onAttach(activity);
        ce.m_2 wrapper = componentContext;
        gd.c_2.m(
            wrapper == null || ce.j_2.b(wrapper) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
        return;
      }
      case 7: {
        super.onAttach(activity);
        ce.m_2 wrapper = componentContext;
        gd.c_2.m(
            wrapper == null || ce.j_2.b(wrapper) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
        return;
      }
      case 8: {
        super.onAttach(activity);
        ce.m_2 wrapper = componentContext;
        gd.c_2.m(
            wrapper == null || ce.j_2.b(wrapper) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
        return;
      }
      case 9: {
        super.onAttach(activity);
        ce.m_2 wrapper = componentContext;
        gd.c_2.m(
            wrapper == null || ce.j_2.b(wrapper) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
        return;
      }
      case 10: {
        super.onAttach(activity);
        ce.m_2 wrapper = componentContext;
        gd.c_2.m(
            wrapper == null || ce.j_2.b(wrapper) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
        return;
      }
      case 11: {
        super.onAttach(activity);
        ce.m_2 wrapper = componentContext;
        gd.c_2.m(
            wrapper == null || ce.j_2.b(wrapper) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
        return;
      }
      // Variant values outside 0 to 11 land here and follow exactly the same sequence as the
      // numbered cases.
      default: {
        super.onAttach(activity);
        ce.m_2 wrapper = componentContext;
        gd.c_2.m(
            wrapper == null || ce.j_2.b(wrapper) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
        return;
      }
    }
  }

  /**
   * Context-typed attach. Unlike the Activity overload, it checks nothing about an earlier wrapper
   * and goes straight to creating the wrapper and injecting. If both overloads run for one
   * attachment, nothing is duplicated, because initializeComponentContext keeps the first wrapper
   * and inject() stops on the injected flag.
   */
  @Override
  public void onAttach(@NonNull Context context) {
    switch (variant) {
      case 0: {
        // The parent attach comes first, so the host context is available when
        // initializeComponentContext reads super.getContext().
        super.onAttach(context);
        initializeComponentContext();
        inject();
        return;
      }
      case 1: {
        super.onAttach(context);
        initializeComponentContext();
        inject();
        return;
      }
      case 2: {
        super.onAttach(context);
        initializeComponentContext();
        inject();
        return;
      }
      case 3: {
        super.onAttach(context);
        initializeComponentContext();
        inject();
        return;
      }
      case 4: {
        super.onAttach(context);
        initializeComponentContext();
        inject();
        return;
      }
      case 5: {
        super.onAttach(context);
        initializeComponentContext();
        inject();
        return;
      }
      case 6: {
        super.onAttach(context);
        initializeComponentContext();
        inject();
        return;
      }
      case 7: {
        super.onAttach(context);
        initializeComponentContext();
        inject();
        return;
      }
      case 8: {
        super.onAttach(context);
        initializeComponentContext();
        inject();
        return;
      }
      case 9: {
        super.onAttach(context);
        initializeComponentContext();
        inject();
        return;
      }
      case 10: {
        super.onAttach(context);
        initializeComponentContext();
        inject();
        return;
      }
      case 11: {
        super.onAttach(context);
        initializeComponentContext();
        inject();
        return;
      }
      // The default path for variant values outside 0 to 11 runs the same three steps.
      default: {
        super.onAttach(context);
        initializeComponentContext();
        inject();
        return;
      }
    }
  }

  /**
   * Returns the component wrapper instead of the host context. Example cases: before attach the
   * host context is null and disableGetContext is false, so the result is null. Once attached, the
   * first call builds the wrapper if needed and returns it. With disableGetContext true the
   * null-host check is skipped, and the existing wrapper is returned even when the host context
   * has become null.
   */
  @Override
  public final Context getContext() {
    switch (variant) {
      case 0: {
        // Null is returned only when both conditions hold; a set disableGetContext overrides a
        // missing host context.
        if (super.getContext() == null && !disableGetContext) {
          // A detached fragment without the flag gives callers null, as a plain androidx Fragment
          // does when it has no host.
          return null;
        }
        // Covers callers that reach getContext before initializeComponentContext has run but after
        // the host context exists; later calls find the wrapper already set.
        initializeComponentContext();
        return componentContext;
      }
      case 1: {
        if (super.getContext() == null && !disableGetContext) {
          return null;
        }
        initializeComponentContext();
        return componentContext;
      }
      case 2: {
        if (super.getContext() == null && !disableGetContext) {
          return null;
        }
        initializeComponentContext();
        return componentContext;
      }
      case 3: {
        if (super.getContext() == null && !disableGetContext) {
          return null;
        }
        initializeComponentContext();
        return componentContext;
      }
      case 4: {
        if (super.getContext() == null && !disableGetContext) {
          return null;
        }
        initializeComponentContext();
        return componentContext;
      }
      case 5: {
        if (super.getContext() == null && !disableGetContext) {
          return null;
        }
        initializeComponentContext();
        return componentContext;
      }
      case 6: {
        if (super.getContext() == null && !disableGetContext) {
          return null;
        }
        initializeComponentContext();
        return componentContext;
      }
      case 7: {
        if (super.getContext() == null && !disableGetContext) {
          return null;
        }
        initializeComponentContext();
        return componentContext;
      }
      case 8: {
        if (super.getContext() == null && !disableGetContext) {
          return null;
        }
        initializeComponentContext();
        return componentContext;
      }
      case 9: {
        if (super.getContext() == null && !disableGetContext) {
          return null;
        }
        initializeComponentContext();
        return componentContext;
      }
      case 10: {
        if (super.getContext() == null && !disableGetContext) {
          return null;
        }
        initializeComponentContext();
        return componentContext;
      }
      case 11: {
        if (super.getContext() == null && !disableGetContext) {
          return null;
        }
        initializeComponentContext();
        return componentContext;
      }
      default: {
        if (super.getContext() == null && !disableGetContext) {
          return null;
        }
        initializeComponentContext();
        return componentContext;
      }
    }
  }

  /**
   * Idempotent: only the first call that finds componentContext null creates the wrapper and
   * computes disableGetContext, and later calls return at once. It reads super.getContext() rather
   * than getContext() because the override calls back into this method and would recurse while the
   * wrapper is still null.
   */
  public final void initializeComponentContext() {
    switch (variant) {
      case 0: {
        if (componentContext == null) {
          // The wrapper is assigned before the flag is computed. Both read the same host context,
          // so the pair always describes one attachment.
          componentContext = new ce.m_2(super.getContext(), this);
          disableGetContext = gd.c_2.K(super.getContext());
        }
        return;
      }
      case 1: {
        if (componentContext == null) {
          componentContext = new ce.m_2(super.getContext(), this);
          disableGetContext = gd.c_2.K(super.getContext());
        }
        return;
      }
      case 2: {
        if (componentContext == null) {
          componentContext = new ce.m_2(super.getContext(), this);
          disableGetContext = gd.c_2.K(super.getContext());
        }
        return;
      }
      case 3: {
        if (componentContext == null) {
          componentContext = new ce.m_2(super.getContext(), this);
          disableGetContext = gd.c_2.K(super.getContext());
        }
        return;
      }
      case 4: {
        if (componentContext == null) {
          componentContext = new ce.m_2(super.getContext(), this);
          disableGetContext = gd.c_2.K(super.getContext());
        }
        return;
      }
      case 5: {
        if (componentContext == null) {
          componentContext = new ce.m_2(super.getContext(), this);
          disableGetContext = gd.c_2.K(super.getContext());
        }
        return;
      }
      case 6: {
        if (componentContext == null) {
          componentContext = new ce.m_2(super.getContext(), this);
          disableGetContext = gd.c_2.K(super.getContext());
        }
        return;
      }
      case 7: {
        if (componentContext == null) {
          componentContext = new ce.m_2(super.getContext(), this);
          disableGetContext = gd.c_2.K(super.getContext());
        }
        return;
      }
      case 8: {
        if (componentContext == null) {
          componentContext = new ce.m_2(super.getContext(), this);
          disableGetContext = gd.c_2.K(super.getContext());
        }
        return;
      }
      case 9: {
        if (componentContext == null) {
          componentContext = new ce.m_2(super.getContext(), this);
          disableGetContext = gd.c_2.K(super.getContext());
        }
        return;
      }
      case 10: {
        if (componentContext == null) {
          componentContext = new ce.m_2(super.getContext(), this);
          disableGetContext = gd.c_2.K(super.getContext());
        }
        return;
      }
      case 11: {
        if (componentContext == null) {
          componentContext = new ce.m_2(super.getContext(), this);
          disableGetContext = gd.c_2.K(super.getContext());
        }
        return;
      }
      default: {
        if (componentContext == null) {
          componentContext = new ce.m_2(super.getContext(), this);
          disableGetContext = gd.c_2.K(super.getContext());
        }
      }
    }
  }

  /**
   * Each call wraps the parent's inflater, not the cached componentContext, in a new ce.m_2 and
   * clones the inflater into that wrapper. Views inflated through the result therefore get the
   * wrapper as their context. Nothing is cached here, so every call yields a fresh wrapper.
   */
  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    switch (variant) {
      case 0: {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(new ce.m_2(inflater, this));
      }
      case 1: {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(new ce.m_2(inflater, this));
      }
      case 2: {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(new ce.m_2(inflater, this));
      }
      case 3: {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(new ce.m_2(inflater, this));
      }
      case 4: {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(new ce.m_2(inflater, this));
      }
      case 5: {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(new ce.m_2(inflater, this));
      }
      case 6: {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(new ce.m_2(inflater, this));
      }
      case 7: {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(new ce.m_2(inflater, this));
      }
      case 8: {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(new ce.m_2(inflater, this));
      }
      case 9: {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(new ce.m_2(inflater, this));
      }
      case 10: {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(new ce.m_2(inflater, this));
      }
      case 11: {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(new ce.m_2(inflater, this));
      }
      default: {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(new ce.m_2(inflater, this));
      }
    }
  }

  /**
   * Delegates to the manager and creates it on first use. inject() casts this result to the
   * injector interface of each variant, so the returned component must implement the interface for
   * this fragment's variant, or the cast there throws ClassCastException.
   */
  @Override
  public final Object generatedComponent() {
    switch (variant) {
      case 0: {
        return componentManager().generatedComponent();
      }
      case 1: {
        return componentManager().generatedComponent();
      }
      case 2: {
        return componentManager().generatedComponent();
      }
      case 3: {
        return componentManager().generatedComponent();
      }
      case 4: {
        return componentManager().generatedComponent();
      }
      case 5: {
        return componentManager().generatedComponent();
      }
      case 6: {
        return componentManager().generatedComponent();
      }
      case 7: {
        return componentManager().generatedComponent();
      }
      case 8: {
        return componentManager().generatedComponent();
      }
      case 9: {
        return componentManager().generatedComponent();
      }
      case 10: {
        return componentManager().generatedComponent();
      }
      case 11: {
        return componentManager().generatedComponent();
      }
      default: {
        return componentManager().generatedComponent();
      }
    }
  }

  /**
   * Double-checked lazy creation. The unlocked check avoids taking componentManagerLock once a
   * manager exists, and the locked recheck stops two threads that both saw null from creating two
   * managers.
   */
  @Override
  public final ce.j_2 componentManager() {
    switch (variant) {
      case 0: {
        if (componentManager == null) {
          synchronized (componentManagerLock) {
            if (componentManager == null) {
              // This is the only place the field is assigned, and it is always inside the lock.
              componentManager = createComponentManager();
            }
          }
        }
        return componentManager;
      }
      case 1: {
        if (componentManager == null) {
          synchronized (componentManagerLock) {
            if (componentManager == null) {
              componentManager = createComponentManager();
            }
          }
        }
        return componentManager;
      }
      case 2: {
        if (componentManager == null) {
          synchronized (componentManagerLock) {
            if (componentManager == null) {
              componentManager = createComponentManager();
            }
          }
        }
        return componentManager;
      }
      case 3: {
        if (componentManager == null) {
          synchronized (componentManagerLock) {
            if (componentManager == null) {
              componentManager = createComponentManager();
            }
          }
        }
        return componentManager;
      }
      case 4: {
        if (componentManager == null) {
          synchronized (componentManagerLock) {
            if (componentManager == null) {
              componentManager = createComponentManager();
            }
          }
        }
        return componentManager;
      }
      case 5: {
        if (componentManager == null) {
          synchronized (componentManagerLock) {
            if (componentManager == null) {
              componentManager = createComponentManager();
            }
          }
        }
        return componentManager;
      }
      case 6: {
        if (componentManager == null) {
          synchronized (componentManagerLock) {
            if (componentManager == null) {
              componentManager = createComponentManager();
            }
          }
        }
        return componentManager;
      }
      case 7: {
        if (componentManager == null) {
          synchronized (componentManagerLock) {
            if (componentManager == null) {
              componentManager = createComponentManager();
            }
          }
        }
        return componentManager;
      }
      case 8: {
        if (componentManager == null) {
          synchronized (componentManagerLock) {
            if (componentManager == null) {
              componentManager = createComponentManager();
            }
          }
        }
        return componentManager;
      }
      case 9: {
        if (componentManager == null) {
          synchronized (componentManagerLock) {
            if (componentManager == null) {
              componentManager = createComponentManager();
            }
          }
        }
        return componentManager;
      }
      case 10: {
        if (componentManager == null) {
          synchronized (componentManagerLock) {
            if (componentManager == null) {
              componentManager = createComponentManager();
            }
          }
        }
        return componentManager;
      }
      case 11: {
        if (componentManager == null) {
          synchronized (componentManagerLock) {
            if (componentManager == null) {
              componentManager = createComponentManager();
            }
          }
        }
        return componentManager;
      }
      default: {
        if (componentManager == null) {
          synchronized (componentManagerLock) {
            if (componentManager == null) {
              componentManager = createComponentManager();
            }
          }
        }
        return componentManager;
      }
    }
  }

  /**
   * Builds a manager bound to this fragment without storing it. Only componentManager() keeps the
   * result in the field, so a direct call here yields a separate instance that generatedComponent
   * never sees.
   */
  public final ce.j_2 createComponentManager() {
    switch (variant) {
      case 0: {
        return new ce.j_2(this);
      }
      case 1: {
        return new ce.j_2(this);
      }
      case 2: {
        return new ce.j_2(this);
      }
      case 3: {
        return new ce.j_2(this);
      }
      case 4: {
        return new ce.j_2(this);
      }
      case 5: {
        return new ce.j_2(this);
      }
      case 6: {
        return new ce.j_2(this);
      }
      case 7: {
        return new ce.j_2(this);
      }
      case 8: {
        return new ce.j_2(this);
      }
      case 9: {
        return new ce.j_2(this);
      }
      case 10: {
        return new ce.j_2(this);
      }
      case 11: {
        return new ce.j_2(this);
      }
      default: {
        return new ce.j_2(this);
      }
    }
  }

  // Fragments without injected members still build the component and check its injector type.
  public final void inject() {
    // Every branch first sets injected and then resolves the component and casts it to the
    // injector interface for its variant. Branches 2, 6, 8, 10 and 11 then also treat the same
    // object as a ViewModelImpl and copy provider values into fields of this fragment, cast to its
    // concrete subclass.
    switch (variant) {
      case 0: {
        if (!injected) {
          injected = true;
          AccountMenuFragment_GeneratedInjector injector =
              (AccountMenuFragment_GeneratedInjector) generatedComponent();
        }
        return;
      }
      case 1: {
        if (!injected) {
          injected = true;
          AppDiagnosticsFragment_GeneratedInjector injector =
              (AppDiagnosticsFragment_GeneratedInjector) generatedComponent();
        }
        return;
      }
      case 2: {
        if (!injected) {
          injected = true;
          BiometricSettingsFragment_GeneratedInjector injector =
              (BiometricSettingsFragment_GeneratedInjector) generatedComponent();
          // This cast requires that a variant-2 instance really is a BiometricSettingsFragment;
          // with a mismatched variant it throws ClassCastException.
          BiometricSettingsFragment fragment = (BiometricSettingsFragment) this;
          // The injector object is also the ViewModelImpl that exposes singletonComponent and
          // fragment, so no second lookup is needed.
          ViewModelImpl component = (ViewModelImpl) injector;
          AppComponent app = component.singletonComponent;
          fragment.appSettings = (AppSettings) app.appSettingsProvider.get();
          // The application context comes from the singleton component's context module; the
          // authenticator below gets this context rather than the fragment's wrapped one.
          Context context = app.applicationContextModule.context;
          gd.c_2.j(context);
          androidx.biometric.BiometricManager biometricManager = (androidx.biometric.BiometricManager) app.biometricManagerProvider.get();
          // component.fragment is cast to BiometricCallback, so the fragment held by the component
          // must implement that interface. A new authenticator is built on each injection, and the
          // injected flag keeps that to one per instance.
          fragment.biometricHandler =
              new BiometricAuthenticator(context, biometricManager, (BiometricCallback) component.fragment);
        }
        return;
      }
      case 3: {
        if (!injected) {
          injected = true;
          ChooseVehicleFragment_GeneratedInjector injector =
              (ChooseVehicleFragment_GeneratedInjector) generatedComponent();
        }
        return;
      }
      case 4: {
        if (!injected) {
          injected = true;
          JobPoolBidListFragment_GeneratedInjector injector =
              (JobPoolBidListFragment_GeneratedInjector) generatedComponent();
        }
        return;
      }
      case 5: {
        if (!injected) {
          injected = true;
          AddBookingExpenseFragment_GeneratedInjector injector =
              (AddBookingExpenseFragment_GeneratedInjector) generatedComponent();
        }
        return;
      }
      case 6: {
        if (!injected) {
          injected = true;
          Cab9GoWebViewFragment_GeneratedInjector injector =
              (Cab9GoWebViewFragment_GeneratedInjector) generatedComponent();
          // A variant-6 instance must be the ongoing web view fragment subclass, or this cast
          // throws ClassCastException.
          Cab9GoWebViewFragment fragment = (Cab9GoWebViewFragment) this;
          ViewModelImpl component = (ViewModelImpl) injector;
          // The user component manager comes from the singleton component, while
          // connectivityLiveData comes from activityComponent, so this variant also needs an
          // activity-level component on the resolved object.
          fragment.userComponentManager =
              (UserComponentManager) component.singletonComponent.userComponentManagerProvider.get();
          fragment.connectivityLiveData = component.activityComponent.connectivityLiveData();
        }
        return;
      }
      case 7: {
        if (!injected) {
          injected = true;
          UpcomingBookingsFragment_GeneratedInjector injector =
              (UpcomingBookingsFragment_GeneratedInjector) generatedComponent();
        }
        return;
      }
      case 8: {
        if (!injected) {
          injected = true;
          ChatFragment_GeneratedInjector injector = (ChatFragment_GeneratedInjector) generatedComponent();
          ChatFragment fragment = (ChatFragment) this;
          // Chat reads only singleton-scoped providers, so activityComponent is not touched here.
          AppComponent app = ((ViewModelImpl) injector).singletonComponent;
          fragment.userComponentManager = (UserComponentManager) app.userComponentManagerProvider.get();
          // The explicit casts fix the expected types; a provider that yields some other type
          // fails on that cast.
          fragment.moshi = (com.squareup.moshi.Moshi) app.moshiProvider.get();
        }
        return;
      }
      case 9: {
        if (!injected) {
          injected = true;
          CreateLanraTroBookingFragment_GeneratedInjector injector =
              (CreateLanraTroBookingFragment_GeneratedInjector) generatedComponent();
        }
        return;
      }
      case 10: {
        if (!injected) {
          injected = true;
          HomeFragment_GeneratedInjector injector = (HomeFragment_GeneratedInjector) generatedComponent();
          // A variant-10 instance must be a HomeFragment, or the cast throws ClassCastException.
          HomeFragment fragment = (HomeFragment) this;
          ViewModelImpl component = (ViewModelImpl) injector;
          AppComponent app = component.singletonComponent;
          fragment.sessionManager = (SessionManager) app.sessionManagerProvider.get();
          // onlineTicker is the one field taken from the activity component's provider;
          // sessionManager and userComponentManager both come from the singleton component.
          fragment.onlineTicker = (OnlineTicker) component.activityComponent.onlineTickerProvider.get();
          fragment.userComponentManager = (UserComponentManager) app.userComponentManagerProvider.get();
        }
        return;
      }
      case 11: {
        if (!injected) {
          injected = true;
          // Login copies only appSettings, taken from the same singleton provider that variant 2
          // uses.
          LoginFragment_GeneratedInjector injector = (LoginFragment_GeneratedInjector) generatedComponent();
          ((LoginFragment) this).appSettings =
              (AppSettings) ((ViewModelImpl) injector).singletonComponent.appSettingsProvider.get();
        }
        return;
      }
      default: {
        // Like variants 0, 1, 3, 4, 5, 7 and 9, this path only resolves the component and casts
        // it, and assigns no fields.
        if (!injected) {
          injected = true;
          ResetPasswordFragment_GeneratedInjector injector =
              (ResetPasswordFragment_GeneratedInjector) generatedComponent();
        }
      }
    }
  }

  /**
   * Passes this fragment and the factory BaseFragment would return to gd.d_2.y, and returns that
   * result as the default. ViewModels requested without an explicit factory therefore go through
   * the returned factory, not the parent's directly.
   */
  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    switch (variant) {
      case 0: {
        return gd.d_2.y(this, super.getDefaultViewModelProviderFactory());
      }
      case 1: {
        return gd.d_2.y(this, super.getDefaultViewModelProviderFactory());
      }
      case 2: {
        return gd.d_2.y(this, super.getDefaultViewModelProviderFactory());
      }
      case 3: {
        return gd.d_2.y(this, super.getDefaultViewModelProviderFactory());
      }
      case 4: {
        return gd.d_2.y(this, super.getDefaultViewModelProviderFactory());
      }
      case 5: {
        return gd.d_2.y(this, super.getDefaultViewModelProviderFactory());
      }
      case 6: {
        return gd.d_2.y(this, super.getDefaultViewModelProviderFactory());
      }
      case 7: {
        return gd.d_2.y(this, super.getDefaultViewModelProviderFactory());
      }
      case 8: {
        return gd.d_2.y(this, super.getDefaultViewModelProviderFactory());
      }
      case 9: {
        return gd.d_2.y(this, super.getDefaultViewModelProviderFactory());
      }
      case 10: {
        return gd.d_2.y(this, super.getDefaultViewModelProviderFactory());
      }
      case 11: {
        return gd.d_2.y(this, super.getDefaultViewModelProviderFactory());
      }
      default: {
        return gd.d_2.y(this, super.getDefaultViewModelProviderFactory());
      }
    }
  }
}
