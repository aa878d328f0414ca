/*
 * Turns a list of bookings into rows by applying BookingMapper to each element in order.
 */
package app.mapping;

import gd.c_2;

public final class BookingListMapper extends ListMapper {
    public BookingListMapper(BookingMapper bookingMapper) {
        super(bookingMapper);
        c_2.k(bookingMapper, "mapper");
    }
}
