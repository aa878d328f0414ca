/*
 * Shows or hides the label view in the web controller's binding from one Boolean loading flag, the
 * reverse of the progress bar: loading hides the label and not loading shows it. invoke unboxes
 * the flag and passes it to create, which stores it in loading on a new copy. invoke then runs
 * invokeSuspend on that copy.
 */
package app.ui.flow;

import android.view.View;

import app.ui.binding.WebViewBinding;

import com.caltelin.driver.ui.booking.ongoing.Cab9GoWebViewFragment;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import coroutine.impl.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class ProgressVisibilityCollector extends SuspendLambda implements Function2 {
    public boolean loading;
    public final Cab9GoWebViewFragment fragment;

    public ProgressVisibilityCollector(Cab9GoWebViewFragment fragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ProgressVisibilityCollector progressVisibilityCollector = new ProgressVisibilityCollector(this.fragment, continuation);
        // Unboxing throws NullPointerException when obj is null, so the argument must be a
        // non-null Boolean.
        progressVisibilityCollector.loading = ((Boolean) obj).booleanValue();
        return progressVisibilityCollector;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        boolean booleanValue = ((Boolean) obj).booleanValue();
        ProgressVisibilityCollector create = (ProgressVisibilityCollector) create(Boolean.valueOf(booleanValue), (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        create.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        WebViewBinding viewBinding;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        boolean z = this.loading;
        GoWebController goWebController = this.fragment.getGoWebController();
        // A null controller, binding or label view makes the whole update a no-op.
        if (goWebController != null && (viewBinding = goWebController.binding) != null) {
            View labelView = viewBinding.labelView;
            if (labelView != null) {
                if (z) {
                    // Visibility is read before it is set, so a repeated flag, for example true
                    // twice, changes nothing the second time.
                    if (labelView.getVisibility() != View.GONE) {
                        labelView.setVisibility(View.GONE);
                    }
                } else if (labelView.getVisibility() != View.VISIBLE) {
                    labelView.setVisibility(View.VISIBLE);
                }
            }
        }
        return Unit.INSTANCE;
    }
}
