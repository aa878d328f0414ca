/*
 * Holds a table indexed by DriverStatus ordinal that gives case numbers 1 to 4 to four statuses.
 * For example, the slot for ON_JOB is 2, and every other status stays 0.
 */
package app.home.shift;

import app.booking.DriverStatus;

// Maps driver status constants to the case numbers used by switch statements
public abstract class ShiftStateSwitchMap {
    public static final int[] $SwitchMap$app$status$DriverStatus;

    static {
        int[] cases = new int[DriverStatus.values().length];
        // Each NoSuchFieldError catch lets the table load even when that constant is missing from
        // DriverStatus at runtime, skipping only that entry.
        try {
            cases[DriverStatus.ONLINE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            cases[DriverStatus.ON_JOB.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            cases[DriverStatus.CLEARING.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            cases[DriverStatus.ON_BREAK.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$status$DriverStatus = cases;
    }
}
