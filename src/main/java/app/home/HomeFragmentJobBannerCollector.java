/*
 * Keeps the home fragment's job-in-progress banner in step with a stream of JobState values. Each
 * call to invoke builds a fresh instance through create, stores the emitted state in L$0 and runs
 * invokeSuspend at once. invokeSuspend shows the banner for an ActiveJob and hides it for anything
 * else. Nothing in the body suspends, so each call finishes before invoke returns Unit.
 */
package app.home;

import android.view.View;

import app.ui.binding.FragmentHomeBinding;
import com.caltelin.driver.ui.home.HomeFragment;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import coroutine.impl.CoroutineLambda;
import dispatch.ActiveJob;
import dispatch.JobState;
import kotlin.jvm.functions.Function2;
import runtime.Intrinsics;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class HomeFragmentJobBannerCollector extends CoroutineLambda implements Function2 {
    /**
     * Holds the JobState passed to create. invokeSuspend reads it, so it has to be set before that
     * call, which create does before returning the instance.
     */
    public Object L$0;
    public final HomeFragment this$0;

    public HomeFragmentJobBannerCollector(HomeFragment homeFragment, Continuation continuation) {
        super(2, continuation);
        this.this$0 = homeFragment;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        Intrinsics.throwOnFailure(object);
        JobState jobState = (JobState) this.L$0;
        FragmentHomeBinding binding = this.this$0.binding;
        Intrinsics.checkNotNull(binding);
        View banner = binding.jobInProgressBanner;
        Intrinsics.checkNotNullExpressionValue(banner, "jobInProgressBanner");
        // Any other state, including null, hides the banner with GONE.
        if (jobState instanceof ActiveJob) {
            // Visibility is written only when it differs from the wanted value, so a repeated
            // state leaves the view untouched.
            if (banner.getVisibility() != View.VISIBLE) {
                banner.setVisibility(View.VISIBLE);
            }
        } else if (banner.getVisibility() != View.GONE) {
            banner.setVisibility(View.GONE);
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object object, Object continuation) {
        // A non-null argument that is not a JobState throws ClassCastException here. The Unit from
        // invokeSuspend is discarded, and Unit is returned directly.
        HomeFragmentJobBannerCollector collector = (HomeFragmentJobBannerCollector) this.create((JobState) object, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        collector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object object, Continuation continuation) {
        HomeFragmentJobBannerCollector collector = new HomeFragmentJobBannerCollector(this.this$0, continuation);
        collector.L$0 = object;
        return collector;
    }
}
