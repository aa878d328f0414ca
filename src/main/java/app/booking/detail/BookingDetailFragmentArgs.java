/*
 * Holds the two navigation arguments of the booking detail screen, a booking id string and a
 * BookingType, and rebuilds them from a Bundle. fromBundle checks the keys in a fixed order,
 * bookingId first and then type, and throws at the first one that is missing or null, so a Bundle
 * lacking both reports only the bookingId problem. equals, hashCode and toString all work from the
 * same two fields.
 */
package app.booking.detail;

import android.os.Bundle;
import android.os.Parcelable;

import com.caltelin.driver.data.models.BookingType;

import java.io.Serializable;

public final class BookingDetailFragmentArgs implements androidx.navigation.NavArgs {
    public final String bookingId;
    public final BookingType type;

    public BookingDetailFragmentArgs(String str, BookingType bookingType) {
        this.bookingId = str;
        this.type = bookingType;
    }

    public static final BookingDetailFragmentArgs fromBundle(Bundle bundle) {
        BookingType obj;
        // Sets the class loader before any read so that the stored type value can be rebuilt from
        // the Bundle.
        bundle.setClassLoader(BookingDetailFragmentArgs.class.getClassLoader());
        if (!bundle.containsKey("bookingId")) {
            throw new IllegalArgumentException("Required argument \"bookingId\" is missing and does not have an android:defaultValue");
        }
        String string = bundle.getString("bookingId");
        // A key that is present but holds null is rejected separately from a missing key, with its
        // own message.
        if (string != null) {
            if (!bundle.containsKey("type")) {
                throw new IllegalArgumentException("Required argument \"type\" is missing and does not have an android:defaultValue");
            } else if (Parcelable.class.isAssignableFrom(BookingType.class) || Serializable.class.isAssignableFrom(BookingType.class)) {
                obj = (BookingType) bundle.get("type");
                if (obj == null) {
                    throw new IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value.");
                }
            } else {
                throw new UnsupportedOperationException(BookingType.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
            }
            return new BookingDetailFragmentArgs(string, obj);
        } else {
            throw new IllegalArgumentException("Argument \"bookingId\" is marked as non-null but was passed a null value.");
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BookingDetailFragmentArgs)) {
            return false;
        }
        BookingDetailFragmentArgs bookingDetailFragmentArgs = (BookingDetailFragmentArgs) obj;
        // The id goes through the helper call, while the type is compared by identity with ==.
        return gd.c_2.b(this.bookingId, bookingDetailFragmentArgs.bookingId) && this.type == bookingDetailFragmentArgs.type;
    }

    @Override
    public final int hashCode() {
        // Objects from fromBundle have non-null fields, so neither hash call meets null on that
        // path; for example, id hash 5 and type hash 2 give 2 + 5 * 31 = 157.
        return this.type.hashCode() + (this.bookingId.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "BookingDetailFragmentArgs(bookingId=" + this.bookingId + ", type=" + this.type + ")";
    }
}
