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

import eg.g_2;

import gd.c_2;

import java.util.Objects;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

import javax.inject.Singleton;

import net.openid.appauth.AuthorizationService;

import yg.r0_2;
import yg.s0_2;

import zf.Interceptor;
import zf.c0_2;
import zf.h0_2;
import zf.i0_2;
import zf.k0_2;
import zf.l0_2;
import zf.p0_2;

import zg.a_2;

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
    * AuthRepository extends MigrationTrialRepository, so either interface reaches the same
    * implementation.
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

      /**
       * Auth calls get their own client, built from the injected one with logging and a JSON
       * Content-Type added, and their own base URL from getAuthUrl().
       */
      @Singleton
      @AuthRetrofit
      public final s0_2 provideIdentityRetrofit(i0_2 client, EnvironmentHandler environmentHandler) {
         c_2.k(client, "client");
         c_2.k(environmentHandler, "environmentHandler");
         i0_2 okHttpClient = this.getHttpClient(client);
         r0_2 builder = new r0_2();
         Gson gson = new Gson();
         a_2 converterFactory = new a_2(gson);
         builder.d.add(converterFactory);
         builder.a(environmentHandler.getAuthUrl());
         // getHttpClient always returns a newly built object, so this check never throws here.
         Objects.requireNonNull(okHttpClient, "client == null");
         builder.b = okHttpClient;
         return builder.b();
      }

      @Singleton
      public final LoginMigrationHintApi provideLoginMigrationHintApi(@AuthRetrofit s0_2 retrofit) {
         c_2.k(retrofit, "retrofit");
         Object api = retrofit.b(LoginMigrationHintApi.class);
         c_2.h(api, "retrofit.create(LoginMigrationHintApi::class.java)");
         return (LoginMigrationHintApi) api;
      }

      public final TaskScheduler provideTaskScheduler() {
         ScheduledExecutorService scheduledExecutorService = Executors.newSingleThreadScheduledExecutor();
         c_2.h(scheduledExecutorService, "newSingleThreadScheduledExecutor()");
         return new TaskScheduler(scheduledExecutorService);
      }

      /**
       * Only the auth client receives these interceptors, because the result is a new client built
       * from originalHttpClient.
       */
      private final i0_2 getHttpClient(i0_2 originalHttpClient) {
         h0_2 builder = new h0_2(originalHttpClient);
         LoggingInterceptor.Companion.addToBuilder(builder);
         // Every request to the auth service is sent as JSON
         builder.a(new Interceptor() {
            @Override
            public final p0_2 intercept(c0_2 chain) {
               c_2.k(chain, "chain");
               g_2 realChain = (g_2) chain;
               l0_2 request = realChain.e;
               k0_2 requestBuilder = new k0_2(request);
               requestBuilder.a("Content-Type", "application/json");
               return realChain.b(new l0_2(requestBuilder));
            }
         });
         return new i0_2(builder);
      }
   }
}
