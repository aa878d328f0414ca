/*
 * Holds the two navigation arguments of the bid detail screen, the job and its bidding tab, and
 * rebuilds them from a Bundle. fromBundle checks each key in turn, and jobPoolBid is checked fully
 * before bidCategory, so a bundle missing both reports only jobPoolBid. Equality and hashing use
 * jobPoolBid and bidCategory only, while jobBid and getBid expose the same object as jobPoolBid.
 */
package app.bid.detail;

import android.os.Bundle;
import android.os.Parcelable;

import com.caltelin.driver.data.models.BiddingTab;
import com.caltelin.driver.data.models.JobPoolBidModel;

import java.io.Serializable;

import checks.Intrinsics;
import androidx.navigation.NavArgs;

public final class JobBidDetailArgs implements NavArgs {
    public final JobPoolBidModel jobPoolBid;
    public final BiddingTab bidCategory;

    /**
     * No null checks happen here. fromBundle guarantees non-null values, but direct callers must
     * as well, because hashCode dereferences both fields.
     */
    public JobBidDetailArgs(JobPoolBidModel jobPoolBid, BiddingTab bidCategory) {
        this.jobPoolBid = jobPoolBid;
        this.bidCategory = bidCategory;
        this.jobBid = jobPoolBid;
    }

    /** The job under the name the bid detail's dialog reads. */
    public JobPoolBidModel getBid() { return jobPoolBid; }

    public static final JobBidDetailArgs fromBundle(Bundle bundle) {
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        // Setting the class loader first lets the Bundle unparcel the app's own model classes when
        // get is called below.
        bundle.setClassLoader(JobBidDetailArgs.class.getClassLoader());
        if (!bundle.containsKey("jobPoolBid")) {
            throw new IllegalArgumentException("Required argument \"jobPoolBid\" is missing and does not have an android:defaultValue");
        }
        // This throws UnsupportedOperationException only when JobPoolBidModel implements neither
        // Parcelable nor Serializable. It runs after the key check, so a missing key is reported
        // first.
        if (!Parcelable.class.isAssignableFrom(JobPoolBidModel.class)
                && !Serializable.class.isAssignableFrom(JobPoolBidModel.class)) {
            throw new UnsupportedOperationException(JobPoolBidModel.class.getName()
                    .concat(" must implement Parcelable or Serializable or must be an Enum."));
        }
        // get returns Object, so a value of another type stored under this key fails the cast with
        // ClassCastException before the null check is reached.
        JobPoolBidModel jobPoolBidModel = (JobPoolBidModel) bundle.get("jobPoolBid");
        if (jobPoolBidModel == null) {
            throw new IllegalArgumentException("Argument \"jobPoolBid\" is marked as non-null but was passed a null value.");
        }
        if (!bundle.containsKey("bidCategory")) {
            throw new IllegalArgumentException("Required argument \"bidCategory\" is missing and does not have an android:defaultValue");
        }
        if (!Parcelable.class.isAssignableFrom(BiddingTab.class)
                && !Serializable.class.isAssignableFrom(BiddingTab.class)) {
            throw new UnsupportedOperationException(BiddingTab.class.getName()
                    .concat(" must implement Parcelable or Serializable or must be an Enum."));
        }
        BiddingTab biddingTab = (BiddingTab) bundle.get("bidCategory");
        if (biddingTab == null) {
            throw new IllegalArgumentException("Argument \"bidCategory\" is marked as non-null but was passed a null value.");
        }
        return new JobBidDetailArgs(jobPoolBidModel, biddingTab);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof JobBidDetailArgs)) {
            return false;
        }
        JobBidDetailArgs jobBidDetailArgs = (JobBidDetailArgs) other;
        // bidCategory is compared by reference with ==, while jobPoolBid goes through areEqual.
        return Intrinsics.areEqual(this.jobPoolBid, jobBidDetailArgs.jobPoolBid) && this.bidCategory == jobBidDetailArgs.bidCategory;
    }

    @Override
    public final int hashCode() {
        // Example: if jobPoolBid hashes to 2 and bidCategory to 5, the result is 2 * 31 + 5 = 67.
        // Larger values wrap around in int arithmetic.
        return (this.jobPoolBid.hashCode() * 31) + this.bidCategory.hashCode();
    }

    @Override
    public final String toString() {
        return "JobBidBookingDetailFragmentArgs(jobPoolBid=" + this.jobPoolBid + ", bidCategory=" + this.bidCategory + ")";
    }

    /** The job under the name the bid detail's data binding reads. */
    public final JobPoolBidModel jobBid;
}
