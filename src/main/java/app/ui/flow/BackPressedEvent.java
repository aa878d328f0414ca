/*
 * Represents a Back press as one shared value, INSTANCE, which handlers of ControllerEvent can
 * match by identity or by type.
 */
package app.ui.flow;

/**
 * Event class for when the user has pressed Back button
 */
public final class BackPressedEvent extends ControllerEvent {

    public static final BackPressedEvent INSTANCE = new BackPressedEvent();

    /**
     * Private, so INSTANCE is the only object this class creates.
     */
    private BackPressedEvent() {
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof BackPressedEvent)) return false;
        BackPressedEvent that = (BackPressedEvent) other;
        return true;
    }

    @Override
    public int hashCode() {
        return 591496360;
    }

    @Override
    public String toString() {
        return "BackPressed";
    }
}
