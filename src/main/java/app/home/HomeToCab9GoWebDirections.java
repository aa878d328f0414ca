/*
 * Describes one navigation action from the home screen that carries a booking id. getActionId
 * returns the fixed action resource id set in the constructor. getArguments puts the id in a new
 * Bundle under the key "bookingId", so the receiving destination has to read it under that exact
 * key.
 */
package app.home;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import app.runtime.Checks;

import com.caltelin.androidApp.Driver.R;

public final class HomeToCab9GoWebDirections implements NavDirections {
    public final int actionId;

    public final String bookingId;

    public HomeToCab9GoWebDirections(String bookingId) {
        // A null bookingId is rejected here, which lets hashCode call bookingId.hashCode() without
        // a null check.
        Checks.checkNotNullParameter(bookingId, "bookingId");
        this.bookingId = bookingId;
        this.actionId = R.id.action_nav_home_to_cab9GoWebFragment;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof HomeToCab9GoWebDirections)) {
            return false;
        }
        final HomeToCab9GoWebDirections homeToCab9GoWebDirections = (HomeToCab9GoWebDirections) o;
        // actionId is the same for every instance, so comparing bookingId alone keeps equals
        // consistent with hashCode.
        return Checks.areEqual(this.bookingId, homeToCab9GoWebDirections.bookingId);
    }

    @Override
    public int getActionId() {
        return this.actionId;
    }

    @Override
    public Bundle getArguments() {
        final Bundle bundle = new Bundle();
        bundle.putString("bookingId", this.bookingId);
        return bundle;
    }

    @Override
    public int hashCode() {
        return this.bookingId.hashCode();
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("ActionNavHomeToCab9GoWebFragment(bookingId=");
        sb.append(this.bookingId);
        sb.append(')');
        return sb.toString();
    }
}
