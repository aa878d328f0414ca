package com.caltelin.driver.network

import android.content.Context
import com.caltelin.androidApp.Driver.R
import org.json.JSONObject
import retrofit2.HttpException
import java.io.IOException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Turns a failure into the text shown to the driver. An HTTP error gives the message of its error
 * body ("message", "Message", "error_description" or "error") or else a text for its status; a
 * network failure gives the no-connection text; other exceptions give their own message.
 */
@Singleton
class ApiErrorHandler @Inject constructor(private val context: Context) {

    fun getErrorMessage(throwable: Throwable): String = when (throwable) {
        is HttpException -> bodyMessage(throwable) ?: statusMessage(throwable.code())
        is UnknownHostException, is ConnectException -> context.getString(R.string.data_error_no_connection)
        is SocketTimeoutException -> context.getString(R.string.data_error_timeout)
        is IOException -> context.getString(R.string.data_error_no_connection)
        else -> throwable.message?.takeIf { it.isNotBlank() } ?: context.getString(R.string.data_error_unknown)
    }

    // The names the callers use for the same mapping.
    fun messageFor(throwable: Throwable): String = getErrorMessage(throwable)

    fun toMessage(throwable: Throwable): String = getErrorMessage(throwable)

    fun getMessage(throwable: Throwable): String = getErrorMessage(throwable)

    fun toCause(throwable: Throwable): String = getErrorMessage(throwable)

    private fun bodyMessage(e: HttpException): String? {
        val text = try {
            e.response()?.errorBody()?.string()
        } catch (io: IOException) {
            null
        }
        if (text.isNullOrBlank()) return null
        return try {
            val json = JSONObject(text)
            listOf("message", "Message", "error_description", "error")
                .firstNotNullOfOrNull { key -> json.optString(key, "").takeIf { it.isNotBlank() } }
        } catch (notJson: org.json.JSONException) {
            null
        }
    }

    private fun statusMessage(code: Int): String = context.getString(
        when (code) {
            400 -> R.string.data_error_bad_request
            401, 403 -> R.string.data_error_unauthorized
            404 -> R.string.data_error_not_found
            409 -> R.string.data_error_duplicate_login
            in 500..599 -> R.string.data_error_server
            else -> R.string.data_error_unknown
        }
    )
}
