package app.ui.flow;

import model.UserRole;

public abstract class UserRoleSwitchMap {
    public static final int[] $SwitchMap$model$UserRole;

    static {
        // Roles without an entry stay 0. A constant missing at runtime leaves its slot 0 instead
        // of failing class setup.
        int[] map = new int[UserRole.values().length];
        try {
            map[UserRole.DRIVER.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[UserRole.COMPANY.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$model$UserRole = map;
    }
}
