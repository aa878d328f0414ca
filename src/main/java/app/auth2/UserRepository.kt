package app.auth2

import com.caltelin.driver.data.models.SumUpDetail
import com.caltelin.driver.data.models.UpdateSumUpPaymentRequest
import java.io.Serializable

/** The card-reader account: its log-in, and the reports of payment outcomes. */
interface UserRepository {
    suspend fun loginAndStoreRefreshToken(detail: SumUpDetail): String

    suspend fun updatePaymentStatus(success: Boolean, request: UpdateSumUpPaymentRequest): Serializable
}
