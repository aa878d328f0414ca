package app.ui.binding;

import android.view.View;

import app.datepicker.ClickHandler;

/**
 * The data bindings' click callback (what the data-binding compiler generates as the app's
 * OnClickListener): a click hands the view's source id to the binding.
 */
public final class BindingClickListener implements View.OnClickListener {
    public final int sourceId;
    public final ClickHandler handler;

    public BindingClickListener(int sourceId, int unused, ClickHandler handler) {
        this.sourceId = sourceId;
        this.handler = handler;
    }

    @Override
    public void onClick(View view) {
        handler.onClick(sourceId);
    }
}
