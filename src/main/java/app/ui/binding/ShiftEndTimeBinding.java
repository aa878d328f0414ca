/*
 * Binds the shift end time picker layout. bind looks up the cancel button, the submit button, the
 * date and time picker and a label in that order, and builds an instance holding the first three
 * together with the root. A null lookup ends the sequence and raises an exception naming the
 * resource, and getRoot returns the root LinearLayout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.caltelin.androidApp.Driver.R;
import com.github.florent37.singledateandtimepicker.SingleDateAndTimePicker;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import androidx.viewbinding.ViewBinding;

public final class ShiftEndTimeBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final MaterialButton cancelButton;

    @NonNull
    public final MaterialButton submitButton;

    @NonNull
    public final SingleDateAndTimePicker dateTimePicker;

    public ShiftEndTimeBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton cancelButton,
            @NonNull MaterialButton submitButton,
            @NonNull SingleDateAndTimePicker dateTimePicker) {
        this.rootView = rootView;
        this.cancelButton = cancelButton;
        this.submitButton = submitButton;
        this.dateTimePicker = dateTimePicker;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static ShiftEndTimeBinding bind(@NonNull View rootView) {
        // Every required view must be present; otherwise the first missing ID is reported.
        int id;
        // A failed check breaks out of this block with id still set to the view just sought; for
        // example, a layout that has btnCancelShiftEndTime but lacks btnSubmitShiftEndTime yields
        // the submit ID in the message.
        missingId: {
            id = R.id.btnCancelShiftEndTime;
            MaterialButton cancelButton = v7.f_2.o(rootView, id);
            if (cancelButton == null) {
                break missingId;
            }

            id = R.id.btnSubmitShiftEndTime;
            MaterialButton submitButton = v7.f_2.o(rootView, id);
            if (submitButton == null) {
                break missingId;
            }

            id = R.id.dateTimePicker;
            SingleDateAndTimePicker dateTimePicker = v7.f_2.o(rootView, id);
            if (dateTimePicker == null) {
                break missingId;
            }

            // The label must exist for bind to succeed, but it is not stored in the binding.
            id = R.id.lbl_shift_end;
            MaterialTextView lblShiftEnd = v7.f_2.o(rootView, id);
            if (lblShiftEnd == null) {
                break missingId;
            }

            // The root must be a LinearLayout or the cast throws ClassCastException.
            return new ShiftEndTimeBinding((LinearLayout) rootView, cancelButton, submitButton,
                    dateTimePicker);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
