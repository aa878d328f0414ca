/*
 * A status change to a new DriverStatus together with the GenericResponse that came with it;
 * equality needs both to match.
 */
package app.booking;

import com.caltelin.driver.data.models.GenericResponse;

import gd.c_2;

public final class OtherChange extends StatusChange {
    public final DriverStatus newStatus;

    public final GenericResponse response;

    public OtherChange(DriverStatus newStatus, GenericResponse response) {
        this.newStatus = newStatus;
        this.response = response;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof OtherChange)) return false;

        final OtherChange that = (OtherChange) o;

        // newStatus is compared by reference, and response through c_2.b.
        if (this.newStatus != that.newStatus) return false;
        return c_2.b(this.response, that.response);
    }

    @Override
    public int hashCode() {
        // Combines the two hashes with the 31 multiplier, dereferencing both fields.
        int result = newStatus.hashCode();
        result = 31 * result + response.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "Other(newStatus=" + newStatus + ", " +
                "response=" + response + ")";
    }
}
