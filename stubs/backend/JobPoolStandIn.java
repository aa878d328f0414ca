// Part of the dispatch backend stand-in (see BackendStandIn): what dispatch does to the job pool
// from its side, for tests and the start command. New jobs and withdrawn biddings are pushed on the
// realtime channel as NEW_BIDDING and CANCEL_BIDDING; the app settings of the pool can be changed.
package backend;

import java.time.Duration;
import java.time.Instant;
import java.util.ArrayList;
import java.util.List;

public final class JobPoolStandIn {
    private JobPoolStandIn() {
    }

    /** Dispatch puts a new job in the pool (an auction or a fixed price), in [hours] hours; pushes NEW_BIDDING. */
    public static String addJob(boolean auction, double amount, long hours) {
        BackendState s = BackendStandIn.state();
        String id;
        synchronized (s) {
            BackendState.Booking b = s.addBooking(s.nextId("jp"), Instant.now().plus(Duration.ofHours(hours)), "Unallocated");
            b.stop(0).stop(1);
            b.amount = amount;
            b.auction = auction;
            b.jobPool = true;
            id = b.id;
        }
        BackendStandIn.push("NEW_BIDDING", "{\"_id\":\"" + id + "\"}");
        return id;
    }

    /** Dispatch withdraws a job from the pool: nobody can bid on it any more; pushes CANCEL_BIDDING. */
    public static void withdrawJob(String bookingId) {
        BackendState s = BackendStandIn.state();
        synchronized (s) {
            BackendState.Booking b = s.booking(bookingId);
            if (b == null || !b.jobPool) throw new IllegalArgumentException("no job " + bookingId);
            b.status = "Cancelled";
        }
        BackendStandIn.push("CANCEL_BIDDING", "{\"_id\":\"" + bookingId + "\"}");
    }

    /** The pool's app settings: the tabs by wire name (Nearest, Recent, All, Selected, Archived) and whether it shows on a job. */
    public static void setAppSettings(List<String> tabs, boolean showOnJob) {
        BackendState s = BackendStandIn.state();
        synchronized (s) {
            s.biddingTabs = new ArrayList<>(tabs);
            s.showJobPoolOnJob = showOnJob;
        }
    }

    /** The amount the driver bid on the job, or null. */
    public static Double bidOf(String bookingId) {
        BackendState s = BackendStandIn.state();
        synchronized (s) {
            BackendState.Booking b = s.booking(bookingId);
            return b == null ? null : b.bidAmount;
        }
    }

    /** Whether the driver archived the job. */
    public static boolean isArchived(String bookingId) {
        BackendState s = BackendStandIn.state();
        synchronized (s) {
            BackendState.Booking b = s.booking(bookingId);
            return b != null && b.archived;
        }
    }

    /** Dispatch gives the driver a job in progress (the driver becomes OnJob). */
    public static void startJob(String bookingId) {
        BackendState s = BackendStandIn.state();
        synchronized (s) {
            BackendState.Booking b = s.booking(bookingId);
            if (b == null) throw new IllegalArgumentException("no booking " + bookingId);
            b.driverId = BackendState.DRIVER_ID;
            b.jobPool = false;
            b.status = "OnRoute";
            s.activeBookingId = b.id;
            s.setDriverStatus("OnJob");
        }
    }
}
