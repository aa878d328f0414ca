package app.mapping;

import gd.c_2;

/**
 * Applies DriverItemMapper to each element in order.
 */
public final class DriverListMapper extends ListMapper {
    public DriverListMapper(DriverItemMapper driverMapper) {
        c_2.k(driverMapper, "mapper");
        super(driverMapper);
    }
}
