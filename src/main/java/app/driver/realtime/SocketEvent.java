package app.driver.realtime;

/** Base of the realtime channel's events as the screens read them (a device conflict, ...). */
public abstract class SocketEvent {
    /** The name under which the backend pushes a device conflict (the account signed in elsewhere). */
    public static final String DEVICE_CONFLICT = "deviceConflict";

    /** The event for a pushed name, or null when no screen reads it as a SocketEvent. */
    public static SocketEvent of(String name) {
        return DEVICE_CONFLICT.equals(name) ? DeviceConflictEvent.INSTANCE : null;
    }
}
