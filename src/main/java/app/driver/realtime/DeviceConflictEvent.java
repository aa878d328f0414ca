/*
 * Stateless socket event for a device conflict, used through INSTANCE. Every DeviceConflictEvent
 * equals every other, and all of them return the same constant hash.
 */
package app.driver.realtime;

/**
 * The type check alone decides equality, so even a new instance is equal to INSTANCE.
 */
public final class DeviceConflictEvent extends SocketEvent {
    public static final DeviceConflictEvent INSTANCE = new DeviceConflictEvent();

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof DeviceConflictEvent;
    }

    @Override
    public int hashCode() {
        return -1187046859;
    }

    @Override
    public String toString() {
        return "DeviceConflictEvent";
    }
}
