/*
 * Supplies BaseJSInterface instances for injection: create returns one shared factory, while get
 * and newInstance build a new interface on every call.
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
public final class BaseJSInterface_Factory implements Provider {
  @Override
  public BaseJSInterface get() {
    return newInstance();
  }

  public static BaseJSInterface_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static BaseJSInterface newInstance() {
    return new BaseJSInterface();
  }

  // The holder's static field is built when getInstance first touches this class, which defers
  // creating the single factory until then.
  public static final class InstanceHolder {
    private static final BaseJSInterface_Factory INSTANCE = new BaseJSInterface_Factory();

    public static BaseJSInterface_Factory getInstance() {
      return INSTANCE;
    }

    private InstanceHolder() {}
  }
}
