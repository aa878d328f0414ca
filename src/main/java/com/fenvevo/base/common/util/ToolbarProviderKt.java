package com.fenvevo.base.common.util;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

public final class ToolbarProviderKt {
    /**
     * Finds the {@link Toolbar} in the fragment hierarchy.
     *
     * @return the {@link Toolbar} found or {@code null} if none was found
     */
    @SuppressWarnings("unchecked")
    public static final <T extends Toolbar> T findToolbar(Fragment fragment) {
        Toolbar toolbar = null;
        ToolbarProvider toolbarProvider = findToolbarProvider(fragment);
        if (toolbarProvider != null) {
            ToolbarConfiguration toolbarConfiguration = toolbarProvider.getToolbarConfiguration();
            if (toolbarConfiguration != null) {
                toolbar = toolbarConfiguration.getToolbar();
            }
        }
        // This only filters out null. The cast to T is unchecked, so a mismatched T fails where
        // the caller uses the result.
        if (toolbar instanceof Toolbar) {
            return (T) toolbar;
        }
        return null;
    }

    /**
     * Finds the {@link ToolbarProvider} in the fragment hierarchy.
     *
     * @return the {@link ToolbarProvider} found or {@code null} if none was found
     */
    public static final ToolbarProvider findToolbarProvider(Fragment fragment) {
        // requireActivity throws IllegalStateException if the fragment is not attached.
        FragmentActivity activity = fragment.requireActivity();

        ToolbarProvider toolbarProvider;
        // The activity is checked first, so it wins over any fragment that also provides a
        // toolbar.
        if (activity instanceof ToolbarProvider) {
            toolbarProvider = (ToolbarProvider) activity;
        } else if (fragment instanceof ToolbarProvider) {
            toolbarProvider = (ToolbarProvider) fragment;
        } else {
            // Walks up the parent chain and returns null once the top fragment has no provider.
            Fragment parentFragment = fragment.getParentFragment();
            toolbarProvider = parentFragment == null ? null : findToolbarProvider(parentFragment);
        }

        return toolbarProvider;
    }
}
