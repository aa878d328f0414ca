/*
 * UI state for having nothing to show. Any two EmptyState objects are equal, and INSTANCE is the
 * shared one.
 */
package app.di;

public final class EmptyState extends UiState {
    public static final EmptyState INSTANCE = new EmptyState();
    public boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof EmptyState) && true;
        }
        return true;
    }

    public int hashCode() {
        return 1973380334;
    }

    public String toString() {
        return "Empty";
    }
}
