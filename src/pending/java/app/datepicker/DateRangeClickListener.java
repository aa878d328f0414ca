/*
 * Click listener whose behavior is fixed by kind at construction, with target typed to match: a
 * ClickHandler for kind 0, an e0_2 otherwise. value is passed through unchanged in the first case
 * and used to build an s_2 in the second.
 */
package app.datepicker;

import android.view.View;

import com.google.android.material.datepicker.c_2;
import com.google.android.material.datepicker.e0_2;
import com.google.android.material.datepicker.m_2;
import com.google.android.material.datepicker.s_2;

public final class DateRangeClickListener implements View.OnClickListener {
    public final Object target;
    public final int value;
    public final int kind;

    public DateRangeClickListener(int value, int kind, Object target) {
        this.kind = kind;
        this.target = target;
        this.value = value;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        int value = this.value;
        Object target = this.target;
        // Kind 0 forwards the value to the handler; any other kind moves the calendar
        // to the position built from the value, kept within the calendar's bounds.
        switch (kind) {
            case 0:
                ((ClickHandler) target).onClick(value);
                return;
            default:
                e0_2 source = (e0_2) target;
                s_2 selected = s_2.b(value, source.a.y.v);
                m_2 host = source.a;
                c_2 bounds = host.x;
                s_2 lower = bounds.u;
                // A result that compares below bounds.u is replaced by bounds.u, one above
                // bounds.v by bounds.v, and anything between is kept; the lower check runs first,
                // so the upper one is skipped once it fires.
                if (selected.a(lower) < 0) {
                    selected = lower;
                } else {
                    s_2 upper = bounds.v;
                    if (selected.a(upper) > 0) {
                        selected = upper;
                    }
                }
                host.q(selected);
                host.r(1);
                return;
        }
    }
}
