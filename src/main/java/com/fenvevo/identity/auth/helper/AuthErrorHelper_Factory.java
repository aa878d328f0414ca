/*
 * Supplies AuthErrorHelper for dependency injection. get() and newInstance() build a new helper on
 * each call, while create() hands out one shared factory.
 */
package com.fenvevo.identity.auth.helper;

import javax.inject.Provider;

public final class AuthErrorHelper_Factory implements Provider<AuthErrorHelper> {
  @Override
  public AuthErrorHelper get() {
    return newInstance();
  }

  public static AuthErrorHelper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AuthErrorHelper newInstance() {
    return new AuthErrorHelper();
  }

  /**
   * The shared factory is built when this holder class first loads, on the first create() call.
   */
  public static final class InstanceHolder {
    private static final AuthErrorHelper_Factory INSTANCE = new AuthErrorHelper_Factory();

    private InstanceHolder() {}
  }
}
