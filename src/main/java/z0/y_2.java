package z0;

import android.view.View;

import app.ui.flow.GoWebController;

/** Click handlers by kind; kind 17: the web job page's error view "close" goes back, as the back key does there. */
public final class y_2 implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public y_2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        ((GoWebController) target).activity.getOnBackPressedDispatcher().onBackPressed();
    }
}
