package callbacks;

import android.view.View;

import com.fenvevo.base.common.R;

import kotlin.jvm.functions.Function0;

/**
 * Stands for the design library's merged view-lookup lambda of the radio row (renamed): kind 0
 * the description, 1 the divider, 2 the radio button, 3 the title.
 */
public final class ChildViewInitializer implements Function0<View> {
    private static final int[] IDS = {R.id.radioItemDescription, R.id.radioItemDivider, R.id.radioItemButton, R.id.radioItemTitle};

    private final View item;
    private final int kind;

    public ChildViewInitializer(View item, int kind) {
        this.item = item;
        this.kind = kind;
    }

    @Override
    public View invoke() {
        return item.findViewById(IDS[kind]);
    }
}
