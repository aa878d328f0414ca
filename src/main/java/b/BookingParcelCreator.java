/*
 * Rebuilds parcelled booking objects, choosing what to read by kind: 14 for a booking list entry,
 * 15 for a meter model and 16 for an offer payload. createFromParcel and newArray both switch on
 * that kind. Nullable values are read as a presence int followed by the value only when the int is
 * non-zero. Each reader therefore has to consume fields in exactly the writer's order, because one
 * extra or missing read shifts every later field.
 */
package b;

import android.os.Parcel;
import android.os.Parcelable;

import com.caltelin.driver.data.models.BookingOfferPayload;

import org.threeten.bp.Instant;

/**
 * One Parcelable.Creator shared by several parcelable classes; kind says which class it reads.
 * Each reader takes the values back in the order and with the presence flags of that class's
 * writeToParcel.
 */
public final class BookingParcelCreator implements Parcelable.Creator {
    /**
     * This value is fixed at construction. Any value other than 14, 15 or 16 makes
     * createFromParcel throw and newArray return a plain Object array.
     */
    public final int kind;

    public BookingParcelCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel in) {
        switch (kind) {
            case 14:
                return readBookingListModel(in);
            case 15:
                // Java evaluates arguments left to right, so the reads run in this order: the
                // string, the int, a flag with its optional double, then three doubles. A zero
                // flag leaves the third argument null and skips its double.
                return new app.booking.BookingMeterModel(in.readString(), in.readInt(), in.readInt() == 0 ? null : in.readDouble(),
                        in.readDouble(), in.readDouble(), in.readDouble());
            case 16:
                return readOfferPayload(in);
            default:
                throw new IllegalStateException("No parcel reader for kind " + kind);
        }
    }

    @Override
    public Object[] newArray(int size) {
        switch (kind) {
            case 14:
                return new app.booking.BookingListModel[size];
            case 15:
                return new app.booking.BookingMeterModel[size];
            case 16:
                return new BookingOfferPayload[size];
            default:
                return new Object[size];
        }
    }

    /** Kind 14: BookingListModel, in the order of its writeToParcel. */
    private static app.booking.BookingListModel readBookingListModel(Parcel in) {
        String bookingId = in.readString();
        String localId = in.readString();
        String bookedDate = in.readString();
        String bookedTime = in.readString();
        Instant dateTime = (Instant) in.readSerializable();
        String pickupAddress = in.readString();
        String pickupPostCode = in.readString();
        // Both points are read with this class's loader, and a parcelable written as null comes
        // back as null.
        com.google.android.gms.maps.model.LatLng pickupLatLng = in.readParcelable(BookingParcelCreator.class.getClassLoader());
        com.google.android.gms.maps.model.LatLng dropLatLng = in.readParcelable(BookingParcelCreator.class.getClassLoader());
        String dropAddress = in.readString();
        String dropPostCode = in.readString();
        String flightNumber = in.readString();
        int flightMinAfterLanding = in.readInt();
        String vehicleType = in.readString();
        double amount = in.readDouble();
        // A zero flag means no payment mode. Otherwise the enum is rebuilt from its name, and an
        // unknown name throws IllegalArgumentException.
        app.booking.ImageSource paymentMode = in.readInt() == 0 ? null : app.booking.ImageSource.valueOf(in.readString());
        // Booleans travel as ints, and any non-zero value reads as true.
        boolean hasNotes = in.readInt() != 0;
        boolean hasTags = in.readInt() != 0;
        boolean hasPaymentMode = in.readInt() != 0;
        String vehicleTypeColor = in.readString();
        String viaStopCount = in.readString();
        String operationalZone = in.readString();
        boolean driverAck = in.readInt() != 0;
        Double distance = in.readInt() == 0 ? null : in.readDouble();
        boolean asDirected = in.readInt() != 0;
        app.booking.BookingListModel model = new app.booking.BookingListModel(bookingId, localId, bookedDate, bookedTime, dateTime, pickupAddress,
                pickupPostCode, pickupLatLng, dropLatLng, dropAddress, dropPostCode, flightNumber, flightMinAfterLanding,
                vehicleType, amount, paymentMode, hasNotes, hasTags, hasPaymentMode, vehicleTypeColor, viaStopCount,
                operationalZone, driverAck, distance, asDirected);
        // The two status fields are not constructor parameters, so they are read after
        // construction, still in the writer's order. A null status string leaves status null.
        model.bookingStatus = in.readString();
        String status = in.readString();
        model.status = status == null ? null : app.booking.BookingState.valueOf(status);
        return model;
    }

    private static BookingOfferPayload readOfferPayload(Parcel in) {
        // Each boxed field follows a presence flag. For example, the ints 1 then 7 give localId 7,
        // while a single 0 gives null, and the next read is then the booking id.
        Integer localId = in.readInt() == 0 ? null : in.readInt();
        String bookingId = in.readString();
        String offerId = in.readString();
        Integer pickupTime = in.readInt() == 0 ? null : in.readInt();
        Float pickupDistance = in.readInt() == 0 ? null : in.readFloat();
        Instant expiresIn = (Instant) in.readSerializable();
        Instant bookedDateTimeUTC = (Instant) in.readSerializable();
        String pickupStopSummary = in.readString();
        String dropoffStopSummary = in.readString();
        Float estimatedDistance = in.readInt() == 0 ? null : in.readFloat();
        Integer estimatedDuration = in.readInt() == 0 ? null : in.readInt();
        Integer stops = in.readInt() == 0 ? null : in.readInt();
        String vehicleTypeName = in.readString();
        // enRoute takes two ints: the presence flag, then the value, where non-zero means true.
        Boolean enRoute = in.readInt() == 0 ? null : in.readInt() != 0;
        Double driverCommission = in.readInt() == 0 ? null : in.readDouble();
        String offerType = in.readString();
        String paymentMethod = in.readString();
        return new BookingOfferPayload(localId, bookingId, offerId, pickupTime, pickupDistance, expiresIn,
                bookedDateTimeUTC, pickupStopSummary, dropoffStopSummary, estimatedDistance, estimatedDuration,
                stops, vehicleTypeName, enRoute, driverCommission, offerType, paymentMethod);
    }
}
