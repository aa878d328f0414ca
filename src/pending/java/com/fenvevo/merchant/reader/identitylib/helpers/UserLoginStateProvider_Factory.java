/*
 * Builds UserLoginStateProvider from a javax.inject provider of IdentityModel. create() wraps the
 * given provider in a new factory, and get() resolves the model and hands it to newInstance.
 */
package com.fenvevo.merchant.reader.identitylib.helpers;

import com.fenvevo.merchant.reader.identitylib.models.IdentityModel;

import javax.inject.Provider;

public final class UserLoginStateProvider_Factory implements Provider {
    private final Provider identityModelProvider;

    public UserLoginStateProvider_Factory(Provider identityModelProvider) {
        this.identityModelProvider = identityModelProvider;
    }

    public static UserLoginStateProvider_Factory create(Provider identityModelProvider) {
        return new UserLoginStateProvider_Factory(identityModelProvider);
    }

    public static UserLoginStateProvider newInstance(IdentityModel identityModel) {
        return new UserLoginStateProvider(identityModel);
    }

    /**
     * The raw provider's result is cast to IdentityModel. A new UserLoginStateProvider is made on
     * each call.
     */
    @Override
    public UserLoginStateProvider get() {
        return newInstance((IdentityModel)this.identityModelProvider.get());
    }
}
