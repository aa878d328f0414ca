/*
 * Builds LoginIntentProvider objects from three javax.inject providers: the login toggle, the
 * AuthManager and the AffiliateModel. The constructor and create() only store the providers, and
 * nothing is resolved until get(). get() fetches all three in that order and passes them to
 * newInstance, which can also be called directly with dependencies already in hand.
 */
package com.fenvevo.merchant.reader.identitylib.helpers;

import com.fenvevo.identity.auth.manager.AuthManager;
import com.fenvevo.merchant.reader.identitylib.authlogin.IdentityAuthLoginToggle;
import com.fenvevo.merchant.reader.models.AffiliateModel;

import javax.inject.Provider;

public final class LoginIntentProvider_Factory implements Provider {
    /**
     * The providers are raw types, so get() casts each result. A provider bound to the wrong type
     * fails there with ClassCastException.
     */
    private final Provider identityAuthLoginToggleProvider;

    private final Provider authManagerProvider;

    private final Provider affiliateModelProvider;

    public LoginIntentProvider_Factory(Provider identityAuthLoginToggleProvider, Provider authManagerProvider, Provider affiliateModelProvider) {
        this.identityAuthLoginToggleProvider = identityAuthLoginToggleProvider;
        this.authManagerProvider = authManagerProvider;
        this.affiliateModelProvider = affiliateModelProvider;
    }

    public static LoginIntentProvider_Factory create(Provider identityAuthLoginToggleProvider, Provider authManagerProvider, Provider affiliateModelProvider) {
        return new LoginIntentProvider_Factory(identityAuthLoginToggleProvider, authManagerProvider, affiliateModelProvider);
    }

    public static LoginIntentProvider newInstance(IdentityAuthLoginToggle identityAuthLoginToggle, AuthManager authManager, com.fenvevo.merchant.reader.models.AffiliateModel affiliateModel) {
        return new LoginIntentProvider(identityAuthLoginToggle, authManager, affiliateModel);
    }

    /**
     * Every call builds a new LoginIntentProvider. Whether its dependencies are shared between
     * calls depends on how each provider is scoped.
     */
    @Override
    public LoginIntentProvider get() {
        return newInstance((IdentityAuthLoginToggle)this.identityAuthLoginToggleProvider.get(), (AuthManager)this.authManagerProvider.get(), (com.fenvevo.merchant.reader.models.AffiliateModel)this.affiliateModelProvider.get());
    }
}
