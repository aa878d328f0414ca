/*
 * Shows or hides the speech listener row of a BookingOfferActivity in response to a Boolean.
 * invoke passes the value through create, which unboxes it into a new instance's visible field. It
 * then runs invokeSuspend, which reads the view from the activity's binding on each run.
 */
package app.booking.offer;

import android.view.View;

import com.caltelin.driver.ui.booking.offers.BookingOfferActivity;

import kotlin.coroutines.Continuation;
import core.Unit;
import coroutine.impl.CoroutineLambda;
import kotlin.jvm.functions.Function2;
import support.Intrinsics;

public final class SpeechListenerToggle extends CoroutineLambda implements Function2 {
    public boolean visible;
    public final BookingOfferActivity activity;

    public SpeechListenerToggle(BookingOfferActivity activity, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        SpeechListenerToggle speechListenerToggle = new SpeechListenerToggle(this.activity, completion);
        speechListenerToggle.visible = ((Boolean) value).booleanValue();
        return speechListenerToggle;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Continuation continuation = (Continuation) obj2;
        return ((SpeechListenerToggle) create(Boolean.valueOf(((Boolean) obj).booleanValue()), continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Intrinsics.throwOnFailure(result);
        boolean value = this.visible;
        // The binding is looked up on every run rather than kept, so the activity's current layout
        // is used.
        View linearLayout = this.activity.getBinding().llSpeechListener;
        Intrinsics.checkNotNullExpressionValue(linearLayout, "llSpeechListener");
        // Hiding uses GONE rather than INVISIBLE, so the row gives up its space in the layout.
        if (value) {
            // Visibility is written only when it differs, so
            // a repeated equal value leaves the view untouched.
            if (linearLayout.getVisibility() != View.VISIBLE) {
                linearLayout.setVisibility(View.VISIBLE);
            }
        } else if (linearLayout.getVisibility() != View.GONE) {
            linearLayout.setVisibility(View.GONE);
        }
        return Unit.INSTANCE;
    }
}
