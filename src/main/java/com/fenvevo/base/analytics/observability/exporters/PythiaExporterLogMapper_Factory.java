/*
 * Stateless provider of PythiaExporterLogMapper. create hands out one shared factory, which lives
 * in InstanceHolder and is built the first time that holder class is loaded. get builds a new
 * mapper on every call.
 */
package com.fenvevo.base.analytics.observability.exporters;

import javax.inject.Provider;

public final class PythiaExporterLogMapper_Factory implements Provider {
  public static PythiaExporterLogMapper_Factory create() {
    return PythiaExporterLogMapper_Factory.InstanceHolder.INSTANCE;
  }

  public static PythiaExporterLogMapper newInstance() {
    return new PythiaExporterLogMapper();
  }

  @Override
  public PythiaExporterLogMapper get() {
    return newInstance();
  }

  private static final class InstanceHolder {
    private static final PythiaExporterLogMapper_Factory INSTANCE = new PythiaExporterLogMapper_Factory();
  }
}
