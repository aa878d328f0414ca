package ce;

import android.content.Context;

import androidx.fragment.app.Fragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

/**
 * Stands for Hilt's FragmentComponentManager (obfuscated name): the same class under this name.
 */
public class j_2 extends FragmentComponentManager implements ee.b_2 {
    public j_2(Fragment fragment) { super(fragment); }

    /** FragmentComponentManager.findActivity */
    public static Context b(Context context) { return findActivity(context); }
}
