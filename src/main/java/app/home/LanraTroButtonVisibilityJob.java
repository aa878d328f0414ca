/*
 * Shows or hides btnLanraTro on the home screen according to each emitted Boolean. create unboxes
 * the value into the visible field, so a null emission throws there. invokeSuspend then maps true
 * to VISIBLE and false to GONE.
 */
package app.home;

import android.view.View;

import app.ui.binding.FragmentHomeBinding;
import com.caltelin.driver.ui.home.HomeFragment;
import core.Unit;
import kotlin.coroutines.Continuation;
import coroutine.impl.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import runtime.RuntimeChecks;

public final class LanraTroButtonVisibilityJob extends SuspendLambda implements Function2 {

    public boolean visible;
    public final HomeFragment fragment;

    public LanraTroButtonVisibilityJob(final HomeFragment fragment, final Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        final LanraTroButtonVisibilityJob job = new LanraTroButtonVisibilityJob(this.fragment, continuation);
        job.visible = ((Boolean) obj);
        return job;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        return ((LanraTroButtonVisibilityJob) this.create((boolean) o, (Continuation) o2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        final CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        RuntimeChecks.throwOnFailure(result);
        final boolean visible = this.visible;
        // The binding is fetched again on every emission rather than kept, so the job always acts
        // on whatever binding the fragment holds at that moment.
        final FragmentHomeBinding binding = this.fragment.getBinding();
        final View btnLanraTro = binding.btnLanraTro;
        // Visibility is written only when it differs, so repeated equal emissions cause no view
        // update. Hiding uses GONE rather than INVISIBLE, which also frees the button's layout
        // space.
        if (visible) {
            if (btnLanraTro.getVisibility() != View.VISIBLE) {
                btnLanraTro.setVisibility(View.VISIBLE);
            }
        } else if (btnLanraTro.getVisibility() != View.GONE) {
            btnLanraTro.setVisibility(View.GONE);
        }
        return Unit.INSTANCE;
    }
}
