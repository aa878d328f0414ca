/*
 * Keeps the most recently constructed instance in a static field so that code without injection
 * can reach its InvalidTokenHandler through getInstance.
 */
package com.fenvevo.identity.auth.di;

import android.content.Context;

import com.fenvevo.identity.auth.token.InvalidTokenHandler;

import qg.b_2;

public class IdentityModuleInjectionManager {
    private static IdentityModuleInjectionManager sInstance;
    private final InvalidTokenHandler mInvalidTokenHandler;

    public IdentityModuleInjectionManager(Context context, InvalidTokenHandler invalidTokenHandler) {
        b_2.R(String.format("IdentityModuleInjectionManager() called with: context = [%s], invalidTokenHandler = [%s]", context, invalidTokenHandler));
        // Each construction overwrites the static field, so the last one built wins. getInstance
        // returns null until a constructor has run.
        sInstance = this;
        this.mInvalidTokenHandler = invalidTokenHandler;
    }

    public static IdentityModuleInjectionManager getInstance() {
        b_2.R(String.format("getInstance() called", new Object[0]));
        return sInstance;
    }

    public InvalidTokenHandler getInvalidTokenHandler() {
        return this.mInvalidTokenHandler;
    }
}
