package ce;

import android.content.Context;
import android.content.ContextWrapper;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

/**
 * Stands for Hilt's ViewComponentManager.FragmentContextWrapper (obfuscated name; the real class
 * is final with a package-private constructor): wraps the real wrapper made by Hilt.
 */
public final class m_2 extends ContextWrapper {
    public m_2(Context base, Fragment fragment) { super(FragmentComponentManager.createContextWrapper(base, fragment)); }

    public m_2(LayoutInflater inflater, Fragment fragment) { super(FragmentComponentManager.createContextWrapper(inflater, fragment)); }
 * Stands for Hilt's ViewComponentManager.FragmentContextWrapper (its constructor is not public):
 * the fragment's context, wrapping the host's, kept with its fragment.
    public final Fragment fragment;
}
