/*
 * Supplies BaseChromeClient instances for injection: create returns one shared factory, while get
 * and newInstance build a new client on every call.
 */
package com.fenvevo.base.common.webview;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class BaseChromeClient_Factory implements Provider {
  @Override
  public BaseChromeClient get() {
    return newInstance();
  }

  public static BaseChromeClient_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static BaseChromeClient newInstance() {
    return new BaseChromeClient();
  }

  // The holder's static field is built when getInstance first touches this class, which defers
  // creating the single factory until then.
  public static final class InstanceHolder {
    private static final BaseChromeClient_Factory INSTANCE = new BaseChromeClient_Factory();

    public static BaseChromeClient_Factory getInstance() {
      return INSTANCE;
    }

    private InstanceHolder() {}
  }
}
