package ce;

import android.content.Context;
import android.content.ContextWrapper;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

/**
 * Stands for Hilt's ViewComponentManager.FragmentContextWrapper (its constructor is not public):
 * the fragment's context, wrapping the host's, kept with its fragment.
 */
public final class m_2 extends ContextWrapper {
    public final Fragment fragment;

    public m_2(Context base, Fragment fragment) {
        super(base);
        this.fragment = fragment;
    }

    public m_2(LayoutInflater inflater, Fragment fragment) {
        this(inflater.getContext(), fragment);
    }
}
