/*
 * UI state for work in progress. asOverlay is its only field, so equality follows it and the hash
 * is 1 for true and 0 for false.
 */
package app.di;

public final class ProgressState extends UiState {
    public final boolean asOverlay;

    public ProgressState(boolean asOverlay) {
        this.asOverlay = asOverlay;
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof ProgressState) && this.asOverlay == ((ProgressState) obj).asOverlay;
        }
        return true;
    }

    public int hashCode() {
        return this.asOverlay ? 1 : 0;
    }

    public String toString() {
        return "Progress(asOverlay=" + this.asOverlay + ")";
    }
}
