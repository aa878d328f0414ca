/*
 * Wraps a Messenger built from an IBinder, and bases equality, hashing and parceling on that
 * binder. equals and hashCode both use getBinder(), which keeps them consistent. writeToParcel
 * writes only the binder, the same type the constructor accepts.
 */
package app.parcel;

import android.os.IBinder;
import android.os.Messenger;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

import b.BookingParcelCreator;

public final class MessengerParcelable implements Parcelable {
    public static final Creator<MessengerParcelable> CREATOR = new BookingParcelCreator(28);
    public final Messenger messenger;

    public MessengerParcelable(IBinder iBinder) {
        this.messenger = new Messenger(iBinder);
    }

    public final int describeContents() {
        return 0;
    }

    public final boolean equals(Object obj) {
        // A null argument returns false before any cast is tried.
        if (obj == null) {
            return false;
        }
        try {
            // An argument of another class makes the cast throw, and the catch turns that into
            // false.
            return this.messenger.getBinder().equals(((MessengerParcelable) obj).messenger.getBinder());
        } catch (ClassCastException unused) {
            return false;
        }
    }

    public final int hashCode() {
        Messenger messenger = this.messenger;
        Objects.requireNonNull(messenger);
        return messenger.getBinder().hashCode();
    }

    public final void writeToParcel(Parcel parcel, int i) {
        Messenger messenger = this.messenger;
        Objects.requireNonNull(messenger);
        // Only the binder is written, as a strong binder. No other field is written.
        parcel.writeStrongBinder(messenger.getBinder());
    }
}
