package com.fenvevo.base.common.util;

import provider.Provider2;

/**
 * Stateless factory, so one shared instance serves every injection point.
 */
public final class BitmapUtils_Factory implements Provider2 {
  @Override
  public BitmapUtils get() {
    // Each call builds a new BitmapUtils; no instance is cached.
    return newInstance();
  }

  public static BitmapUtils_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static BitmapUtils newInstance() {
    return new BitmapUtils();
  }

  /**
   * The nested holder class is initialised on first access, so INSTANCE is created lazily.
   */
  public static final class InstanceHolder {
    private static final BitmapUtils_Factory INSTANCE = new BitmapUtils_Factory();

    public static BitmapUtils_Factory getInstance() {
      return INSTANCE;
    }

    private InstanceHolder() {
    }
  }
}
