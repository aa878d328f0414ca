/*
 * Socket event carrying one BookingMeterModel. Equality passes both meters to gd.c_2.b, and the
 * hash and the MeterChanged(meter=...) text both come straight from the meter.
 */
package app.driver.realtime;

import app.booking.BookingMeterModel;

public final class MeterChangedEvent extends SocketEvent {
    public final BookingMeterModel meter;

    public MeterChangedEvent(BookingMeterModel meter) {
        this.meter = meter;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MeterChangedEvent)) {
            return false;
        }

        return gd.c_2.b(this.meter, ((MeterChangedEvent) obj).meter);
    }

    @Override
    public int hashCode() {
        // A null meter makes this throw NullPointerException.
        return this.meter.hashCode();
    }

    @Override
    public String toString() {
        return "MeterChanged(meter=" + this.meter + ")";
    }
}
