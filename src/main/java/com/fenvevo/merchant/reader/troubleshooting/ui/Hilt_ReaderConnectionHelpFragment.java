/*
 * Injects ReaderConnectionHelpFragment when it attaches, through the fragment component reached
 * from the host activity's component. The host context is wrapped once and then reused by
 * getContext(). The wrapper is made on the first attach, or on the first getContext() call if that
 * comes earlier. inject() runs from both onAttach overloads, but a flag lets only its first call
 * reach the component.
 */
package com.fenvevo.merchant.reader.troubleshooting.ui;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;

/**
 * Hilt base of ReaderConnectionHelpFragment, written as Hilt generates it: the host activity's component builds the
 * fragment component, which injects the fragment on first attach.
 */
public abstract class Hilt_ReaderConnectionHelpFragment extends Fragment implements GeneratedComponentManagerHolder {
  private ContextWrapper componentContext;

  private boolean disableGetContextFix;

  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Raised before the component call in inject(), so repeated attaches inject nothing more. A
   * failed first injection is not attempted again.
   */
  private boolean injected = false;

  public Hilt_ReaderConnectionHelpFragment() {
  }

  /**
   * Passes the layout id to Fragment, which inflates that layout as the default view of this
   * fragment.
   */
  public Hilt_ReaderConnectionHelpFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  private void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Throws IllegalStateException if an instance that already wrapped one activity's context is
    // attached to another. The first attach always passes, since componentContext is null then.
    Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public Context getContext() {
    // With the fix enabled, a null host context gives null. disableGetContextFix is false until
    // initializeComponentContext has run, so calls before attach also give null.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // The volatile read avoids locking once the manager exists. The recheck under the lock stops
    // two threads that both saw null from each creating one.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * Lets Hilt supply this fragment's view models, with the default factory of the superclass as
   * the fallback it wraps.
   */
  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  protected void inject() {
    if (!injected) {
      injected = true;
      ((ReaderConnectionHelpFragment_GeneratedInjector) generatedComponent()).injectReaderConnectionHelpFragment((ReaderConnectionHelpFragment) this);
    }
  }
}
