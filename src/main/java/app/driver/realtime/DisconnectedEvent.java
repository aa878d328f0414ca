/*
 * Stateless socket event for a dropped connection, used through INSTANCE. Equality is by type
 * only, and each instance returns the same constant hash.
 */
package app.driver.realtime;

/**
 * Since no fields exist, a fresh instance matches INSTANCE in equals and hashCode.
 */
public final class DisconnectedEvent extends SocketEvent {
    public static final DisconnectedEvent INSTANCE = new DisconnectedEvent();

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof DisconnectedEvent;
    }

    @Override
    public int hashCode() {
        return 1291196568;
    }

    @Override
    public String toString() {
        return "Disconnected";
    }
}
