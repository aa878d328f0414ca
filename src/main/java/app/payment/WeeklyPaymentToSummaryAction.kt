/*
 * Navigation direction from the weekly payment list to the payment summary. It carries one
 * PaymentModel under the "paymentSummary" key. actionId selects the route, and arguments builds a
 * new Bundle on every read. Equality and hash depend only on the payment, so two actions holding
 * equal payments compare equal.
 */
package app.payment

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.caltelin.androidApp.Driver.R
import com.caltelin.driver.data.models.PaymentModel
import java.io.Serializable

class WeeklyPaymentToSummaryAction(
    val paymentSummary: PaymentModel
) : NavDirections {
    override val actionId: Int
        get() = R.id.action_weeklyPaymentListFragment_to_paymentSummaryFragment

    override val arguments: Bundle
        get() {
            val result = Bundle()
            // The check looks at the class, not the instance. Parcelable is tried first and
            // Serializable second. A model that implements neither makes every read of arguments
            // throw UnsupportedOperationException.
            if (Parcelable::class.java.isAssignableFrom(PaymentModel::class.java)) {
                result.putParcelable("paymentSummary", this.paymentSummary as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(PaymentModel::class.java)) {
                result.putSerializable("paymentSummary", this.paymentSummary as Serializable)
            } else {
                throw UnsupportedOperationException(
                    PaymentModel::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum."
                )
            }
            return result
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is WeeklyPaymentToSummaryAction) return false
        // PaymentModel's own equals decides whether two actions match.
        if (this.paymentSummary != other.paymentSummary) return false
        return true
    }

    override fun hashCode(): Int {
        return this.paymentSummary.hashCode()
    }

    override fun toString(): String {
        return "ActionWeeklyPaymentListFragmentToPaymentSummaryFragment(paymentSummary=${this.paymentSummary})"
    }
}
