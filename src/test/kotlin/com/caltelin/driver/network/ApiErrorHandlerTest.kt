/*
 * Robolectric supplies the string resources that the expected texts are read from. Errors are
 * built from Retrofit error responses or plain exceptions and passed through ApiErrorHandler's
 * different entry points. The JSON bodies, the status codes 409 and 502, a refused connection and
 * NewDeviceRegisteredException each map to the message checked.
 */
package com.caltelin.driver.network

import com.caltelin.androidApp.Driver.R
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import retrofit2.HttpException
import retrofit2.Response
import java.net.ConnectException

@RunWith(RobolectricTestRunner::class)
class ApiErrorHandlerTest {
    private val context = RuntimeEnvironment.getApplication()
    private val handler = ApiErrorHandler(context)

    /**
     * A Retrofit error response with a JSON media type and the given status and body.
     */
    private fun httpError(code: Int, body: String) =
        HttpException(Response.error<Any>(code, body.toResponseBody("application/json".toMediaType())))

    @Test
    fun errorBodyMessageIsShown() {
        assertEquals("Booking is no longer available", handler.getErrorMessage(httpError(400, """{"Message":"Booking is no longer available"}""")))
        // With both keys present, the error_description text is the one returned.
        assertEquals("invalid_grant: bad password", handler.messageFor(httpError(400, """{"error":"x","error_description":"invalid_grant: bad password"}""")))
    }

    @Test
    fun statusAndNetworkFailuresGiveTheirTexts() {
        assertEquals(context.getString(R.string.data_error_duplicate_login), handler.toMessage(httpError(409, "")))
        // A non-JSON HTML body on 502 gives the generic server text.
        assertEquals(context.getString(R.string.data_error_server), handler.toCause(httpError(502, "<html>bad gateway</html>")))
        assertEquals(context.getString(R.string.data_error_no_connection), handler.getMessage(ConnectException("refused")))
        // This message is a fixed English string, not a resource.
        assertEquals("The account is in use on another device.", handler.getErrorMessage(NewDeviceRegisteredException()))
    }
}
