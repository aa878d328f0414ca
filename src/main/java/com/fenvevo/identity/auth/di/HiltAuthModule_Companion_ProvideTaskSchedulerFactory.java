/*
 * Supplies TaskScheduler objects by calling HiltAuthModule.Companion.provideTaskScheduler on every
 * get(). The factory holds no state, so one shared factory instance is enough.
 */
package com.fenvevo.identity.auth.di;

import com.fenvevo.identity.auth.helper.TaskScheduler;

import gd.c_2;

import javax.inject.Provider;

public final class HiltAuthModule_Companion_ProvideTaskSchedulerFactory implements Provider {
  @Override
  public TaskScheduler get() {
    return provideTaskScheduler();
  }

  /**
   * The holder class is initialised on the first create call, so every caller receives the same
   * factory object.
   */
  public static HiltAuthModule_Companion_ProvideTaskSchedulerFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TaskScheduler provideTaskScheduler() {
    TaskScheduler scheduler = HiltAuthModule.Companion.provideTaskScheduler();
    c_2.j(scheduler);
    return scheduler;
  }

  public static final class InstanceHolder {
    private static final HiltAuthModule_Companion_ProvideTaskSchedulerFactory INSTANCE = new HiltAuthModule_Companion_ProvideTaskSchedulerFactory();

    private InstanceHolder() {
    }
  }
}
