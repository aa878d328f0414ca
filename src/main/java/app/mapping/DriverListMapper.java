package app.mapping;

import gd.c_2;

/**
 * Applies DriverMapper to each element in order.
 */
public final class DriverListMapper extends ListMapper {
    public DriverListMapper(DriverMapper driverMapper) {
        super(driverMapper);
        c_2.k(driverMapper, "mapper");
    }
}
