/*
 * Supplies ReaderSelectionFragment with its dependencies. On attach it builds a wrapped context
 * once and then calls inject. inject fetches the component from a j_2 that is created lazily under
 * double-checked locking, and passes this fragment to injectReaderSelectionFragment. getContext
 * and onGetLayoutInflater hand out m_2 wrappers around the plain context and inflater. The default
 * ViewModel factory is routed through d_2.y. Both onAttach overloads call inject, but the injected
 * flag limits injection to the first call.
 */
package com.fenvevo.merchant.reader.troubleshooting.ui;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import ce.j_2;
import ce.m_2;

import ee.c_2;

import gd.d_2;

public abstract class Hilt_ReaderSelectionFragment extends Fragment implements c_2 {
  private ContextWrapper componentContext;

  /**
   * Set from gd.c_2.K with the base context, and only when the wrapper is built. When true,
   * getContext keeps returning the wrapper after super.getContext() has become null.
   */
  private boolean disableGetContextFix;

  /**
   * Volatile so that the unlocked first read in componentManager sees a fully built instance
   * without taking the lock.
   */
  private volatile j_2 componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  public Hilt_ReaderSelectionFragment() {
  }

  public Hilt_ReaderSelectionFragment(int contentLayoutId) {
    super(contentLayoutId);
  }


  private void initializeComponentContext() {
    // The wrapper is built once per instance and never cleared, so later attaches reuse the first
    // one; onAttach(Activity) compares against it for that reason.
    if (componentContext == null) {
      componentContext = new m_2(super.getContext(), this);
      disableGetContextFix = gd.c_2.K(super.getContext());
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedActivity = componentContext;
    // When a wrapper already exists, the condition passed here is true only if j_2.b of that
    // wrapper is the activity now being attached, so re-attaching to a different activity passes
    // false along with the message.
    gd.c_2.m(wrappedActivity == null || j_2.b(wrappedActivity) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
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
    return LayoutInflater.from(new m_2(inflater, this));
  }

  @Override
  public Context getContext() {
    // With no base context this returns null unless the flag is set. The flag can only be true
    // after the wrapper was built, so in that case the existing wrapper is returned.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  public j_2 createComponentManager() {
    return new j_2(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final j_2 componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return d_2.y(this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    // The flag is set before the injection call, so a second onAttach, or a re-entrant call during
    // injection, skips it.
    if (!injected) {
      injected = true;
      ((ReaderSelectionFragment_GeneratedInjector) generatedComponent()).injectReaderSelectionFragment((ReaderSelectionFragment) this);
    }
  }
}
