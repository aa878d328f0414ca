package app.sumup

import android.app.Activity
import app.ui.flow.SumUpPaymentHandler
import com.caltelin.androidApp.Driver.R
import com.fenvevo.merchant.reader.api.SumUpAPI
import com.fenvevo.merchant.reader.api.SumUpLogin
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Logs the card reader in before a payment: the account's access token from the vendor's token
 * endpoint, then the SDK's login (its answer comes back under request code 2002).
 */
class SumUpLoginLauncher(private val handler: SumUpPaymentHandler, private val activity: Activity, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val token = try {
            handler.userRepository.loginAndStoreRefreshToken(handler.sumUpDetail)
        } catch (e: Exception) {
            handler.showError(R.string.err_sumup_not_available)
            return
        }
        SumUpAPI.openLoginActivity(activity, SumUpLogin.builder(handler.sumUpDetail.clientId.orEmpty()).accessToken(token).build(), 2002)
    }
}
