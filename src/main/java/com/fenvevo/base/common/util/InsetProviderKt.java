/*
 * The lookup checks the activity, then the fragment itself, then walks up parent fragments by
 * recursion, returning null once a fragment has no parent.
 */
package com.fenvevo.base.common.util;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

/**
 * Finds the {@link InsetProvider} in the fragment's hierarchy, or {@code null} if none was found.
 */
public final class InsetProviderKt {

    public static final InsetProvider findInsetProvider(Fragment fragment) {
        // requireActivity throws IllegalStateException for a detached fragment.
        FragmentActivity activity = fragment.requireActivity();

        InsetProvider insetProvider;
        // The activity is tested first on every recursive step, so an activity provider wins even
        // when the fragment or a parent also implements InsetProvider.
        if (activity instanceof InsetProvider) {
            insetProvider = (InsetProvider) activity;
        } else if (fragment instanceof InsetProvider) {
            insetProvider = (InsetProvider) fragment;
        } else {
            Fragment parentFragment = fragment.getParentFragment();
            insetProvider = parentFragment == null ? null : findInsetProvider(parentFragment);
        }

        return insetProvider;
    }
}
