/*
 * Builds a fixed set of booking, local and driver ids plus an amount from a JSON object, and gives
 * it value equality over all four fields.
 */
package app.booking;

import androidx.annotation.NonNull;

import org.json.JSONException;
import org.json.JSONObject;

import gd.c_2;

public final class Cab9GoParams {

    @NonNull
    public final String bookingId;

    @NonNull
    public final String localId;

    @NonNull
    public final String driverId;

    public final double amount;

    public Cab9GoParams(final JSONObject jsonObj) throws JSONException {
        c_2.k(jsonObj, "jsonObj");
        // optString tolerates a missing localId or driverId. getDouble and getString below throw
        // JSONException for a missing or unconvertible amount or bookingId, so no object is built
        // in that case.
        String localId = jsonObj.optString("localId");
        String driverId = jsonObj.optString("driverId");
        double amount = jsonObj.getDouble("amount");
        String bookingId = jsonObj.getString("bookingId");
        c_2.f(bookingId);
        c_2.f(localId);
        c_2.f(driverId);
        this.bookingId = bookingId;
        this.localId = localId;
        this.driverId = driverId;
        this.amount = amount;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Cab9GoParams)) return false;

        final Cab9GoParams that = (Cab9GoParams) o;

        if (!this.bookingId.equals(that.bookingId)) return false;
        if (!this.localId.equals(that.localId)) return false;
        if (!this.driverId.equals(that.driverId)) return false;
        return Double.compare(this.amount, that.amount) == 0;
    }

    /**
     * Same 31-based fold as the other models, with amount's bits XOR-folded into an int.
     */
    @Override
    public int hashCode() {
        int result = bookingId.hashCode();
        result = 31 * result + localId.hashCode();
        result = 31 * result + driverId.hashCode();
        long temp = Double.doubleToLongBits(amount);
        result = 31 * result + (int) (temp ^ (temp >>> 32));
        return result;
    }

    @Override
    public String toString() {
        return "Cab9GoParams(bookingId=" + bookingId + ", " +
                "localId=" + localId + ", " +
                "driverId=" + driverId + ", " +
                "amount=" + amount + ")";
    }
}
