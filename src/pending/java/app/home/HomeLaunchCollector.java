/*
 * Hands one coroutine scope and one HomeActivity to each of up to nine observer objects through
 * n4_2.B, with eight always passed and one gated on platform support. The scope arrives as
 * invoke's first argument, and create stores it in value on a fresh instance that copies the
 * activity. invokeSuspend on that new instance reads value back and passes each observer in a
 * fixed order.
 */
package app.home;

import android.os.Build;

import com.caltelin.driver.ui.home.HomeActivity;
import com.google.android.gms.internal.measurement.n4_2;

/**
 * Builds the home screen's observers against the coroutine scope handed in as value. Each observer
 * is given the same activity.
 */
public final class HomeLaunchCollector extends coroutine.impl.CoroutineLambda implements kotlin.jvm.functions.Function2 {
    /**
     * The activity is carried from the constructor into every instance create makes, so each
     * observer gets the same reference.
     */
    public final HomeActivity activity;
    public Object value;

    public HomeLaunchCollector(HomeActivity homeActivity, kotlin.coroutines.Continuation continuation) {
        // The 2 passed to super matches the two arguments that invoke receives.
        super(2, continuation);
        this.activity = homeActivity;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        // A new instance is built rather than reusing this one, so the stored scope belongs only
        // to the copy that invokeSuspend runs on.
        HomeLaunchCollector homeLaunchCollector = new HomeLaunchCollector(this.activity, continuation);
        homeLaunchCollector.value = obj;
        return homeLaunchCollector;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The instance create returns must run invokeSuspend, because only that instance holds the
        // scope in value.
        return ((HomeLaunchCollector) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(re.j_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSuspended = we.a_2.COROUTINE_SUSPENDED;
        gd.c_2.l0(obj);
        // This cast depends on create having stored the CoroutineScope that invoke received.
        kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) this.value;
        HomeActivity homeActivity = this.activity;
        // Each call passes null, 0 and 3 alongside the scope and a new observer that has a null
        // continuation.
        n4_2.B(coroutineScope, null, 0, new ObserveHomeModel(homeActivity, null), 3);
        n4_2.B(coroutineScope, null, 0, new ObserveUserComponent(homeActivity, null), 3);
        // The picture-in-picture container observer is only added on API 29 and above, and only on
        // devices that report the picture_in_picture feature. Elsewhere it never runs.
        if (Build.VERSION.SDK_INT >= 29 && homeActivity.getPackageManager().hasSystemFeature("android.software.picture_in_picture")) {
            n4_2.B(coroutineScope, null, 0, new ShowPipContainer(homeActivity, null), 3);
        }
        n4_2.B(coroutineScope, null, 0, new CheckHomeActivityStatus(homeActivity, null), 3);
        n4_2.B(coroutineScope, null, 0, new ActivityStateCollector(homeActivity, null), 3);
        n4_2.B(coroutineScope, null, 0, new ActivityFlowCollector(homeActivity, null), 3);
        n4_2.B(coroutineScope, null, 0, new HomeInitializer(homeActivity, null), 3);
        n4_2.B(coroutineScope, null, 0, new HomeConfigObserver(homeActivity, null), 3);
        n4_2.B(coroutineScope, null, 0, new HomePaymentObserver(homeActivity, null), 3);
        // The same re.j_2.a value returned here is also what invoke passes to invokeSuspend.
        return re.j_2.a;
    }
}
