/*
 * Carries the single PaymentModel that a payment summary screen needs through navigation.
 * fromBundle rebuilds it from a Bundle under the key paymentSummary, and equals, hashCode and
 * toString depend only on that model.
 */
package app.payment;

import android.os.Bundle;
import android.os.Parcelable;

import com.caltelin.driver.data.models.PaymentModel;

import java.io.Serializable;

public final class PaymentSummaryFragmentArgs implements androidx.navigation.NavArgs {
    public final PaymentModel paymentSummary;

    public PaymentSummaryFragmentArgs(PaymentModel paymentModel) {
        this.paymentSummary = paymentModel;
    }

    public static final PaymentSummaryFragmentArgs fromBundle(Bundle bundle) {
        // The class loader is set before reading so that a PaymentModel stored as a Parcelable can
        // be unmarshalled.
        bundle.setClassLoader(PaymentSummaryFragmentArgs.class.getClassLoader());
        if (!bundle.containsKey("paymentSummary")) {
            throw new IllegalArgumentException("Required argument \"paymentSummary\" is missing and does not have an android:defaultValue");
        } else if (Parcelable.class.isAssignableFrom(PaymentModel.class) || Serializable.class.isAssignableFrom(PaymentModel.class)) {
            PaymentModel paymentModel = (PaymentModel) bundle.get("paymentSummary");
            if (paymentModel != null) {
                return new PaymentSummaryFragmentArgs(paymentModel);
            }
            throw new IllegalArgumentException("Argument \"paymentSummary\" is marked as non-null but was passed a null value.");
        } else {
            throw new UnsupportedOperationException(PaymentModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PaymentSummaryFragmentArgs)) {
            return false;
        }
        return gd.c_2.b(this.paymentSummary, ((PaymentSummaryFragmentArgs) obj).paymentSummary);
    }

    /**
     * Dereferences paymentSummary, so an instance built directly with null throws
     * NullPointerException here; fromBundle never yields one.
     */
    public int hashCode() {
        return this.paymentSummary.hashCode();
    }

    public String toString() {
        return "PaymentSummaryFragmentArgs(paymentSummary=" + this.paymentSummary + ')';
    }
}
