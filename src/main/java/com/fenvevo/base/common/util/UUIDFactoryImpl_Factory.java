package com.fenvevo.base.common.util;

import provider.Provider2;

/**
 * Stateless factory, so one shared instance serves every injection point.
 */
public final class UUIDFactoryImpl_Factory implements Provider2 {
  @Override
  public UUIDFactoryImpl get() {
    // Each call builds a new UUIDFactoryImpl; no instance is cached.
    return newInstance();
  }

  public static UUIDFactoryImpl_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static UUIDFactoryImpl newInstance() {
    return new UUIDFactoryImpl();
  }

  /**
   * The nested holder class is initialised on first access, so INSTANCE is created lazily.
   */
  public static final class InstanceHolder {
    private static final UUIDFactoryImpl_Factory INSTANCE = new UUIDFactoryImpl_Factory();

    public static UUIDFactoryImpl_Factory getInstance() {
      return INSTANCE;
    }

    private InstanceHolder() {
    }
  }
}
