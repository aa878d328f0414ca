package ce;

import android.content.Context;
import android.content.ContextWrapper;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

/**
 * Stands for Hilt's ViewComponentManager.FragmentContextWrapper (obfuscated name; the real class
 * is final with a package-private constructor): wraps the real wrapper made by Hilt, kept with its
 * fragment.
 */
public final class m_2 extends ContextWrapper {
    public final Fragment fragment;

    public m_2(Context base, Fragment fragment) { super(FragmentComponentManager.createContextWrapper(base, fragment)); this.fragment = fragment; }

    public m_2(LayoutInflater inflater, Fragment fragment) { super(FragmentComponentManager.createContextWrapper(inflater, fragment)); this.fragment = fragment; }
}
