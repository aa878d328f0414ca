/*
 * Builds a lookup table indexed by Payer ordinal that maps DRIVER to 1 and COMPANY to 2; every
 * other constant, and any constant missing at run time, stays at 0.
 */
package app.ui.flow;

import app.booking.Payer;

public abstract class UserRoleSwitchMap {
    public static final int[] $SwitchMap$model$UserRole;

    static {
        int[] map = new int[Payer.values().length];
        try {
            map[Payer.DRIVER.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[Payer.COMPANY.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$model$UserRole = map;
    }
}
