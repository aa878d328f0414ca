/*
 * Provides the string key for the view model. Each get or provide call returns KeyModule.provide()
 * after passing it to c_2.j, and create returns the one shared instance.
 */
package com.fenvevo.merchant.reader.troubleshooting.ui;

import gd.c_2;

import javax.inject.Provider;

public final class ReaderNotFoundViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ReaderNotFoundViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    String provided = ReaderNotFoundViewModel_HiltModules.KeyModule.provide();
    c_2.j(provided);
    return provided;
  }

  /**
   * The holder class is loaded only when create first reads INSTANCE, so the shared instance is
   * built lazily by the class loader.
   */
  public static final class InstanceHolder {
    private static final ReaderNotFoundViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ReaderNotFoundViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
