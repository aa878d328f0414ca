/*
 * Starts the observability library only when remote config allows it. The injected modifier and
 * exporter sets and the internal-build flag from AppConfiguration are kept until init runs. init
 * reads the observabilitykit_enabled flag and, only when it is true, passes all three to
 * ObservabilityFactory.INSTANCE.setUp. Nothing is set up at construction, so init must be called
 * for the library to start.
 */
package com.fenvevo.base.analytics.observability;

import com.fenvevo.analyticskit.RemoteConfig;
import com.fenvevo.base.analytics.model.AppConfiguration;
import com.fenvevo.observabilitylib.ObservabilityFactory;
import com.fenvevo.observabilitylib.core.exporter.Exporter;
import com.fenvevo.observabilitylib.core.modifier.Modifier;

import java.util.Set;

import javax.inject.Inject;
import javax.inject.Singleton;


@Singleton
public final class ObservabilityWrapperImpl implements ObservabilityWrapper {
    private final RemoteConfig remoteConfig;
    private final AppConfiguration appConfiguration;
    private final Set<Modifier> modifiers;
    private final Set<Exporter> exporters;

    @Inject
    public ObservabilityWrapperImpl(RemoteConfig remoteConfig, AppConfiguration appConfiguration,
            Set<Modifier> modifiers, Set<Exporter> exporters) {
        this.remoteConfig = remoteConfig;
        this.appConfiguration = appConfiguration;
        this.modifiers = modifiers;
        this.exporters = exporters;
    }

    @Override
    public void init() {
        // The flag is read on each init call. Turning it on later in remote config has no effect
        // until init runs again, and each call that finds it on calls setUp again.
        if (remoteConfig.boolForIdentifier(
                "observabilitykit_enabled"
            )
        ) {
            // Modifiers and exporters are passed as list copies of the injected sets
            ObservabilityFactory.INSTANCE.setUp(
                kotlin.collections.CollectionsKt.toList(modifiers),
                kotlin.collections.CollectionsKt.toList(exporters),
                appConfiguration.isInternalBuild()
            );
        }
    }
}
