/*
 * Derives a visibility value for the booking notes from a UI state. The result is 0, equal to
 * View.VISIBLE, only for a success state whose Booking has non-null, non-empty notes. Otherwise it
 * is 8, equal to View.GONE, including while loading or after a failure. invoke runs invokeSuspend
 * on a fresh copy from create and returns the boxed Integer.
 */
package app.bid.detail;

import com.caltelin.driver.data.models.Booking;

import app.di.SuccessState;
import app.di.UiState;
import checks.Intrinsics;
import kotlin.coroutines.Continuation;
import core.Unit;
import coroutine.impl.CoroutineLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;

public final class NotesVisibilityCollector extends CoroutineLambda implements Function2 {
    public Object value;

    public NotesVisibilityCollector(Continuation continuation) {
        super(2, continuation);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        NotesVisibilityCollector notesVisibilityCollector = new NotesVisibilityCollector(continuation);
        notesVisibilityCollector.value = value;
        return notesVisibilityCollector;
    }

    @Override
    public final Object invoke(Object uiState, Object continuation) {
        return ((NotesVisibilityCollector) create((UiState) uiState, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        Intrinsics.throwOnFailure(result);
        UiState uiState = (UiState) this.value;
        int visibility = 8;
        if (uiState instanceof SuccessState) {
            CharSequence notes = ((Booking) ((SuccessState) uiState).data).notes;
            // A single space counts as a non-empty note and still gives 0. Only null or zero
            // length keeps the default of 8.
            if (notes != null && notes.length() != 0) {
                visibility = 0;
            }
        }
        return new Integer(visibility);
    }
}
