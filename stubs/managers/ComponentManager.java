package managers;

import androidx.fragment.app.Fragment;

/** Stands for Hilt's FragmentComponentManager under a readable name (the same class as ce.j_2). */
public class ComponentManager extends ce.j_2 implements components.ComponentManagerSource {
    public ComponentManager(Fragment fragment) { super(fragment); }

    /** FragmentComponentManager.findActivity */
    public static android.content.Context getActivity(android.content.Context context) { return findActivity(context); }
}
