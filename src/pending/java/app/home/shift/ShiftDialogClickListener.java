package app.home.shift;

import android.view.View;

import app.home.ShiftLoader;
import app.ui.flow.TabIndicatorPositioner;

import com.caltelin.driver.ui.home.HomeViewModel;
import com.google.android.gms.internal.measurement.n4_2;

import java.util.Calendar;
import java.util.Date;

/**
 * Kind 0 confirms the picked end time. Any other kind only dismisses the dialog.
 */
public final class ShiftDialogClickListener implements View.OnClickListener {
    public final int kind;
    public final ShiftEndTimePickerDialog dialog;

    public ShiftDialogClickListener(ShiftEndTimePickerDialog shiftEndTimePickerDialog, int kind) {
        this.kind = kind;
        this.dialog = shiftEndTimePickerDialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                ShiftEndTimePickerDialog shiftEndTimePickerDialog = this.dialog;
                TabIndicatorPositioner companion = ShiftEndTimePickerDialog.Companion;
                gd.c_2.k(shiftEndTimePickerDialog, "this$0");
                Date date = shiftEndTimePickerDialog.getBinding().datePicker.getDate();
                gd.c_2.h(date, "getDate(...)");
                Calendar instance = Calendar.getInstance();
                instance.setTime(date);
                // Fields 1, 2, 5, 11 and 12 are YEAR, MONTH, DAY_OF_MONTH, HOUR_OF_DAY and MINUTE.
                // MONTH is zero-based, so +1 gives 1..12 (March: 2 becomes 3).
                int year = instance.get(1);
                int month = instance.get(2) + 1;
                int day = instance.get(5);
                int hour = instance.get(11);
                int minute = instance.get(12);
                sg.g_2 dateTimeConstant = sg.g_2.w;
                // Seconds are dropped, so the end time has minute precision in the device's
                // default time zone.
                sg.g_2 endTime = new sg.g_2(sg.f_2.C(year, month, day), sg.h_2.r(hour, minute));
                HomeViewModel viewModel = (HomeViewModel) shiftEndTimePickerDialog.viewModel.getValue();
                n4_2.B(n4_2.w(viewModel), null, 0, new ShiftLoader(viewModel, endTime, null), 3);
                // Allowing state loss means a click that comes after the state is saved does not
                // throw.
                shiftEndTimePickerDialog.dismissAllowingStateLoss();
                return;
            }
            default: {
                ShiftEndTimePickerDialog shiftEndTimePickerDialog = this.dialog;
                TabIndicatorPositioner companion = ShiftEndTimePickerDialog.Companion;
                gd.c_2.k(shiftEndTimePickerDialog, "this$0");
                shiftEndTimePickerDialog.dismissAllowingStateLoss();
                return;
            }
        }
    }
}
