/*
 * A status change that carries a Shift; equality and hash come from that shift alone.
 */
package app.booking;

import com.caltelin.driver.data.models.Shift;

import gd.c_2;

public final class OnlineChange extends StatusChange {
    public final Shift shift;

    public OnlineChange(Shift shift) {
        super();
        this.shift = shift;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof OnlineChange)) return false;

        final OnlineChange that = (OnlineChange) o;

        return c_2.b(this.shift, that.shift);
    }

    @Override
    public int hashCode() {
        // Calls shift.hashCode directly, while equals compares through c_2.b.
        return shift.hashCode();
    }

    @Override
    public String toString() {
        return "Online(online=" + shift + ")";
    }
}
