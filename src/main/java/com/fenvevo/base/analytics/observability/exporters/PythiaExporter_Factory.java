package com.fenvevo.base.analytics.observability.exporters;

import com.fenvevo.pythia.kit.Pythia;

import qe.a_2;

/**
 * Builds a new PythiaExporter on every get(). Whether Pythia and the mapper are shared depends on
 * their providers.
 */
public final class PythiaExporter_Factory implements a_2 {
  private final a_2 pythiaProvider;

  private final a_2 pythiaExporterLogMapperProvider;

  public PythiaExporter_Factory(a_2 pythiaProvider,
      a_2 pythiaExporterLogMapperProvider) {
    this.pythiaProvider = pythiaProvider;
    this.pythiaExporterLogMapperProvider = pythiaExporterLogMapperProvider;
  }

  public static PythiaExporter_Factory create(a_2 pythiaProvider,
      a_2 pythiaExporterLogMapperProvider) {
    return new PythiaExporter_Factory(pythiaProvider, pythiaExporterLogMapperProvider);
  }

  public static PythiaExporter newInstance(Pythia pythia,
      PythiaExporterLogMapper pythiaExporterLogMapper) {
    return new PythiaExporter(pythia, pythiaExporterLogMapper);
  }

  @Override
  public PythiaExporter get() {
    // The providers must yield Pythia and then the mapper, matching the constructor; otherwise the
    // cast throws ClassCastException.
    return newInstance((Pythia) pythiaProvider.get(), (PythiaExporterLogMapper) pythiaExporterLogMapperProvider.get());
  }
}
