package navigation;

import android.os.Bundle;

import androidx.navigation.NavDirections;

/** Stands for androidx.navigation.ActionOnlyNavDirections: an action id without arguments. */
public final class DestinationAction implements NavDirections {
    private final int actionId;

    public DestinationAction(int actionId) {
        this.actionId = actionId;
    }

    @Override public int getActionId() { return actionId; }
    @Override public Bundle getArguments() { return new Bundle(); }
    @Override public boolean equals(Object other) { return other instanceof DestinationAction && ((DestinationAction) other).actionId == actionId; }
    @Override public int hashCode() { return 31 + actionId; }
    @Override public String toString() { return "ActionOnlyNavDirections(actionId=" + actionId + ")"; }
}
