/*
 * Reflects a loading flag on the home screen's dispatch bar. invoke unboxes the flag and
 * continuation, create makes a new instance holding the fragment and the flag, and invokeSuspend
 * applies it in one pass without suspending. While loading, the dispatch container and button are
 * disabled and the progress bar is shown. When loading ends, both controls are enabled again and
 * the bar is set to GONE.
 */
package app.home;

import android.view.View;

import app.runtime.Checks;
import app.ui.binding.FragmentHomeBinding;

import com.caltelin.driver.ui.home.HomeFragment;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import coroutine.impl.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class HomeDispatchProgress extends SuspendLambda implements Function2 {
    public final HomeFragment fragment;
    public boolean loading;

    public HomeDispatchProgress(final HomeFragment fragment, final Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    public final Continuation create(final Object loading, final Continuation continuation) {
        final HomeDispatchProgress homeDispatchProgress = new HomeDispatchProgress(fragment, continuation);
        homeDispatchProgress.loading = (boolean) loading;
        return homeDispatchProgress;
    }

    public final Object invoke(final Object o, final Object o2) {
        final boolean b = (boolean) o;
        final Continuation continuation = (Continuation) o2;
        return ((HomeDispatchProgress) create(Boolean.valueOf(b), continuation)).invokeSuspend(Unit.INSTANCE);
    }

    public final Object invokeSuspend(final Object o) {
        final CoroutineSingletons coroutine_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
        Checks.throwOnFailure(o);
        final boolean loading = this.loading;
        final FragmentHomeBinding fragmentHomeBinding = fragment.binding;
        Checks.checkNotNull(fragmentHomeBinding);
        // Both controls take the inverse of the flag: loading=true disables them and loading=false
        // enables them.
        fragmentHomeBinding.dispatchBar.dispatchContainer.setEnabled(!loading);
        final FragmentHomeBinding buttonBinding = fragment.binding;
        Checks.checkNotNull(buttonBinding);
        buttonBinding.dispatchBar.dispatchButton.setEnabled(!loading);
        final FragmentHomeBinding progressBinding = fragment.binding;
        Checks.checkNotNull(progressBinding);
        final View progressBarDispatch = progressBinding.dispatchBar.progressBarDispatch;
        Checks.checkNotNullExpressionValue(progressBarDispatch, "progressBarDispatch");
        // Visibility is written only when it differs, so repeated calls with the same flag leave
        // the view untouched. GONE, rather than INVISIBLE, also releases the bar's layout space.
        if (loading) {
            if (progressBarDispatch.getVisibility() != View.VISIBLE) {
                progressBarDispatch.setVisibility(View.VISIBLE);
            }
        } else if (progressBarDispatch.getVisibility() != View.GONE) {
            progressBarDispatch.setVisibility(View.GONE);
        }
        return Unit.INSTANCE;
    }
}
