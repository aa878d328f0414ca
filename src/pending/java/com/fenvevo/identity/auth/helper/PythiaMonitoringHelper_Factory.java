/*
 * Builds PythiaMonitoringHelper for dependency injection from three providers: a monitoring
 * logger, a labels-and-tags helper and an identity observability logger. The factory keeps the
 * providers unresolved, so each get() asks all three again and constructs a new helper. Sharing of
 * the underlying logger or helper objects depends on the providers passed in.
 */
package com.fenvevo.identity.auth.helper;

import com.fenvevo.base.analytics.monitoring.PythiaLabelsAndTagsHelper;
import com.fenvevo.base.analytics.monitoring.PythiaMonitoringLogger;
import com.fenvevo.identity.auth.tracking.IdentityObservabilityLogger;

import javax.inject.Provider;

public final class PythiaMonitoringHelper_Factory implements Provider<PythiaMonitoringHelper> {
  /**
   * Fields keep the constructor's parameter order, which get() and newInstance() rely on when
   * passing values positionally.
   */
  private final Provider<PythiaMonitoringLogger> pythiaLoggerProvider;

  private final Provider<PythiaLabelsAndTagsHelper> pythiaLabelsAndTagsHelperProvider;

  private final Provider<IdentityObservabilityLogger> identityObservabilityLoggerProvider;

  public PythiaMonitoringHelper_Factory(Provider<PythiaMonitoringLogger> pythiaLoggerProvider,
      Provider<PythiaLabelsAndTagsHelper> pythiaLabelsAndTagsHelperProvider,
      Provider<IdentityObservabilityLogger> identityObservabilityLoggerProvider) {
    this.pythiaLoggerProvider = pythiaLoggerProvider;
    this.pythiaLabelsAndTagsHelperProvider = pythiaLabelsAndTagsHelperProvider;
    this.identityObservabilityLoggerProvider = identityObservabilityLoggerProvider;
  }

  @Override
  public PythiaMonitoringHelper get() {
    // Resolves the logger, then the labels-and-tags helper, then the observability logger; if any
    // provider throws, no helper is created.
    return newInstance(pythiaLoggerProvider.get(), pythiaLabelsAndTagsHelperProvider.get(), identityObservabilityLoggerProvider.get());
  }

  /**
   * Each call builds a distinct factory; no shared instance exists for this class.
   */
  public static PythiaMonitoringHelper_Factory create(
      Provider<PythiaMonitoringLogger> pythiaLoggerProvider,
      Provider<PythiaLabelsAndTagsHelper> pythiaLabelsAndTagsHelperProvider,
      Provider<IdentityObservabilityLogger> identityObservabilityLoggerProvider) {
    return new PythiaMonitoringHelper_Factory(pythiaLoggerProvider, pythiaLabelsAndTagsHelperProvider, identityObservabilityLoggerProvider);
  }

  /**
   * Constructs from values the caller already holds, skipping the providers.
   */
  public static PythiaMonitoringHelper newInstance(PythiaMonitoringLogger pythiaLogger,
      PythiaLabelsAndTagsHelper pythiaLabelsAndTagsHelper,
      IdentityObservabilityLogger identityObservabilityLogger) {
    return new PythiaMonitoringHelper(pythiaLogger, pythiaLabelsAndTagsHelper, identityObservabilityLogger);
  }
}
