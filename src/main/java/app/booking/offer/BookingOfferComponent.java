package app.booking.offer;

/** The fragment component as the injector of the rejection-reasons sheet (InjectableFragment fills its session manager from the graph). */
public interface BookingOfferComponent {
}
