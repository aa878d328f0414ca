package callbacks;

import android.view.View;

import actions.ClickAction;

/**
 * Stands for the design library's merged click-listener lambda of the header bar (renamed): kind 0-2
 * the three navigation icons, 3 the action item, 4 the overflow item; each runs its action.
 */
public final class NavigationClickListener implements View.OnClickListener {
    private final int kind;
    private final ClickAction action;

    public NavigationClickListener(int kind, ClickAction action) {
        this.kind = kind;
        this.action = action;
    }

    @Override
    public void onClick(View view) {
        action.invoke();
    }
}
