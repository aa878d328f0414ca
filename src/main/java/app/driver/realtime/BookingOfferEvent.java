/*
 * Socket event that wraps a raw JSON booking-offer string, which BookingOfferNotifier passes
 * unchanged into a notification. Equality and hash both follow the payload string, so two offers
 * with identical text count as the same value.
 */
package app.driver.realtime;

public final class BookingOfferEvent extends SocketEvent {
    public final String payload;

    public BookingOfferEvent(String jsonPayload) {
        super();
        // gd.c_2.k is given the payload and its parameter name before the field is stored.
        gd.c_2.k(jsonPayload, "jsonPayload");
        this.payload = jsonPayload;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BookingOfferEvent)) {
            return false;
        }

        return gd.c_2.b(this.payload, ((BookingOfferEvent) obj).payload);
    }

    @Override
    public int hashCode() {
        return this.payload.hashCode();
    }

    @Override
    public String toString() {
        return android.support.v4.media.a_2.o(new StringBuilder("BookingOffer(jsonPayload="), this.payload, ")");
    }
}
