/*
 * Builds PythiaExporter from a Pythia provider and a PythiaExporterLogMapper provider. get
 * resolves both, casts them and calls newInstance, so each call yields a new exporter. Code that
 * already holds both values can call newInstance directly and skip the providers.
 */
package com.fenvevo.base.analytics.observability.exporters;

import com.fenvevo.pythia.kit.Pythia;

import javax.inject.Provider;

public final class PythiaExporter_Factory implements Provider {
  private final Provider pythiaProvider;

  private final Provider pythiaExporterLogMapperProvider;

  public PythiaExporter_Factory(Provider pythiaProvider,
      Provider pythiaExporterLogMapperProvider) {
    this.pythiaProvider = pythiaProvider;
    this.pythiaExporterLogMapperProvider = pythiaExporterLogMapperProvider;
  }

  public static PythiaExporter_Factory create(Provider pythiaProvider,
      Provider pythiaExporterLogMapperProvider) {
    return new PythiaExporter_Factory(pythiaProvider, pythiaExporterLogMapperProvider);
  }

  public static PythiaExporter newInstance(Pythia pythia,
      PythiaExporterLogMapper pythiaExporterLogMapper) {
    return new PythiaExporter(pythia, pythiaExporterLogMapper);
  }

  @Override
  public PythiaExporter get() {
    // The casts follow the constructor's parameter order. A provider wired into the wrong slot
    // fails here with ClassCastException.
    return newInstance((Pythia) pythiaProvider.get(), (PythiaExporterLogMapper) pythiaExporterLogMapperProvider.get());
  }
}
