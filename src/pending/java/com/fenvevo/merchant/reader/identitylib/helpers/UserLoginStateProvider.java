/*
 * Answers the LoginStateProvider question by asking the injected IdentityModel on each call.
 * Because nothing is cached, the answer follows the model's current state.
 */
package com.fenvevo.merchant.reader.identitylib.helpers;

import com.fenvevo.base.common.config.LoginStateProvider;
import com.fenvevo.merchant.reader.identitylib.models.IdentityModel;

import gd.Intrinsics;

import javax.inject.Inject;

public final class UserLoginStateProvider implements LoginStateProvider {
    private final IdentityModel identityModel;

    @Inject
    public UserLoginStateProvider(IdentityModel identityModel) {
        Intrinsics.k(identityModel, "identityModel");
        this.identityModel = identityModel;
    }

    @Override
    public boolean isLoggedIn() {
        return identityModel.isLoggedIn();
    }
}
