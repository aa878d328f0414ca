/*
 * Handles clicks in ShiftEndTimePickerDialog: kind 0 submits the chosen end time, and any other
 * kind only dismisses the dialog. For kind 0, the picker's Date is split into calendar fields and
 * rebuilt as a threeten LocalDateTime. That value and the dialog's HomeViewModel go to a new
 * ShiftLoader, which is passed to n4_2.B before the dialog closes.
 */
package app.home.shift;

import android.view.View;

import app.home.ShiftLoader;

import com.caltelin.driver.ui.home.HomeViewModel;
import com.google.android.gms.internal.measurement.n4_2;

import java.util.Calendar;
import java.util.Date;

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
                ShiftEndTimePickerDialog.Companion companion = ShiftEndTimePickerDialog.Companion;
                gd.c_2.k(shiftEndTimePickerDialog, "this$0");
                Date date = shiftEndTimePickerDialog.getBinding().dateTimePicker.getDate();
                gd.c_2.h(date, "getDate(...)");
                // Calendar.getInstance uses the device's default zone, so the fields are local
                // wall-clock values; seconds and milliseconds are dropped.
                Calendar instance = Calendar.getInstance();
                instance.setTime(date);
                int year = instance.get(1);
                // Field 2 is Calendar.MONTH, which counts from 0, so adding 1 gives threeten's
                // range of 1 to 12. For example, March comes back as 2 and becomes 3.
                int month = instance.get(2) + 1;
                int day = instance.get(5);
                int hour = instance.get(11);
                int minute = instance.get(12);
                org.threeten.bp.LocalDateTime endTime = org.threeten.bp.LocalDateTime.of(org.threeten.bp.LocalDate.of(year, month, day), org.threeten.bp.LocalTime.of(hour, minute));
                HomeViewModel viewModel = shiftEndTimePickerDialog.getViewModel();
                n4_2.B(n4_2.w(viewModel), null, 0, new ShiftLoader(viewModel, endTime, null), 3);
                // dismissAllowingStateLoss does not throw if the host's state has already been
                // saved.
                shiftEndTimePickerDialog.dismissAllowingStateLoss();
                return;
            }
            default: {
                ShiftEndTimePickerDialog shiftEndTimePickerDialog = this.dialog;
                ShiftEndTimePickerDialog.Companion companion = ShiftEndTimePickerDialog.Companion;
                gd.c_2.k(shiftEndTimePickerDialog, "this$0");
                shiftEndTimePickerDialog.dismissAllowingStateLoss();
                return;
            }
        }
    }
}
