/*
 * Socket event that carries one changed booking. Equality checks the type first and then hands
 * both bookings to gd.c_2.b, while the hash is taken straight from the booking.
 */
package app.driver.realtime;

import com.caltelin.driver.data.models.Booking;

public final class BookingChangedEvent extends SocketEvent {
    public final Booking booking;

    public BookingChangedEvent(Booking booking) {
        this.booking = booking;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BookingChangedEvent)) {
            return false;
        }

        return gd.c_2.b(this.booking, ((BookingChangedEvent) obj).booking);
    }

    @Override
    public int hashCode() {
        // A null booking makes this throw NullPointerException.
        return this.booking.hashCode();
    }

    @Override
    public String toString() {
        return "BookingChanged(booking=" + this.booking + ")";
    }
}
