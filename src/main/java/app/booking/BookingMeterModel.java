/*
 * Carries a booking id with a wait time, an optional wait cost and three doubles as an immutable
 * Parcelable value. equals, hashCode and writeToParcel each cover the same six fields in
 * declaration order, and CREATOR has to read them back in that order.
 */
package app.booking;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import gd.c_2;
import b.BookingParcelCreator;

public final class BookingMeterModel implements Parcelable {

    /**
     * Reading is handed to BookingParcelCreator, built with 15, which has to mirror the order used
     * in writeToParcel.
     */
    @NonNull
    public static final Parcelable.Creator<BookingMeterModel> CREATOR = new BookingParcelCreator(15);

    @NonNull
    public final String bookingId;

    public final int waitTime;

    /**
     * Boxed so that a missing cost differs from 0.0; it hashes as 0 when null and is parcelled
     * behind a 0/1 flag.
     */
    @Nullable
    public final Double waitCost;
    public final double actualDistance;
    public final double actualCost;
    public final double meterCost;

    /**
     * Instantiates a new Model class
     */
    public BookingMeterModel(
            final @NonNull String bookingId,
            final int waitTime,
            final @Nullable Double waitCost,
            final double actualDistance,
            final double actualCost,
            final double meterCost
    ) {
        // Only bookingId is passed to c_2.k; the other arguments are primitives or nullable.
        c_2.k(bookingId, "bookingId");

        this.bookingId = bookingId;
        this.waitTime = waitTime;
        this.waitCost = waitCost;
        this.actualDistance = actualDistance;
        this.actualCost = actualCost;
        this.meterCost = meterCost;
    }

    @Override
    public boolean equals(@Nullable Object o) {
        if (this == o) return true;
        if (!(o instanceof BookingMeterModel)) return false;
        final BookingMeterModel that = (BookingMeterModel) o;
        if (!this.bookingId.equals(that.bookingId)) return false;
        if (this.waitTime != that.waitTime) return false;
        if (!c_2.b(this.waitCost, that.waitCost)) return false;
        // Double.compare makes NaN equal to NaN and 0.0 differ from -0.0, which is consistent with
        // the doubleToLongBits hashing below.
        if (Double.compare(this.actualDistance, that.actualDistance) != 0) return false;
        if (Double.compare(this.actualCost, that.actualCost) != 0) return false;
        return Double.compare(this.meterCost, that.meterCost) == 0;
    }

    @Override
    public int hashCode() {
        int result = bookingId.hashCode();
        result = result * 31 + waitTime;
        result = result * 31 + (waitCost == null ? 0 : waitCost.hashCode());
        // One long is reused for each double, and each is folded high half XOR low half before it
        // is mixed in.
        long l;
        l = Double.doubleToLongBits(actualDistance);
        result = result * 31 + (int) (l ^ (l >>> 32));
        l = Double.doubleToLongBits(actualCost);
        result = result * 31 + (int) (l ^ (l >>> 32));
        l = Double.doubleToLongBits(meterCost);
        result = result * 31 + (int) (l ^ (l >>> 32));
        return result;
    }

    @Override
    public String toString() {
        return "BookingMeterModel(bookingId=" + bookingId + ", " +
                "waitTime=" + waitTime + ", " +
                "waitCost=" + waitCost + ", " +
                "actualDistance=" + actualDistance + ", " +
                "actualCost=" + actualCost + ", " +
                "meterCost=" + meterCost + ")";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(@NonNull Parcel out, int flags) {
        c_2.k(out, "out");
        out.writeString(bookingId);
        out.writeInt(waitTime);
        // Null writes a single 0; otherwise 1 and then the value, so the reader takes the double
        // only after a 1.
        if (waitCost == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeDouble(waitCost);
        }
        out.writeDouble(actualDistance);
        out.writeDouble(actualCost);
        out.writeDouble(meterCost);
    }
}
