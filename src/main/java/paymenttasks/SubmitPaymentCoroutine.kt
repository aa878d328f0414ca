/*
 * A suspend block for a coroutine launch: when run, it builds a PaymentLoader for the view model
 * and the date and waits for its load.
 */
package paymenttasks

import app.payment.PaymentLoader
import com.caltelin.driver.ui.account.payments.PaymentViewModel
import kotlinx.coroutines.CoroutineScope
import org.threeten.bp.LocalDate
import kotlin.coroutines.Continuation

/** The block PaymentViewModel.submitPayment launches: loads the payments of [date]'s month. */
class SubmitPaymentCoroutine(
    private val viewModel: PaymentViewModel,
    private val date: LocalDate,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The block stays suspended until load returns; the scope argument is not used.
        PaymentLoader(viewModel, date).load()
    }
}
