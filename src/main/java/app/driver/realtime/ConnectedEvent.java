/*
 * Stateless socket event for a made connection, meant to be used through the shared INSTANCE. Any
 * two ConnectedEvent objects are equal and share one fixed hash.
 */
package app.driver.realtime;

/**
 * Equality is by type alone, so a separately built instance still matches INSTANCE.
 */
public final class ConnectedEvent extends SocketEvent {
    public static final ConnectedEvent INSTANCE = new ConnectedEvent();

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof ConnectedEvent;
    }

    @Override
    public int hashCode() {
        return 1250684364;
    }

    @Override
    public String toString() {
        return "Connected";
    }
}
