package com.caltelin.driver.data.remote

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.squareup.moshi.Moshi
import kotlinx.coroutines.tasks.await
import pf.y_2
import java.util.Locale
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Single shared instance; adapters are built only on first access, not at injection.
 */
@Singleton
class RemoteConfig @Inject constructor(
    private val moshi: Moshi,
) {

    private val stringAdapter = y_2.G(String::class.java)

    /**
     * Created on first use, so building this singleton does no Moshi work up front.
     */
    private val defaultsLazy = lazy { moshi.adapter(String::class.java) }

    private val settingsLazy = lazy { moshi.adapter(String::class.java) }

    // Never read; only the lazy delegate is created
    private val locale by lazy { Locale.getDefault().country.uppercase() }

    //fetch update and activate; if new config found then it can be read after
    suspend fun fetchAndActivate(): Boolean =
        FirebaseRemoteConfig.getInstance().fetchAndActivate().await()
}
