/*
 * Holds the ItemModel a subclass's f0 reads and passes the root view up to y0.g_2.
 */
package app.ui.binding;

import android.view.View;

import app.booking.ItemModel;

public abstract class ItemBindingBase extends y0.g_2 {
    public static final int DEFAULT_FLAGS;

    static {
        DEFAULT_FLAGS = 0;
    }

    public ItemModel item;

    public ItemBindingBase(View view, Object obj) {
        super(view, 0, obj);
    }

}
