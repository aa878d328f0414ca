package common;

import com.fenvevo.base.common.R;

/**
 * Stands for the design library's header bar styles (not in the first commit). styleId is the
 * value of the bar's style attribute; the first two use the single navigation icon, the third
 * the chevron-and-home pair.
 */
public enum HeaderBarStyle {
    Navigational(0, R.drawable.fenvevo_ic_navigation_back),
    Closable(1, R.drawable.fenvevo_ic_navigation_close),
    BackToHome(2, R.drawable.fenvevo_ic_navigation_home);

    public final int styleId;
    public final int navigationIconRes;

    HeaderBarStyle(int styleId, int navigationIconRes) {
        this.styleId = styleId;
        this.navigationIconRes = navigationIconRes;
    }
}
