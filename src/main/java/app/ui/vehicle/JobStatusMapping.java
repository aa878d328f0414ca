/*
 * Builds a table once, when the class loads, from DriverStatus ordinal to a case number: ON_JOB 1,
 * CLEARING 2, ONLINE 3, ON_BREAK 4. Switch statements over DriverStatus index into it. Any other
 * status stays 0 and matches no case.
 */
package app.ui.vehicle;

import app.booking.DriverStatus;

public abstract class JobStatusMapping {
    public static final int[] $SwitchMap$status$DriverStatus;

    static {
        // Sized from values(), so every ordinal is a valid index.
        int[] mapping = new int[DriverStatus.values().length];
        // each lookup is guarded in case the constant is missing at runtime
        try {
            mapping[DriverStatus.ON_JOB.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[DriverStatus.CLEARING.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[DriverStatus.ONLINE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[DriverStatus.ON_BREAK.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$status$DriverStatus = mapping;
    }
}
