package callbacks;

import android.view.View;

/**
 * Stands for the design library's scroll listener lambda of the header bar (renamed): the bar is
 * lifted (a dividing shadow) while the content is scrolled away from the top.
 */
public final class ScrollDividerListener implements View.OnScrollChangeListener {
    private final View headerBar;

    public ScrollDividerListener(View headerBar) {
        this.headerBar = headerBar;
    }

    @Override
    public void onScrollChange(View view, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        float lifted = 4 * headerBar.getResources().getDisplayMetrics().density;
        headerBar.setElevation(scrollY > 0 ? lifted : 0f);
    }
}
