/*
 * Carries a single Intent across a Parcel. writeToParcel places the intent between an opening
 * f_2.Z call and a closing f_2.c0 call. The CREATOR is a BookingParcelCreator built with 27.
 */
package app.parcel;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import b.BookingParcelCreator;
import p7.AbstractSafeParcelable;
import v7.f_2;

public final class IntentParcelable extends AbstractSafeParcelable {
    public static final Parcelable.Creator<IntentParcelable> CREATOR = new BookingParcelCreator(27);
    public final Intent intent;

    public IntentParcelable(Intent intent) {
        this.intent = intent;
    }

    // Writes the intent as field 1 inside a safe-parcel object header.
    public final void writeToParcel(Parcel parcel, int i) {
        // The int returned here is passed to f_2.c0 after the intent is written, so any new field
        // must be written between these two calls.
        int header = f_2.Z(parcel, 20293);
        f_2.V(parcel, 1, this.intent, i);
        f_2.c0(parcel, header);
    }
}
