package com.caltelin.driver;

/**
 * Ids of the data-binding variables, as the bindings pass them to notifyPropertyChanged. The
 * listener id is shared by every handler variable (listener, handler, profileHandler,
 * offerModel, callbacks).
 */
public class BR {
    public static final int _all = 0;
    public static final int booking = 1;
    public static final int charge = 2;
    public static final int expense = 3;
    public static final int listener = 4;
    public static final int payment = 5;
    public static final int state = 6;
    public static final int tag = 7;
    public static final int vehicle = 8;
    public static final int viewModel = 9;

    private static final String[] NAMES = {
        "_all", "booking", "charge", "expense", "listener", "payment", "state", "tag", "vehicle", "viewModel"
    };

    /** The variable's name for an id, or null for an unknown id. */
    public static String name(int id) {
        return id >= 0 && id < NAMES.length ? NAMES[id] : null;
    }
}
