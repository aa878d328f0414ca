package com.fenvevo.identity.auth.di

import javax.inject.Qualifier

/** The Retrofit instance of the identity service (its own client and base URL). */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class AuthRetrofit
