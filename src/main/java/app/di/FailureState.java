/*
 * UI state for a failed operation. It carries a required message, an optional cause, and flags for
 * overlay display and retry; equality and hashing use all four fields.
 */
package app.di;

import app.util.ErrorHandler;

public final class FailureState extends UiState {
    public final Throwable cause;
    public final boolean canRetry;
    public final String message;
    public final boolean showAsOverlay;

    /**
     * The message is the first argument, even though the fields list cause first. The cause may be
     * null, and equals and hashCode handle that case.
     */
    public FailureState(String msg, Throwable cause, boolean showAsOverlay, boolean canRetry) {
        gd.c_2.k(msg, "msg");
        this.cause = cause;
        this.message = msg;
        this.showAsOverlay = showAsOverlay;
        this.canRetry = canRetry;
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof FailureState)) {
                return false;
            }
            FailureState failureState = (FailureState) obj;
            // Returns false as soon as any of the four fields differs. The cause and message are
            // compared with gd.c_2.b, and the flags are compared with ==.
            if (!gd.c_2.b(this.cause, failureState.cause) || !gd.c_2.b(this.message, failureState.message) || this.showAsOverlay != failureState.showAsOverlay || this.canRetry != failureState.canRetry) {
                return false;
            }
        }
        return true;
    }

    public int hashCode() {
        // The cause's hash, or 0 when the cause is null, is multiplied by 31 and passed to combine
        // with the message. Each flag then adds 1 or 0 after a further multiply by 31.
        return ((ErrorHandler.combine(this.message, (this.cause == null ? 0 : this.cause.hashCode()) * 31, 31) + (this.showAsOverlay ? 1 : 0)) * 31) + (this.canRetry ? 1 : 0);
    }

    public String toString() {
        return "Failure(e=" + this.cause + ", msg=" + this.message + ", showAsOverlay=" + this.showAsOverlay + ", canRetry=" + this.canRetry + ")";
    }
}
