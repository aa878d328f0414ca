package app.booking.detail;

/** What the detail's bindings are given to call back into: the booking detail screen. */
public interface BookingDetailListener {
}
