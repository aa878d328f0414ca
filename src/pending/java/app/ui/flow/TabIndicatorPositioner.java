/*
 * Computes where a TabLayout's selection indicator sits and, through the v7.a_2 and v7.c_2
 * methods, builds a v7.b_2 from two numbers read for a context and a permission string.
 * updateIndicatorBounds takes bounds for the start and end tabs from getTabBounds and blends their
 * left and right edges by a fraction through o8.a_2.b, keeping the indicator's current top and
 * bottom. mode chooses how c ranks the two numbers; it starts at 18, and c treats every value
 * other than 20 and 21 alike.
 */
package app.ui.flow;

import android.content.Context;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.google.android.material.tabs.TabLayout;

public class TabIndicatorPositioner implements v7.a_2, v7.c_2 {
    public int mode;

    public TabIndicatorPositioner() {
        mode = 18;
    }

    /**
     * A null tab gives an empty RectF. When layout.b0 is false and the tab is an r9.j_2, the rect
     * is centred on the tab, as tall as its content and at least e8.e_2.g(24, context) wide;
     * otherwise it is the tab's own bounds.
     */
    public static RectF getTabBounds(TabLayout layout, View startTab) {
        if (startTab == null) {
            return new RectF();
        }
        if (!layout.b0 && startTab instanceof r9.j_2) {
            r9.j_2 contentTabView = (r9.j_2) startTab;
            int contentWidth = contentTabView.getContentWidth();
            int contentHeight = contentTabView.getContentHeight();
            int minIndicatorWidth = (int) e8.e_2.g(24,
                    contentTabView.getContext());
            if (contentWidth < minIndicatorWidth) {
                contentWidth = minIndicatorWidth;
            }
            // E.g. a tab spanning 0..200 by 0..48 with content 60 by 20, taking the minimum width
            // as below 60, gives centre (100, 24), half width 30 and RectF(70, 14, 130, 34).
            int centerX = (startTab.getLeft() + startTab.getRight()) / 2;
            int centerY = (startTab.getTop() + startTab.getBottom()) / 2;
            // Integer halving drops a pixel for odd widths, e.g. 61 gives 30 and a 60-wide rect.
            int halfWidth = contentWidth / 2;
            int contentLeft = centerX - halfWidth;
            int contentTop = centerY - contentHeight / 2;
            int contentBottom = contentHeight / 2 + centerY;
            return new RectF((float) contentLeft, (float) contentTop, (float) (halfWidth + centerX), (float) contentBottom);
        } else {
            return new RectF((float) startTab.getLeft(), (float) startTab.getTop(),
                    (float) startTab.getRight(),
                    (float) startTab.getBottom());
        }
    }

    @Override
    public final int a(Context context, String perm) {
        return v7.d_2.a(context, perm);
    }

    @Override
    public final v7.b_2 c(Context context, String perm, v7.a_2 that) {
        switch (this.mode) {
            case 20:
                v7.b_2 comparison = new v7.b_2();
                // Mode 20: a non-zero a gives -1 and b is never read. Otherwise a non-zero b gives
                // 1. If both are zero, c keeps the initial value of v7.b_2.
                if ((comparison.a = that.a(context, perm)) != 0) {
                    comparison.c = -1;
                } else if ((comparison.b = that.d(context, perm, true)) != 0) {
                    comparison.c = 1;
                }
                return comparison;
            case 21:
                comparison = new v7.b_2();
                comparison.a = that.a(context, perm);
                comparison.b = that.d(context, perm, true);
                // Both zero gives 0. In mode 21 a tie of non-zero values goes to -1, e.g. a = b =
                // 3 gives -1; the default branch resolves the same tie to 1.
                if (comparison.a == 0 && comparison.b == 0) {
                    comparison.c = 0;
                } else if (comparison.a >= comparison.b) {
                    comparison.c = -1;
                } else {
                    comparison.c = 1;
                }
                return comparison;
            default:
                comparison = new v7.b_2();
                comparison.a = that.a(context, perm);
                comparison.b = that.d(context, perm, true);
                if (comparison.a == 0 && comparison.b == 0) {
                    comparison.c = 0;
                } else if (comparison.b >= comparison.a) {
                    comparison.c = 1;
                } else {
                    comparison.c = -1;
                }
                return comparison;
        }
    }

    @Override
    public final int d(Context context, String perm, boolean withGift) {
        return v7.d_2.d(context, perm, withGift);
    }

    public void updateIndicatorBounds(TabLayout tabLayout, View startTab, View endTab, float fraction,
                                      Drawable indicator) {
        RectF startBounds = getTabBounds(tabLayout, startTab);
        RectF endBounds = getTabBounds(tabLayout, endTab);
        // fraction 0 keeps the start tab's edges and 1 reaches the end tab's edges, if o8.a_2.b
        // interpolates between its first and third arguments.
        indicator.setBounds(o8.a_2.b((int) startBounds.left, fraction, (int) endBounds.left),
                indicator.getBounds().top,
                o8.a_2.b((int) startBounds.right, fraction, (int) endBounds.right),
                indicator.getBounds().bottom);
    }

    public TabIndicatorPositioner(int value) {
        // Stores the value unchecked; only the two-argument constructor applies the range rule.
        this.mode = value;
    }

    // Values outside 1..17 fall back to mode 0
    public TabIndicatorPositioner(int value, int unused) {
        this((value < 1 || value > 17) ? 0 : value);
    }
}
