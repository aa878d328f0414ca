/*
 * Finds the search screen's five child views by id and throws NullPointerException if any of them
 * is absent. It keeps the views in final fields, with the root cast to LinearLayout.
 */
package com.caltelin.driver.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltelin.androidApp.Driver.R;
import com.caltelin.driver.widgets.ReactiveLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/** View binding of activity_search_places: the search field, the close button and the result list. */
public final class ActivitySearchPlacesBinding implements ViewBinding {
    @NonNull private final LinearLayout rootView;
    @NonNull public final ImageButton imgBtnCloseSearch;
    @NonNull public final TextInputLayout inputSearchPlaces;
    @NonNull public final ReactiveLayout rlSearchResult;
    @NonNull public final RecyclerView recyclerViewPlaces;
    @NonNull public final TextInputEditText txtSearchPlaces;

    /**
     * Each field is set once here, and this constructor is reached only through bind.
     */
    private ActivitySearchPlacesBinding(@NonNull LinearLayout rootView, @NonNull ImageButton imgBtnCloseSearch,
            @NonNull TextInputLayout inputSearchPlaces, @NonNull ReactiveLayout rlSearchResult,
            @NonNull RecyclerView recyclerViewPlaces, @NonNull TextInputEditText txtSearchPlaces) {
        this.rootView = rootView;
        this.imgBtnCloseSearch = imgBtnCloseSearch;
        this.inputSearchPlaces = inputSearchPlaces;
        this.rlSearchResult = rlSearchResult;
        this.recyclerViewPlaces = recyclerViewPlaces;
        this.txtSearchPlaces = txtSearchPlaces;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySearchPlacesBinding bind(@NonNull View rootView) {
        // The order of these ids must match the casts and constructor arguments below, where the
        // searchPlacesList view becomes recyclerViewPlaces.
        int[] ids = {R.id.imgBtnCloseSearch, R.id.inputSearchPlaces, R.id.rlSearchResult, R.id.searchPlacesList, R.id.txtSearchPlaces};
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            // findChildViewById searches only the views below the root, not the root itself.
            views[i] = ViewBindings.findChildViewById(rootView, ids[i]);
            if (views[i] == null) {
                // The message gives the absent id's full resource name, in the package:id/name
                // form.
                throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(ids[i]));
            }
        }
        // Each cast assumes the found view has the declared type, and a mismatch throws
        // ClassCastException.
        return new ActivitySearchPlacesBinding((LinearLayout) rootView, (ImageButton) views[0], (TextInputLayout) views[1],
                (ReactiveLayout) views[2], (RecyclerView) views[3], (TextInputEditText) views[4]);
    }
}
