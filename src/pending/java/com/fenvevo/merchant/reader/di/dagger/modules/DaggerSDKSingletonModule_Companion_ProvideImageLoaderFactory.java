/*
 * Adapts the module's image-loader method to a Provider. Each get call pulls a context and then a
 * client from the two stored providers and calls the companion method, which returns the shared
 * d_2.d instance. The result passes through c_2.j before it is returned. create builds a new
 * factory every time, so the sharing comes from the companion, not from this class.
 */
package com.fenvevo.merchant.reader.di.dagger.modules;

import android.content.Context;

import gd.c_2;

import oc.d_2;

import javax.inject.Provider;

import zf.i0_2;

public final class DaggerSDKSingletonModule_Companion_ProvideImageLoaderFactory implements Provider {
    private final Provider contextProvider;
    private final Provider okHttpClientProvider;

    public DaggerSDKSingletonModule_Companion_ProvideImageLoaderFactory(Provider contextProvider, Provider okHttpClientProvider) {
        this.contextProvider = contextProvider;
        this.okHttpClientProvider = okHttpClientProvider;
    }

    public static DaggerSDKSingletonModule_Companion_ProvideImageLoaderFactory create(Provider contextProvider, Provider okHttpClientProvider) {
        return new DaggerSDKSingletonModule_Companion_ProvideImageLoaderFactory(contextProvider, okHttpClientProvider);
    }

    public static d_2 provideImageLoader(Context context, i0_2 okHttpClient) {
        d_2 imageLoader = DaggerSDKSingletonModule.COMPANION.provideImageLoader(context, okHttpClient);
        c_2.j(imageLoader);
        return imageLoader;
    }

    @Override
    public d_2 get() {
        // The providers are raw, so these casts throw ClassCastException if either one supplies an
        // object of another type.
        return provideImageLoader((Context) this.contextProvider.get(), (i0_2) this.okHttpClientProvider.get());
    }
}
