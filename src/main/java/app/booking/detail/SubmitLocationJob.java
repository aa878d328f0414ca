/*
 * Runs one suspend call, submitLocation with the held view model and fix, as a two-argument
 * coroutine body. create copies both captured fields into a fresh job for each continuation, and
 * invoke starts that job with Unit as input.
 */
package app.booking.detail;

import com.caltelin.driver.ui.booking.detail.BookingDetailViewModel;
import com.google.android.gms.maps.model.LatLng;

import coroutine.impl.SuspendLambda;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;

/** The start-ride job the detail binding launches: sends the captured fix (submitLocation). */
public final class SubmitLocationJob extends SuspendLambda implements Function2 {
    public int label;
    public final BookingDetailViewModel viewModel;
    public final LatLng latLng;

    public SubmitLocationJob(BookingDetailViewModel viewModel, LatLng latLng, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.latLng = latLng;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SubmitLocationJob(this.viewModel, this.latLng, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SubmitLocationJob) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // On first entry the label moves to 1 before the call, so a resume after suspension goes
        // to the label 1 branch instead of submitting again.
        if (this.label == 0) {
            ResultKt.throwOnFailure(obj);
            this.label = 1;
            Object result = SubmitLocationJobKt.submitLocation(this.viewModel, this.latLng, this);
            // When submitLocation suspends, the marker goes back to the caller, and the outcome
            // arrives later as a resume.
            if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return result;
            }
        } else if (this.label == 1) {
            // On resume, a failure from submitLocation is rethrown here; otherwise the job ends
            // with Unit.
            ResultKt.throwOnFailure(obj);
        } else {
            // Any other label means the body was resumed before it was started.
            throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}
