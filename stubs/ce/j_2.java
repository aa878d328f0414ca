package ce;

import android.content.Context;

/** Stands for Hilt's FragmentComponentManager ({@code b} = findActivity). */
public final class j_2 {
    private j_2() {}

    public static Context b(Context context) { return dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(context); }
import androidx.fragment.app.Fragment;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
 * Stands for Hilt's FragmentComponentManager (obfuscated name): the same class under this name.
 */
    public j_2(Fragment fragment) { super(fragment); }
}
