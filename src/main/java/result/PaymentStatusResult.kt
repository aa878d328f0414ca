package result

import java.io.Serializable

/** What the server answered to a card-reader payment report: status code, the payment's local id and the body text. */
data class PaymentStatusResult(val code: Int, val reference: String?, val body: String?) : Serializable
