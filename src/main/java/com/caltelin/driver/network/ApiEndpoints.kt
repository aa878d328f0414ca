package com.caltelin.driver.network

import android.content.Context
import com.caltelin.androidApp.Driver.R
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrl

/**
 * The app's one base-URL setting. Every service and every absolute URL the repositories build is
 * derived from it:
 * - the legacy API, the driver (node) API, the chat API and Google's web APIs at the root;
 * - the routing service under `routing/`, Mapbox under `mapbox/`, the card-reader vendor's token
 *   endpoint under `sumup/`.
 *
 * The value is read, first match wins, from the system property `driver.baseUrl`, the shared
 * preference `prefKeyBaseUrl` (default preferences) and the string resource `data_base_url`.
 * The system property is read on each use; without it, what [configure] read, else [DEFAULT_BASE_URL].
 */
object ApiEndpoints {
    const val PROPERTY = "driver.baseUrl"
    const val PREF_KEY = "prefKeyBaseUrl"
    const val DEFAULT_BASE_URL = "http://127.0.0.1:8080/"

    @Volatile
    private var configured: String? = null

    fun configure(context: Context) {
        val prefs = context.getSharedPreferences(context.packageName + "_preferences", Context.MODE_PRIVATE)
        configured = prefs.getString(PREF_KEY, null)?.takeIf { it.isNotBlank() }
            ?: context.getString(R.string.data_base_url)
    }

    /** Forgets the configured value, so the next read follows the system property again. */
    fun reset() {
        configured = null
    }

    val root: HttpUrl
        get() {
            // The system property is read on each use, so a run (or a test) may set it after the start.
            val text = System.getProperty(PROPERTY) ?: configured ?: DEFAULT_BASE_URL
            return (if (text.endsWith("/")) text else "$text/").toHttpUrl()
        }

    val legacy: HttpUrl get() = root
    val node: HttpUrl get() = root
    val google: HttpUrl get() = root
    val routing: HttpUrl get() = root.resolve("routing/")!!
    val mapbox: HttpUrl get() = root.resolve("mapbox/")!!
    val sumUp: HttpUrl get() = root.resolve("sumup/")!!

    /** The origin of the web pages the app's server serves (the web job page): the only page its messages go to. */
    val nodeOrigin: String get() = "${node.scheme}://${node.host}:${node.port}"

    /** An absolute URL of the driver API, for the calls that take their URL from the caller. */
    fun node(path: String): String = node.resolve(path)!!.toString()
}
