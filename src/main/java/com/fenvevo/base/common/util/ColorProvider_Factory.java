package com.fenvevo.base.common.util;

import provider.Provider2;

/**
 * Stateless factory, so one shared instance serves every injection point.
 */
public final class ColorProvider_Factory implements Provider2 {
  @Override
  public ColorProvider get() {
    // Each call builds a new ColorProvider; no instance is cached.
    return newInstance();
  }

  public static ColorProvider_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static ColorProvider newInstance() {
    return new ColorProvider();
  }

  /**
   * The nested holder class is initialised on first access, so INSTANCE is created lazily.
   */
  public static final class InstanceHolder {
    private static final ColorProvider_Factory INSTANCE = new ColorProvider_Factory();

    public static ColorProvider_Factory getInstance() {
      return INSTANCE;
    }

    private InstanceHolder() {
    }
  }
}
