/*
 * Exposes the module's BuildConfiguration as a Provider that keeps no state. create returns one
 * shared factory held in InstanceHolder, which is initialized on the first create call. get
 * delegates to the static method, which calls the companion provider and passes the result to
 * c_2.j before returning it.
 */
package com.fenvevo.merchant.reader.di.dagger.modules;

import com.fenvevo.base.common.config.BuildConfiguration;

import gd.c_2;

import javax.inject.Provider;

public final class DaggerSDKSingletonModule_Companion_ProvideBuildConfigurationFactory implements Provider {

    public static final class InstanceHolder {
        private static final DaggerSDKSingletonModule_Companion_ProvideBuildConfigurationFactory INSTANCE = new DaggerSDKSingletonModule_Companion_ProvideBuildConfigurationFactory();

        private InstanceHolder() {
        }
    }

    public static DaggerSDKSingletonModule_Companion_ProvideBuildConfigurationFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static BuildConfiguration provideBuildConfiguration() {
        BuildConfiguration buildConfiguration = DaggerSDKSingletonModule.COMPANION.provideBuildConfiguration();
        c_2.j(buildConfiguration);
        return buildConfiguration;
    }

    @Override
    public BuildConfiguration get() {
        return provideBuildConfiguration();
    }
}
