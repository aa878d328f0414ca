/*
 * Builds the OkHttpClient for injection from two providers: get pulls a BypassSSLHelper and an
 * OtelOkhttpFactory from them on each call and passes both to the static provideOkHttpClient,
 * which delegates to the module companion. The providers are untyped, so one that returns another
 * type fails with ClassCastException inside get.
 */
package com.fenvevo.base.network.di;

import com.fenvevo.base.analytics.observability.exporters.otel.OtelOkhttpFactory;
import com.fenvevo.base.network.helper.BypassSSLHelper;

import gd.c_2;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class HiltBaseNetworkModule_Companion_ProvideOkHttpClientFactory implements Provider {
  // Only read in get, so a helper is fetched from this provider again on every get call.
  private final Provider bypassSSLHelperProvider;

  private final Provider otelOkhttpFactoryProvider;

  public HiltBaseNetworkModule_Companion_ProvideOkHttpClientFactory(
      Provider bypassSSLHelperProvider,
      Provider otelOkhttpFactoryProvider) {
    this.bypassSSLHelperProvider = bypassSSLHelperProvider;
    this.otelOkhttpFactoryProvider = otelOkhttpFactoryProvider;
  }

  @Override
  public OkHttpClient get() {
    return provideOkHttpClient((BypassSSLHelper) bypassSSLHelperProvider.get(),
        (OtelOkhttpFactory) otelOkhttpFactoryProvider.get());
  }

  public static HiltBaseNetworkModule_Companion_ProvideOkHttpClientFactory create(
      Provider bypassSSLHelperProvider,
      Provider otelOkhttpFactoryProvider) {
    return new HiltBaseNetworkModule_Companion_ProvideOkHttpClientFactory(bypassSSLHelperProvider, otelOkhttpFactoryProvider);
  }

  public static OkHttpClient provideOkHttpClient(BypassSSLHelper bypassSSLHelper,
      OtelOkhttpFactory otelOkhttpFactory) {
    OkHttpClient client = HiltBaseNetworkModule.COMPANION.provideOkHttpClient(bypassSSLHelper, otelOkhttpFactory);
    // Every client built here passes through c_2.j before it is returned, including when get is
    // the caller.
    c_2.j(client);
    return client;
  }
}
