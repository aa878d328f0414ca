package ce;

import android.app.Activity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

/** Stands for Hilt's ActivityComponentManager. */
public class b_2 extends ActivityComponentManager implements ee.b_2 {
    public b_2(Activity activity) {
        super(activity);
    }
}
