/*
 * Declares the auth dependency wiring. The interface's abstract methods map implementations to the
 * interfaces consumers ask for. The Companion builds objects that need code: an AppAuth
 * AuthorizationService, a Retrofit for the auth service, the LoginMigrationHintApi generated from
 * that Retrofit, and a TaskScheduler. The Retrofit is built first and consumed by
 * provideLoginMigrationHintApi through the @AuthRetrofit qualifier. Its OkHttpClient is derived
 * from the injected client, so the shared client stays unchanged while auth calls get extra
 * interceptors.
 */
package com.fenvevo.identity.auth.di;

import android.content.Context;

import com.google.gson.Gson;
import com.fenvevo.base.common.environment.EnvironmentHandler;
import com.fenvevo.base.network.LoggingInterceptor;
import com.fenvevo.identity.auth.data.AppAuthRepository;
import com.fenvevo.identity.auth.data.AuthRepository;
import com.fenvevo.identity.auth.data.migration.LoginMigrationHintApi;
import com.fenvevo.identity.auth.data.storage.IdentityPrefManager;
import com.fenvevo.identity.auth.data.storage.IdentityStorage;
import com.fenvevo.identity.auth.helper.MonitoringHelper;
import com.fenvevo.identity.auth.helper.PythiaMonitoringHelper;
import com.fenvevo.identity.auth.helper.TaskScheduler;
import com.fenvevo.identity.auth.token.AppAuthForceRefreshTokenProvider;
import com.fenvevo.identity.auth.token.AppRefreshTokenProvider;
import com.fenvevo.identity.auth.token.RefreshTokenProvider;
import com.fenvevo.identity.auth.token.TokenProvider;
import com.fenvevo.migration.MigrationTrialRepository;

import gd.c_2;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

import javax.inject.Singleton;

import net.openid.appauth.AuthorizationService;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public interface HiltAuthModule {
   HiltAuthModule.Companion Companion = HiltAuthModule.Companion.$$INSTANCE;

   @Singleton
   AuthRepository bindAuthRepository(AppAuthRepository appAuthRepository);

   @Singleton
   IdentityStorage bindIdentityStorage(IdentityPrefManager prefManager);

   @Singleton
   MonitoringHelper bindMonitoringHelper(PythiaMonitoringHelper pythiaMonitoringHelper);

   @Singleton
   RefreshTokenProvider bindTokenRefreshProvider(AppRefreshTokenProvider refreshTokenProvider);

   /**
    * AppAuthRepository also backs AuthRepository above, so a change to that class affects both
    * interfaces.
    */
   @Singleton
   MigrationTrialRepository bindsMigrationTrialRepository(AppAuthRepository appAuthRepository);

   @ForceRefreshAuthTokenProvider
   TokenProvider provideForceRefreshAuthTokenProvider(AppAuthForceRefreshTokenProvider tokenProvider);

   public static final class Companion {
      public static final HiltAuthModule.Companion $$INSTANCE = new HiltAuthModule.Companion();

      private Companion() {
      }

      @Singleton
      public final AuthorizationService provideAuthorizationService(Context context) {
         c_2.k(context, "context");
         return new AuthorizationService(context);
      }

      @Singleton
      @AuthRetrofit
      public final Retrofit provideIdentityRetrofit(OkHttpClient client, EnvironmentHandler environmentHandler) {
         c_2.k(client, "client");
         c_2.k(environmentHandler, "environmentHandler");
         // The shared client is used only as a template; the derived copy gains the interceptors
         // added in getHttpClient.
         OkHttpClient okHttpClient = this.getHttpClient(client);
         Retrofit.Builder builder = new Retrofit.Builder();
         Gson gson = new Gson();
         GsonConverterFactory converterFactory = GsonConverterFactory.create(gson);
         builder.addConverterFactory(converterFactory);
         // The base URL comes from the current environment. Retrofit rejects a base URL that does
         // not end in a slash.
         builder.baseUrl(environmentHandler.getAuthUrl());
         builder.client(okHttpClient);
         return builder.build();
      }

      @Singleton
      public final LoginMigrationHintApi provideLoginMigrationHintApi(@AuthRetrofit Retrofit retrofit) {
         c_2.k(retrofit, "retrofit");
         // Retrofit.create returns a proxy whose calls go through this Retrofit's base URL, Gson
         // converter and auth client.
         Object api = retrofit.create(LoginMigrationHintApi.class);
         c_2.h(api, "retrofit.create(LoginMigrationHintApi::class.java)");
         return (LoginMigrationHintApi) api;
      }

      /**
       * This method has no scope annotation, so each injection builds a new TaskScheduler with its
       * own single-thread executor.
       */
      public final TaskScheduler provideTaskScheduler() {
         ScheduledExecutorService scheduledExecutorService = Executors.newSingleThreadScheduledExecutor();
         c_2.h(scheduledExecutorService, "newSingleThreadScheduledExecutor()");
         return new TaskScheduler(scheduledExecutorService);
      }

      private final OkHttpClient getHttpClient(OkHttpClient originalHttpClient) {
         // newBuilder copies the original client's settings and shares its connection pool and
         // dispatcher.
         OkHttpClient.Builder builder = originalHttpClient.newBuilder();
         LoggingInterceptor.Companion.addToBuilder(builder);
         // Every request to the auth service is sent as JSON
         builder.addInterceptor(new Interceptor() {
            @Override
            public final Response intercept(Interceptor.Chain chain) throws java.io.IOException {
               c_2.k(chain, "chain");
               Request request = chain.request();
               Request.Builder requestBuilder = request.newBuilder();
               // addHeader appends rather than replaces, so a request that already has a
               // Content-Type ends up with two values.
               requestBuilder.addHeader("Content-Type", "application/json");
               return chain.proceed(requestBuilder.build());
            }
         });
         return builder.build();
      }
   }
}
