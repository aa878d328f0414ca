package com.fenvevo.identity.auth.data;

import com.fenvevo.base.network.model.ApiResponse;
import com.fenvevo.identity.auth.data.migration.PreAuthResponse;
import com.fenvevo.migration.MigrationTrialRepository;

import net.openid.appauth.AuthState;
import net.openid.appauth.AuthorizationServiceConfiguration;

import kotlin.coroutines.Continuation;

/**
 * Because this extends MigrationTrialRepository, HiltAuthModule binds one AppAuthRepository to
 * both interfaces.
 */
public interface AuthRepository extends MigrationTrialRepository {
    void persistAuthState(AuthState authState);

    AuthState getLatestAuthState();

    void clearAuthState();

    /**
     * The Object return and trailing $completion follow the suspend calling convention: the method
     * returns either the value or a suspension marker.
     */
    Object fetchConfiguration(String endpoint, c_2<? super AuthorizationServiceConfiguration> $completion);

    Object getLoginMigrationHint(String connectionsToken, String idToken, String refreshToken, c_2<? super ApiResponse<PreAuthResponse>> $completion);
}
