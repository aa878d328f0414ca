/*
 * Starts the home screen's collectors once a coroutine scope is supplied. invoke passes the scope
 * through create into a new instance. invokeSuspend then launches fourteen child coroutines in
 * that scope, each built with the fragment and a null continuation. It returns right away without
 * waiting for any of them, and because all of them run in the scope passed in, that scope decides
 * how long they live.
 */
package app.home;

import com.caltelin.driver.ui.home.HomeFragment;
import com.google.android.gms.internal.measurement.CoroutineLaunchers;
import core.Unit;
import kotlin.coroutines.Continuation;
import coroutine.impl.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import runtime.RuntimeChecks;

public final class HomeFragmentLaunchJob extends SuspendLambda implements Function2 {

    public Object scope;
    public final HomeFragment fragment;

    public HomeFragmentLaunchJob(final HomeFragment fragment, final Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Object any, Continuation continuation) {
        final HomeFragmentLaunchJob homeFragmentLaunchJob = new HomeFragmentLaunchJob(this.fragment, continuation);
        homeFragmentLaunchJob.scope = any;
        return homeFragmentLaunchJob;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        return ((HomeFragmentLaunchJob) this.create((CoroutineScope) o, (Continuation) o2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object any) {
        final CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        RuntimeChecks.throwOnFailure(any);
        final CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        // The launches happen in written order, but each call only starts a coroutine. Nothing
        // here orders what the collectors do once they are running.
        CoroutineLaunchers.launch(coroutineScope, null, 0, new FragmentFlowCollector(this.fragment, null), 3);
        CoroutineLaunchers.launch(coroutineScope, null, 0, new FragmentHandleCollector(this.fragment, null), 3);
        CoroutineLaunchers.launch(coroutineScope, null, 0, new HomeFragmentStateCollector(this.fragment, null), 3);
        CoroutineLaunchers.launch(coroutineScope, null, 0, new HomeAlertCollector(this.fragment, null), 3);
        CoroutineLaunchers.launch(coroutineScope, null, 0, new HomeBannerCollector(this.fragment, null), 3);
        CoroutineLaunchers.launch(coroutineScope, null, 0, new ZoneFragmentLoader(this.fragment, null), 3);
        CoroutineLaunchers.launch(coroutineScope, null, 0, new DriverStatusCollector(this.fragment, null), 3);
        CoroutineLaunchers.launch(coroutineScope, null, 0, new ZoneOverviewCollector(this.fragment, null), 3);
        CoroutineLaunchers.launch(coroutineScope, null, 0, new BookingStateCollector(this.fragment, null), 3);
        CoroutineLaunchers.launch(coroutineScope, null, 0, new LocationCollector(this.fragment, null), 3);
        // Any waiting done inside a launched coroutine, such as DelayedHomeLoad, stays inside it
        // and does not hold back the launches that follow.
        CoroutineLaunchers.launch(coroutineScope, null, 0, new DelayedHomeLoad(this.fragment, null), 3);
        CoroutineLaunchers.launch(coroutineScope, null, 0, new ObserveHomeFlow(this.fragment, null), 3);
        CoroutineLaunchers.launch(coroutineScope, null, 0, new AppConfigCollector(this.fragment, null), 3);
        CoroutineLaunchers.launch(coroutineScope, null, 0, new UserComponentCollector(this.fragment, null), 3);
        return Unit.INSTANCE;
    }
}
