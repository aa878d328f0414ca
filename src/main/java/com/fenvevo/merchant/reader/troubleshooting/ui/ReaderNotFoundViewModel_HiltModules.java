/*
 * Holds two nested holders for ReaderNotFoundViewModel. BindsModule declares an abstract binds
 * that maps the view model to ViewModel. KeyModule returns the fully qualified name of the class
 * as its string key.
 */
package com.fenvevo.merchant.reader.troubleshooting.ui;

import androidx.lifecycle.ViewModel;

public final class ReaderNotFoundViewModel_HiltModules {
  private ReaderNotFoundViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(ReaderNotFoundViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "com.fenvevo.merchant.reader.troubleshooting.ui.ReaderNotFoundViewModel";
    }
  }
}
