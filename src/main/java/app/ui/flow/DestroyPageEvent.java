/*
 * Signals that the page should be torn down, as one shared value, INSTANCE, which equals matches
 * by type.
 */
package app.ui.flow;

/**
 * Event class for when the page should be destroyed
 */
public final class DestroyPageEvent extends ControllerEvent {

    public static final DestroyPageEvent INSTANCE = new DestroyPageEvent();

    private DestroyPageEvent() {
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        // Any DestroyPageEvent counts as equal, so hashCode returns one fixed value to stay
        // consistent with that.
        if (!(other instanceof DestroyPageEvent)) return false;
        DestroyPageEvent that = (DestroyPageEvent) other;
        return true;
    }

    @Override
    public int hashCode() {
        return 199307542;
    }

    @Override
    public String toString() {
        return "DestroyPage";
    }
}
