/*
 * Base bottom-sheet fragment that builds its component object lazily, wraps its context, and
 * injects a SessionManager into the PersistentMessageBottomDialogFragment subclass when attached.
 * Both attach overloads create the context wrapper before injecting, and injection reads
 * generatedComponent, which creates componentImpl on demand. The injected flag limits injection to
 * one run per instance. getContext hands out the cached wrapper, building it on first use, and
 * returns null only when the base context is null and isWrappedContext is false.
 */
package app.ui.messages;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import ce.j_2;
import ce.m_2;

import com.caltelin.driver.settings.SessionManager;
import com.caltelin.driver.ui.messages.PersistentMessageBottomDialogFragment;

import app.di.BaseBottomSheetFragment;
import app.di.ViewModelImpl;

public abstract class HiltFragment extends BaseBottomSheetFragment implements ee.c_2 {
  /**
   * Volatile so the unlocked null check in the double-checked locking never sees a partly built
   * instance.
   */
  public volatile j_2 componentImpl;
  public final Object componentLock = new Object();
  public m_2 contextWrapper;
  public boolean injected = false;
  public boolean isWrappedContext;

  // The component manager is created lazily with double-checked locking.
  @Override
  public final ee.b_2 componentManager() {
    if (this.componentImpl == null) {
      synchronized (this.componentLock) {
        if (this.componentImpl == null) {
          this.componentImpl = new j_2(this);
        }
      }
    }

    return this.componentImpl;
  }

  /**
   * Repeats the lazy creation, so whichever of the two accessors runs first creates the single
   * shared instance.
   */
  @Override
  public final Object generatedComponent() {
    if (this.componentImpl == null) {
      synchronized (this.componentLock) {
        if (this.componentImpl == null) {
          this.componentImpl = new j_2(this);
        }
      }
    }

    return this.componentImpl.generatedComponent();
  }

  @Override
  public final Context getContext() {
    if (super.getContext() == null && !this.isWrappedContext) {
      return null;
    } else {
      this.initializeComponentContext();
      return this.contextWrapper;
    }
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return gd.d_2.y(this, super.getDefaultViewModelProviderFactory());
  }

  public final void initializeComponentContext() {
    if (this.contextWrapper == null) {
      // Built only once, so the wrapper keeps the first base context it saw.
      this.contextWrapper = new m_2(super.getContext(), this);
      this.isWrappedContext = gd.c_2.K(super.getContext());
    }
  }

  /**
   * The cast below means any subclass other than PersistentMessageBottomDialogFragment fails with
   * ClassCastException.
   */
  public final void inject() {
    if (!this.injected) {
      this.injected = true;
      ((PersistentMessageBottomDialogFragment)this).sessionManager = (SessionManager)((ViewModelImpl)((FragmentComponent)this.generatedComponent())).singletonComponent.sessionManagerProvider.get();
    }
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    this.initializeComponentContext();
    this.inject();
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
    LayoutInflater inflater = super.onGetLayoutInflater(bundle);
    // Each call clones the inflater with a new wrapper rather than reusing contextWrapper.
    return inflater.cloneInContext(new m_2(inflater, this));
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    boolean sameActivity;
    // True when no wrapper exists yet or j_2.b of the existing wrapper is this very activity; the
    // flag and message go to gd.c_2.m.
    if (this.contextWrapper == null || j_2.b(this.contextWrapper) == activity) {
      sameActivity = true;
    } else {
      sameActivity = false;
    }

    gd.c_2.m(
      sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
    );
    this.initializeComponentContext();
    this.inject();
  }
}
