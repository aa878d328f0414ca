/*
 * Holds the single bookingId navigation argument. fromBundle builds it from a Bundle, and equals,
 * hashCode and toString use bookingId alone.
 */
package app.ui.flow;

import android.os.Bundle;

public final class Cab9GoWebViewFragmentArgs implements androidx.navigation.NavArgs {
    public final String bookingId;

    public Cab9GoWebViewFragmentArgs(String bookingId) {
        this.bookingId = bookingId;
    }

    public static final Cab9GoWebViewFragmentArgs fromBundle(Bundle bundle) {
        String string;
        gd.c_2.k(bundle, "bundle");
        bundle.setClassLoader(Cab9GoWebViewFragmentArgs.class.getClassLoader());
        // A missing key and a null value fail at different checks. A bundle without "bookingId"
        // throws the "Required argument" error here. A bundle that maps "bookingId" to null passes
        // this check and throws at the null test below.
        if (!bundle.containsKey("bookingId")) {
            throw new IllegalArgumentException("Required argument \"bookingId\" is missing and does not have an android:defaultValue");
        }
        string = bundle.getString("bookingId");
        if (string == null) {
            throw new IllegalArgumentException("Argument \"bookingId\" is marked as non-null but was passed a null value.");
        }
        return new Cab9GoWebViewFragmentArgs(string);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Cab9GoWebViewFragmentArgs)) return false;
        Cab9GoWebViewFragmentArgs that = (Cab9GoWebViewFragmentArgs) other;
        if (!gd.c_2.b(this.bookingId, that.bookingId)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Matches equals, which compares bookingId only, so two equal args always hash alike.
        return this.bookingId.hashCode();
    }

    @Override
    public String toString() {
        return "Cab9GoWebViewFragmentArgs(bookingId=" + this.bookingId + ")";
    }
}
