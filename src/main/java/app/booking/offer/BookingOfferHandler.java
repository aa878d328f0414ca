package app.booking.offer;

/** What the offer's binding is given to call back into: the offer screen. */
public interface BookingOfferHandler {
}
