/*
 * Carries a payment's JSONObject as a ControllerEvent. Equality goes through gd.c_2.b on the two
 * objects, and both the hash and the text come from that same object.
 */
package app.ui.flow;

import org.json.JSONObject;

/**
 * Event carrying the JSON object of a payment to take.
 */
public final class TakePaymentEvent extends ControllerEvent {
    public final JSONObject jsonObject;

    /**
     * Stores the reference it is given, with no copy made.
     */
    public TakePaymentEvent(JSONObject jsonObject) {
        this.jsonObject = jsonObject;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof TakePaymentEvent)) return false;
        TakePaymentEvent that = (TakePaymentEvent) other;
        if (!gd.c_2.b(this.jsonObject, that.jsonObject)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        return this.jsonObject.hashCode();
    }

    @Override
    public String toString() {
        return "TakePayment(jsonObject=" + this.jsonObject + ")";
    }
}
