package za;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

/** Stands for the activity view-binding delegate's findRootView: the view set as the activity's content. */
public final class g_2 {
    private g_2() {}

    public static View d(Activity activity) {
        ViewGroup content = activity.findViewById(android.R.id.content);
        if (content == null) {
            throw new IllegalStateException("Activity has no content view");
        }
        if (content.getChildCount() != 1) {
            throw new IllegalStateException("Content view must have exactly one child, has " + content.getChildCount());
        }
        return content.getChildAt(0);
    }
}
