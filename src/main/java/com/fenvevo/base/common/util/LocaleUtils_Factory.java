/*
 * Factory for LocaleUtils implementing Provider2: create gives back the one factory held by
 * InstanceHolder, made on first use of the holder, and get or newInstance returns a new
 * LocaleUtils each time.
 */
package com.fenvevo.base.common.util;

import provider.Provider2;

public final class LocaleUtils_Factory implements Provider2 {
  @Override
  public LocaleUtils get() {
    return newInstance();
  }

  public static LocaleUtils_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static LocaleUtils newInstance() {
    return new LocaleUtils();
  }

  public static final class InstanceHolder {
    private static final LocaleUtils_Factory INSTANCE = new LocaleUtils_Factory();

    public static LocaleUtils_Factory getInstance() {
      return INSTANCE;
    }

    private InstanceHolder() {
    }
  }
}
