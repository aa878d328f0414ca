/*
 * Requests a refresh of the mobile state as one shared value, INSTANCE. The private constructor
 * keeps other classes from making more instances.
 */
package app.ui.flow;

/**
 * Event requesting a refresh of the mobile state.
 */
public final class RefreshMobileStateEvent extends ControllerEvent {
    public static final RefreshMobileStateEvent INSTANCE = new RefreshMobileStateEvent();

    private RefreshMobileStateEvent() {
    }


    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        // Equality is by type alone, which matches the fixed hash below.
        if (!(other instanceof RefreshMobileStateEvent)) return false;
        RefreshMobileStateEvent that = (RefreshMobileStateEvent) other;
        return true;
    }

    @Override
    public int hashCode() {
        return -1131504857;
    }

    @Override
    public String toString() {
        return "RefreshMobileState";
    }
}
