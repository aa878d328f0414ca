/*
 * Supplies FreshAuthStateProvider for dependency injection. get() and newInstance() construct a
 * new instance each time, while create() always returns the same factory object.
 */
package com.fenvevo.identity.auth.helper;

import javax.inject.Provider;

public final class FreshAuthStateProvider_Factory implements Provider<FreshAuthStateProvider> {
  @Override
  public FreshAuthStateProvider get() {
    return newInstance();
  }

  public static FreshAuthStateProvider_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FreshAuthStateProvider newInstance() {
    return new FreshAuthStateProvider();
  }

  /**
   * INSTANCE is created lazily, when create() first touches this holder class.
   */
  public static final class InstanceHolder {
    private static final FreshAuthStateProvider_Factory INSTANCE = new FreshAuthStateProvider_Factory();

    private InstanceHolder() {}
  }
}
