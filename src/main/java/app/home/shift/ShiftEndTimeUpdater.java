/*
 * Updates HomeFragment's end-of-shift views for each UiState it is called with. invoke makes a
 * fresh updater that holds the state through create, runs invokeSuspend on it at once and returns
 * Unit. invokeSuspend swaps the progress bar and the end-time label during loading. After a
 * success, it hides the add-end-time image, writes the Shift's estEndTime as hours and minutes,
 * and refreshes the fragment's time helper.
 */
package app.home.shift;

import android.view.View;
import android.widget.TextView;

import com.caltelin.driver.data.models.Shift;

import app.di.ProgressState;
import app.di.SuccessState;
import app.di.UiState;

public final class ShiftEndTimeUpdater extends coroutine.impl.CoroutineLambda implements kotlin.jvm.functions.Function2 {
    /**
     * Holds the UiState for this run; create sets it and invokeSuspend casts it back.
     */
    public Object value;
    public final HomeFragment fragment;

    public ShiftEndTimeUpdater(HomeFragment homeFragment, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.fragment = homeFragment;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object state, kotlin.coroutines.Continuation continuation) {
        ShiftEndTimeUpdater updater = new ShiftEndTimeUpdater(fragment, continuation);
        updater.value = state;
        return updater;
    }

    @Override
    public final Object invoke(Object state, Object continuation) {
        ShiftEndTimeUpdater updater = (ShiftEndTimeUpdater) create((UiState) state, (kotlin.coroutines.Continuation) continuation);
        kotlin.Unit unit = re.j_2.a;
        updater.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        String formattedTime;
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = we.a_2.COROUTINE_SUSPENDED;
        gd.c_2.l0(result);
        UiState uiState = (UiState) this.value;
        HomeFragment.Companion launcher = HomeFragment.Companion;
        View progressBar = fragment.getBinding().shiftEndProgress;
        gd.c_2.h(progressBar, "pBarShiftEndTime");
        boolean z = uiState instanceof ProgressState;
        // The spinner shows only while loading, and the
        // label only otherwise.
        int i = z ? 0 : 8;
        if (progressBar.getVisibility() != i) {
            progressBar.setVisibility(i);
        }
        TextView endTimeLabel = fragment.getBinding().lblEndShiftTime;
        gd.c_2.h(endTimeLabel, "lblEndShiftTime");
        int i2 = !z ? 0 : 8;
        if (endTimeLabel.getVisibility() != i2) {
            endTimeLabel.setVisibility(i2);
        }
        if (uiState instanceof SuccessState) {
            View imageView = fragment.getBinding().imgAddEndShiftTime;
            gd.c_2.h(imageView, "imgAddEndShiftTime");
            // After a success the image stays gone, because this class never shows it again.
            if (imageView.getVisibility() != View.GONE) {
                imageView.setVisibility(View.GONE);
            }
            TextView endTimeText = fragment.getBinding().lblEndShiftTime;
            // The success payload must be a Shift, or this cast throws ClassCastException.
            org.threeten.bp.ZonedDateTime estEndTime = ((Shift) ((SuccessState) uiState).data).estEndTime;
            if (estEndTime != null) {
                // A formatting error leaves the label empty instead of throwing. A null end time
                // does the same. The time shows in the device's zone.
                try {
                    // HH uses the 24-hour clock. An estEndTime of 14:05 UTC on a device set to
                    // UTC+2 shows 16:05.
                    formattedTime = org.threeten.bp.format.DateTimeFormatter.ofPattern("HH:mm").withZone(org.threeten.bp.ZoneId.systemDefault()).format(estEndTime);
                } catch (Exception exception) {
                    formattedTime = null;
                }
            } else {
                formattedTime = null;
            }
            endTimeText.setText(formattedTime != null ? formattedTime : "");
            // The helper is refreshed only after a success, once the label holds the new text.
            this.fragment.getTimeHelper().refresh();
        }
        return re.j_2.a;
    }
}
