/*
 * Holds one booking as shown in a list row, carries it between Android components as a Parcelable,
 * and exposes extra read-only fields under the names a data binding reads. The constructor runs
 * c_2.k on every non-null String argument, copies all arguments into final fields, then mirrors a
 * few of them into the binding fields. equals and hashCode cover the same fields in the same
 * order, including the mutable status, so equal objects hash alike. writeToParcel fixes the order
 * of values in the parcel, ending with the two status values that are set after construction.
 */
package app.booking;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.maps.model.LatLng;

import org.threeten.bp.Instant;
import gd.c_2;
import b.BookingParcelCreator;

public final class BookingListModel implements Parcelable {

    /**
     * Unparcelling is handed to BookingParcelCreator, built with 14; it has to read values in
     * exactly the order writeToParcel writes them, or every later field shifts.
     */
    @NonNull
    public static final Creator<BookingListModel> CREATOR = new BookingParcelCreator(14);

    /**
     * Same string as id. The constructor parameter is named id, so toString prints it as id=, and
     * getId and getUid both return it.
     */
    @NonNull
    public final String bookingId;

    @NonNull
    public final String localId;

    /**
     * bookedDate and bookedTime are kept as text next to the parsed dateTime; nothing here checks
     * that they agree, and equals compares all three separately.
     */
    @NonNull
    public final String bookedDate;

    @NonNull
    public final String bookedTime;

    /**
     * May be null; it is written with writeSerializable, so even a null takes its own slot in the
     * parcel.
     */
    @Nullable
    public final Instant dateTime;

    @NonNull
    public final String pickupAddress;

    @NonNull
    public final String pickupPostCode;

    @Nullable
    public final LatLng pickupLatLng;

    @Nullable
    public final LatLng dropLatLng;

    @NonNull
    public final String dropAddress;

    @NonNull
    public final String dropPostCode;

    @NonNull
    public final String flightNumber;

    public final int flightMinAfterLanding;

    @NonNull
    public final String vehicleType;

    public final double amount;

    /**
     * Nullable enum; it is parcelled as a presence flag followed by its constant name, and copied
     * into iconThirdImage for the row icon.
     */
    @Nullable
    public final ImageSource paymentMode;

    public final boolean hasNotes;

    public final boolean hasTags;

    /**
     * Taken from its own argument rather than from paymentMode being non-null, so the two can
     * disagree; it is also copied into iconThirdVisible.
     */
    public final boolean hasPaymentMode;

    @Nullable
    public final String vehicleTypeColor;

    @Nullable
    public final String viaStopCountInString;

    @Nullable
    public final String operationalZone;

    public final boolean driverAck;

    /**
     * Boxed so that an absent distance is told apart from 0.0; it is parcelled as a 0/1 flag, then
     * the value when present.
     */
    @Nullable
    public final Double distance;
    public final boolean asDirected;

    /**
     * Instantiates a new Model class
     */
    public BookingListModel(
            @NonNull String id,
            @NonNull String localId,
            @NonNull String bookedDate,
            @NonNull String bookedTime,
            @Nullable Instant bookedDateTime,
            @NonNull String pickupAddress,
            @NonNull String pickupPostCode,
            @Nullable LatLng pickupLatLng,
            @Nullable LatLng dropLatLng,
            @NonNull String dropAddress,
            @NonNull String dropPostCode,
            @NonNull String flightNumber,
            int flightMinAfterLanding,
            @NonNull String vehicleType,
            double amount,
            @Nullable ImageSource paymentMode,
            boolean hasNotes,
            boolean hasTags,
            boolean hasPaymentMode,
            @Nullable String vehicleTypeColor,
            @Nullable String viaStopCountInString,
            @Nullable String operationalZone,
            boolean driverAck,
            @Nullable Double distance,
            boolean asDirected
    ) {
        // Every non-null String argument is handed to c_2.k with its parameter name before any
        // field is set; the nullable references and the primitives are not passed through it.
        c_2.k(id, "id");
        c_2.k(localId, "localId");
        c_2.k(bookedDate, "bookedDate");
        c_2.k(bookedTime, "bookedTime");
        c_2.k(pickupAddress, "pickupAddress");
        c_2.k(pickupPostCode, "pickupPostCode");
        c_2.k(dropAddress, "dropAddress");
        c_2.k(dropPostCode, "dropPostCode");
        c_2.k(flightNumber, "flightNumber");
        c_2.k(vehicleType, "vehicleType");

        this.bookingId = id;
        this.localId = localId;
        this.bookedDate = bookedDate;
        this.bookedTime = bookedTime;
        this.dateTime = bookedDateTime;
        this.pickupAddress = pickupAddress;
        this.pickupPostCode = pickupPostCode;
        this.pickupLatLng = pickupLatLng;
        this.dropLatLng = dropLatLng;
        this.dropAddress = dropAddress;
        this.dropPostCode = dropPostCode;
        this.flightNumber = flightNumber;
        this.flightMinAfterLanding = flightMinAfterLanding;
        this.vehicleType = vehicleType;
        this.amount = amount;
        this.paymentMode = paymentMode;
        this.hasNotes = hasNotes;
        this.hasTags = hasTags;
        this.hasPaymentMode = hasPaymentMode;
        this.vehicleTypeColor = vehicleTypeColor;
        this.viaStopCountInString = viaStopCountInString;
        this.operationalZone = operationalZone;
        this.driverAck = driverAck;
        this.distance = distance;
        this.asDirected = asDirected;
        // The binding fields are final copies of constructor arguments, so valueSecondText always
        // equals vehicleType, valueSecondColor vehicleTypeColor, iconThirdImage paymentMode,
        // iconThirdVisible hasPaymentMode, and id bookingId.
        this.valueSecondText = vehicleType;
        this.valueSecondColor = vehicleTypeColor;
        this.iconThirdImage = paymentMode;
        this.iconThirdVisible = hasPaymentMode;
        this.id = id;
    }

    /**
     * Compares field by field and returns at the first difference. The non-null Strings use equals
     * directly and rely on the constructor checks; nullable fields go through c_2.b; enums and
     * primitives use == or !=.
     */
    @Override
    public boolean equals(@Nullable Object o) {
        if (this == o) return true;
        if (!(o instanceof BookingListModel)) return false;

        final BookingListModel that = (BookingListModel) o;

        if (!this.bookingId.equals(that.bookingId)) return false;
        if (!this.localId.equals(that.localId)) return false;
        if (!this.bookedDate.equals(that.bookedDate)) return false;
        if (!this.bookedTime.equals(that.bookedTime)) return false;
        if (!c_2.b(this.dateTime, that.dateTime)) return false;
        if (!this.pickupAddress.equals(that.pickupAddress)) return false;
        if (!this.pickupPostCode.equals(that.pickupPostCode)) return false;
        if (!c_2.b(this.pickupLatLng, that.pickupLatLng)) return false;
        if (!c_2.b(this.dropLatLng, that.dropLatLng)) return false;
        if (!this.dropAddress.equals(that.dropAddress)) return false;
        if (!this.dropPostCode.equals(that.dropPostCode)) return false;
        if (!this.flightNumber.equals(that.flightNumber)) return false;
        if (this.flightMinAfterLanding != that.flightMinAfterLanding) return false;
        if (!this.vehicleType.equals(that.vehicleType)) return false;
        // Double.compare rather than ==: 0.0 and -0.0 count as different and NaN equals NaN, which
        // matches the bit pattern that hashCode uses for amount.
        if (Double.compare(this.amount, that.amount) != 0) return false;
        if (this.paymentMode != that.paymentMode) return false;
        if (this.hasNotes != that.hasNotes) return false;
        if (this.hasTags != that.hasTags) return false;
        if (this.hasPaymentMode != that.hasPaymentMode) return false;
        if (!c_2.b(this.vehicleTypeColor, that.vehicleTypeColor)) return false;
        if (!c_2.b(this.viaStopCountInString, that.viaStopCountInString)) return false;
        if (!c_2.b(this.operationalZone, that.operationalZone)) return false;
        if (this.driverAck != that.driverAck) return false;
        if (!c_2.b(this.distance, that.distance)) return false;
        // status is compared by reference; its name() is what gets parcelled.
        if (this.status != that.status) return false;
        return this.asDirected == that.asDirected;
    }

    /**
     * Folds every field that equals compares with the usual multiply-by-31 scheme, with null
     * references counting as 0 and booleans as 1 or 0, so equal objects produce the same hash.
     */
    @Override
    public int hashCode() {
        int result = bookingId.hashCode();
        result = 31 * result + localId.hashCode();
        result = 31 * result + bookedDate.hashCode();
        result = 31 * result + bookedTime.hashCode();
        result = 31 * result + (dateTime == null ? 0 : dateTime.hashCode());
        result = 31 * result + pickupAddress.hashCode();
        result = 31 * result + pickupPostCode.hashCode();
        result = 31 * result + (pickupLatLng == null ? 0 : pickupLatLng.hashCode());
        result = 31 * result + (dropLatLng == null ? 0 : dropLatLng.hashCode());
        result = 31 * result + dropAddress.hashCode();
        result = 31 * result + dropPostCode.hashCode();
        result = 31 * result + flightNumber.hashCode();
        result = 31 * result + flightMinAfterLanding;
        result = 31 * result + vehicleType.hashCode();
        // The double's 64 bits are folded into an int by XOR-ing the high half onto the low half:
        // for 1.0 the bits are 0x3FF0000000000000, the fold gives 0x3FF000003FF00000, and the cast
        // keeps 0x3FF00000, which is 1072693248.
        long temp = Double.doubleToLongBits(amount);
        result = 31 * result + (int) (temp ^ (temp >>> 32));
        result = 31 * result + (paymentMode == null ? 0 : paymentMode.hashCode());
        result = 31 * result + (hasNotes ? 1 : 0);
        result = 31 * result + (hasTags ? 1 : 0);
        result = 31 * result + (hasPaymentMode ? 1 : 0);
        result = 31 * result + (vehicleTypeColor == null ? 0 : vehicleTypeColor.hashCode());
        result = 31 * result + (viaStopCountInString == null ? 0 : viaStopCountInString.hashCode());
        result = 31 * result + (operationalZone == null ? 0 : operationalZone.hashCode());
        result = 31 * result + (driverAck ? 1 : 0);
        result = 31 * result + (distance == null ? 0 : distance.hashCode());
        result = 31 * result + (status == null ? 0 : status.hashCode());
        result = 31 * result + (asDirected ? 1 : 0);
        return result;
    }

    /**
     * Prints bookingId as id and dateTime as bookedDateTime, after the constructor parameter
     * names; status, bookingStatus and the binding fields are not printed.
     */
    @Override
    public String toString() {
        return "BookingListModel(id=" + bookingId + ", " +
                "localId=" + localId + ", " +
                "bookedDate=" + bookedDate + ", " +
                "bookedTime=" + bookedTime + ", " +
                "bookedDateTime=" + dateTime + ", " +
                "pickupAddress=" + pickupAddress + ", " +
                "pickupPostCode=" + pickupPostCode + ", " +
                "pickupLatLng=" + pickupLatLng + ", " +
                "dropLatLng=" + dropLatLng + ", " +
                "dropAddress=" + dropAddress + ", " +
                "dropPostCode=" + dropPostCode + ", " +
                "flightNumber=" + flightNumber + ", " +
                "flightMinAfterLanding=" + flightMinAfterLanding + ", " +
                "vehicleType=" + vehicleType + ", " +
                "amount=" + amount + ", " +
                "paymentMode=" + paymentMode + ", " +
                "hasNotes=" + hasNotes + ", " +
                "hasTags=" + hasTags + ", " +
                "hasPaymentMode=" + hasPaymentMode + ", " +
                "vehicleTypeColor=" + vehicleTypeColor + ", " +
                "viaStopCountInString=" + viaStopCountInString + ", " +
                "operationalZone=" + operationalZone + ", " +
                "driverAck=" + driverAck + ", " +
                "distance=" + distance + ", " +
                "asDirected=" + asDirected + ")";
    }

    /**
     * 0 means the parcel holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes one slot per field in declaration order. Adding, removing or reordering a write needs
     * the same change in the reader behind CREATOR.
     */
    @Override
    public void writeToParcel(@NonNull Parcel out, int flags) {
        c_2.k(out, "out");
        out.writeString(bookingId);
        out.writeString(localId);
        out.writeString(bookedDate);
        out.writeString(bookedTime);
        // writeSerializable needs Instant to be Serializable. A null dateTime is still
        // written.
        out.writeSerializable(dateTime);
        out.writeString(pickupAddress);
        out.writeString(pickupPostCode);
        // LatLng goes through writeParcelable with the caller's flags; a null coordinate is
        // written as a null parcelable.
        out.writeParcelable(pickupLatLng, flags);
        out.writeParcelable(dropLatLng, flags);
        out.writeString(dropAddress);
        out.writeString(dropPostCode);
        out.writeString(flightNumber);
        out.writeInt(flightMinAfterLanding);
        out.writeString(vehicleType);
        out.writeDouble(amount);
        // Presence flag: null writes only 0; otherwise 1 is followed by the constant's name, so a
        // reader takes the name only after seeing 1.
        if (paymentMode == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeString(paymentMode.name());
        }
        out.writeInt(hasNotes ? 1 : 0);
        out.writeInt(hasTags ? 1 : 0);
        out.writeInt(hasPaymentMode ? 1 : 0);
        out.writeString(vehicleTypeColor);
        out.writeString(viaStopCountInString);
        out.writeString(operationalZone);
        out.writeInt(driverAck ? 1 : 0);
        // Same flag scheme as paymentMode: 0 alone for null, or 1 then the double; the Double is
        // unboxed on write.
        if (distance == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeDouble(distance);
        }
        out.writeInt(asDirected ? 1 : 0);
        // The status the mapper set: its label, then the state's name (null when there is none).
        out.writeString(bookingStatus);
        out.writeString(status == null ? null : status.name());
    }

    /** The booking's id, number and price under the names the bid detail's jobs read. */
    public String getId() { return bookingId; }
    public String getUid() { return bookingId; }
    public double getPrice() { return amount; }

    /**
     * The list row binding's values (BookingItemBinding): the vehicle-type chip (its text tinted with its
     * colour) and the payment-mode icon; the rest hold nothing (no list shows this binding).
     */
    public final String valueSecondText;
    /**
     * Can be null, since vehicleTypeColor is nullable.
     */
    public final String valueSecondColor;
    public final ImageSource iconThirdImage;
    public final boolean iconThirdVisible;
    public final String labelThirdText = null;
    public final String valueThirdText = null;
    public final String labelFourthText = null;
    public final String labelFifthText = null;
    public final String labelSixthText = null;
    /** The booking's status: its label (the row shows it) and the state that decides the row's actions; set by BookingMapper. */
    public String bookingStatus;
    /**
     * Not final and not set by the constructor, so it stays null until assigned. It is parcelled
     * as its name() or null, and because equals and hashCode read it, assigning it changes both
     * results.
     */
    @Nullable
    public BookingState status;
    public final boolean iconFirstHidden = false;
    public final boolean iconSecondVisible = false;
    public final boolean iconFifthVisible = false;
    /** The booking id under the name the bid detail's data binding reads. */
    public final String id;
}
