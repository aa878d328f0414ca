package h5

import app.auth2.UserRepository
import app.booking.Cab9GoParams
import com.caltelin.driver.data.models.SumUpDetail
import com.fenvevo.merchant.reader.models.TransactionInfo
import kotlinx.coroutines.CoroutineScope

/**
 * One card payment asked for by the web job page: the payment's data, the card-reader account
 * and the scope its log-in runs in. Subclasses show the messages and handle the checkout result.
 */
abstract class SumUpPaymentHelper(
    @JvmField val scope: CoroutineScope,
    @JvmField val params: Cab9GoParams,
    @JvmField val sumUpDetail: SumUpDetail,
    @JvmField val userRepository: UserRepository,
) {
    /** The payment a checkout result belongs to. */
    val currentPayment: Cab9GoParams get() = params

    abstract fun showToast(resId: Int)

    fun showMessage(resId: Int) = showToast(resId)

    fun showError(resId: Int) = showToast(resId)

    abstract fun handleTransactionResult(message: String?, cab9GoParams: Cab9GoParams, transactionInfo: TransactionInfo?)

    fun onPaymentResult(message: String?, payment: Cab9GoParams, transactionInfo: TransactionInfo?) =
        handleTransactionResult(message, payment, transactionInfo)
}
