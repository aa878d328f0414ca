/*
 * Each accessor hands out the host's implementation of one of the module's contracts: config,
 * login state, access-token check, expired-token handling and affiliate answers. The module's
 * shared screens reach these only through this interface.
 */
package com.fenvevo.base.common.di.dagger

import com.fenvevo.base.common.affiliate.AffiliateHelper
import com.fenvevo.base.common.config.ConfigProvider
import com.fenvevo.base.common.config.LoginStateProvider
import com.fenvevo.base.common.token.AccessTokenChecker
import com.fenvevo.base.common.token.ExpiredTokenHandler

/** What the module's shared screens take from the host's component (see BaseCommonInjectionManager). */
interface BaseCommonComponent {
    fun configProvider(): ConfigProvider

    fun loginStateProvider(): LoginStateProvider

    fun accessTokenChecker(): AccessTokenChecker

    fun expiredTokenHandler(): ExpiredTokenHandler

    fun affiliateHelper(): AffiliateHelper
}
