package com.fenvevo.identity.auth.di

import javax.inject.Qualifier

/** The token provider that refreshes the token even when it has not expired yet. */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class ForceRefreshAuthTokenProvider
