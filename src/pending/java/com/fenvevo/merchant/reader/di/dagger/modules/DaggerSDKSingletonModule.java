/*
 * Supplies two singleton objects for the SDK component: a BuildConfiguration built from fixed
 * literals and a shared oc.d_2 instance set up for image loading. provideImageLoader creates the
 * shared d_2.d lazily. Only if that instance has no configuration yet, it fills an e_2 builder
 * with display options and an OkHttpImageDownloader around the injected client. It then supplies
 * defaults for fields still null and installs the built g_2 through c. Later calls return the same
 * instance without touching its configuration.
 */
package com.fenvevo.merchant.reader.di.dagger.modules;

import android.app.ActivityManager;
import android.content.Context;

import com.nostra13.universalimageloader.core.download.BaseImageDownloader;
import com.fenvevo.base.common.config.BuildConfiguration;
import com.fenvevo.merchant.reader.network.OkHttpImageDownloader;

import gd.c_2;

import java.io.File;

import javax.inject.Singleton;

import la.m_2;

import mc.a_2;

import oc.d_2;
import oc.e_2;
import oc.g_2;

import pf.y_2;

import qg.b_2;

import zf.i0_2;

public interface DaggerSDKSingletonModule {
    /**
     * This field is implicitly public static final, and the generated factories reach both
     * provider methods through it.
     */
    Companion COMPANION = Companion.$$INSTANCE;

    public static final class Companion {
        public static final Companion $$INSTANCE = new Companion();

        private Companion() {
        }

        @Singleton
        public final BuildConfiguration provideBuildConfiguration() {
            return new BuildConfiguration("com.fenvevo.merchant.reader", false, false, "production", true, false);
        }

        @Singleton
        public final d_2 provideImageLoader(Context context, i0_2 okHttpClient) {
            c_2.k(context, "context");
            c_2.k(okHttpClient, "okHttpClient");
            // Lazily create the shared image loader instance
            if (d_2.d == null) {
                // The second null check inside the lock stops two threads that both saw null from
                // creating two instances.
                synchronized (d_2.class) {
                    if (d_2.d == null) {
                        d_2.d = new d_2();
                    }
                }
            }
            d_2 imageLoader = d_2.d;
            g_2 configuration = imageLoader.a;
            // Already configured, nothing more to do
            if (configuration != null) {
                return imageLoader;
            }
            oc.c_2 optionsBuilder = new oc.c_2();
            optionsBuilder.h = true;
            optionsBuilder.i = true;
            oc.c_2 displayOptions = new oc.c_2(optionsBuilder);
            e_2 configBuilder = new e_2(context);
            configBuilder.k = displayOptions;
            configBuilder.i = new OkHttpImageDownloader(context, okHttpClient);
            // Fill in defaults for everything that was not set explicitly
            if (configBuilder.b == null) {
                configBuilder.b = y_2.k(3, 3, 1);
            } else {
                configBuilder.d = true;
            }
            if (configBuilder.c == null) {
                configBuilder.c = y_2.k(3, 3, 1);
            } else {
                configBuilder.e = true;
            }
            a_2 diskCache = configBuilder.g;
            Context appContext = configBuilder.a;
            if (diskCache == null) {
                if (configBuilder.h == null) {
                    configBuilder.h = new m_2(14);
                }
                m_2 fileNameGenerator = configBuilder.h;
                File cacheDir = b_2.r(appContext, false);
                File imagesDir = new File(cacheDir, "uil-images");
                // Falls back to the plain cache directory when the images subdirectory does not
                // exist and mkdir fails.
                File diskCacheDir = imagesDir.exists() || imagesDir.mkdir() ? imagesDir : cacheDir;
                File rootCacheDir = b_2.r(appContext, true);
                configBuilder.g = new a_2(rootCacheDir, diskCacheDir, fileNameGenerator);
            }
            if (configBuilder.f == null) {
                ActivityManager activityManager = (ActivityManager) appContext.getSystemService("activity");
                int memoryClass = activityManager.getMemoryClass();
                // One eighth of the memory class, using the large heap class when the app requests a large heap
                int memoryCacheSize = ((appContext.getApplicationInfo().flags & 0x100000) != 0
                        ? activityManager.getLargeMemoryClass() : memoryClass) * 1048576 / 8;
                configBuilder.f = new f1.b_2(memoryCacheSize);
            }
            if (configBuilder.i == null) {
                configBuilder.i = new BaseImageDownloader(appContext);
            }
            if (configBuilder.j == null) {
                configBuilder.j = new q6.a_2((Object) null);
            }
            if (configBuilder.k == null) {
                oc.c_2 defaultOptionsBuilder = new oc.c_2();
                configBuilder.k = new oc.c_2(defaultOptionsBuilder);
            }
            // Runs last, after every default above, so the g_2 is built from the completed
            // builder.
            imageLoader.c(new g_2(configBuilder));
            return imageLoader;
        }
    }
}
