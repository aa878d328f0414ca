package callbacks;

import android.view.View;

import com.fenvevo.designlib.circuitui.components.SumUpRadioButtonItem;

/**
 * Stands for the design library's merged click lambda of the radio row (misnamed): a tap on the
 * row (kinds 0 and 1) or on its description (kind 2) selects the row.
 */
public final class JobPoolBidLifecycleCoroutine implements View.OnClickListener {
    private final SumUpRadioButtonItem item;
    private final int kind;

    public JobPoolBidLifecycleCoroutine(SumUpRadioButtonItem item, int kind) {
        this.item = item;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        item.setChecked(true);
    }
}
