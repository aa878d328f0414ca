package app.ui.binding;

import android.view.View;

import androidx.viewbinding.ViewBindings;

/** The required-view lookup of the account area's view bindings: a missing view names its id. */
final class Views {
    private Views() {}

    @SuppressWarnings("unchecked")
    static <T extends View> T need(View root, int id) {
        View view = ViewBindings.findChildViewById(root, id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        return (T) view;
    }
}
