/*
 * Wraps a LinearLayout root and the RecyclerView inside it with id settingsMenuList, exposed as
 * rvSettings.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * bind finds the list by its id; getRoot returns the LinearLayout given to the constructor.
 */
public final class RecyclerListBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final RecyclerView rvSettings;

    public RecyclerListBinding(@NonNull LinearLayout rootView,
            @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.rvSettings = recyclerView;
    }

    @NonNull
    public static RecyclerListBinding bind(@NonNull View view) {
        // The cast requires the given view to be a LinearLayout, otherwise it throws
        // ClassCastException; the list is obtained through Views.need with the settingsMenuList
        // ID.
        return new RecyclerListBinding((LinearLayout) view, Views.need(view, com.caltelin.androidApp.Driver.R.id.settingsMenuList));
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }
}
