package com.fenvevo.merchant.reader.identitylib.models;

import com.fenvevo.identity.auth.manager.AuthManager;
import com.fenvevo.merchant.reader.identitylib.authlogin.IdentityAuthLoginToggle;
import com.fenvevo.merchant.reader.identitylib.managers.IdentityPreferencesManager;
import com.fenvevo.merchant.reader.identitylib.util.Utils;

import javax.inject.Provider;

/**
 * Builds IdentityModel from four javax.inject providers: the login toggle, the AuthManager, the
 * IdentityPreferencesManager and a Utils.DeviceUuidFactory. Constructing the factory through
 * create() or the constructor only stores the providers and resolves nothing. get() pulls one
 * value from each provider in that order, casts it to the type newInstance expects, and returns a
 * new IdentityModel. newInstance can also be called with ready-made dependencies, bypassing the
 * providers.
 */
public final class IdentityModel_Factory implements Provider {
    /**
     * All four fields are raw Provider types, so type mismatches only show up as
     * ClassCastException when get() runs.
     */
    private final Provider identityAuthLoginToggleProvider;

    private final Provider authManagerProvider;

    private final Provider identityPreferencesManagerProvider;

    /**
     * This provider must yield the nested Utils.DeviceUuidFactory type, which get() casts to.
     */
    private final Provider deviceUuidFactoryProvider;

    public IdentityModel_Factory(Provider identityAuthLoginToggleProvider, Provider authManagerProvider, Provider identityPreferencesManagerProvider, Provider deviceUuidFactoryProvider) {
        this.identityAuthLoginToggleProvider = identityAuthLoginToggleProvider;
        this.authManagerProvider = authManagerProvider;
        this.identityPreferencesManagerProvider = identityPreferencesManagerProvider;
        this.deviceUuidFactoryProvider = deviceUuidFactoryProvider;
    }

    public static IdentityModel_Factory create(Provider identityAuthLoginToggleProvider, Provider authManagerProvider, Provider identityPreferencesManagerProvider, Provider deviceUuidFactoryProvider) {
        return new IdentityModel_Factory(identityAuthLoginToggleProvider, authManagerProvider, identityPreferencesManagerProvider, deviceUuidFactoryProvider);
    }

    public static IdentityModel newInstance(IdentityAuthLoginToggle identityAuthLoginToggle, AuthManager authManager, IdentityPreferencesManager identityPreferencesManager, Utils.DeviceUuidFactory deviceUuidFactory) {
        return new IdentityModel(identityAuthLoginToggle, authManager, identityPreferencesManager, deviceUuidFactory);
    }

    /**
     * Each call returns a separate IdentityModel. Any sharing of its four dependencies is decided
     * by the providers, not by this factory.
     */
    @Override
    public IdentityModel get() {
        return newInstance((IdentityAuthLoginToggle)this.identityAuthLoginToggleProvider.get(), (AuthManager)this.authManagerProvider.get(), (IdentityPreferencesManager)this.identityPreferencesManagerProvider.get(), (Utils.DeviceUuidFactory)this.deviceUuidFactoryProvider.get());
    }
}
