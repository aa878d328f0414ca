package ce;

import android.content.Context;

/** Stands for Hilt's FragmentComponentManager ({@code b} = findActivity). */
public final class j_2 {
    private j_2() {}

    public static Context b(Context context) { return dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(context); }
}
