/*
 * Coroutine body that receives a CoroutineScope and passes it to n4_2.B four times. Each call gets
 * a new coroutine built from the same service with a null continuation: reconnect, socket connect,
 * offer poll and chat, in that order. The body returns Unit once the fourth call returns.
 */
package app.driver.realtime;

import com.caltelin.driver.services.Cab9DriverService;
import com.google.android.gms.internal.measurement.n4_2;

public final class StartJobsCoroutine extends coroutine.impl.CoroutineLambda implements kotlin.jvm.functions.Function2 {
    /**
     * Holds the CoroutineScope bound by create, which invokeSuspend casts back and hands to each
     * n4_2.B call.
     */
    public Object scope;
    public final Cab9DriverService service;

    public StartJobsCoroutine(Cab9DriverService cab9DriverService, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.service = cab9DriverService;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        StartJobsCoroutine startJobsCoroutine = new StartJobsCoroutine(this.service, continuation);
        startJobsCoroutine.scope = obj;
        return startJobsCoroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        StartJobsCoroutine startJobsCoroutine = (StartJobsCoroutine) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2);
        kotlin.Unit unit = re.j_2.a;
        startJobsCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = we.a_2.COROUTINE_SUSPENDED;
        gd.c_2.l0(obj);
        kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) this.scope;

        // The calls are made in a fixed order, so ReconnectCoroutine is always handed over first
        // and ChatCoroutine last.
        n4_2.B(coroutineScope, null, 0, new ReconnectCoroutine(this.service, null), 3);

        n4_2.B(coroutineScope, null, 0, new SocketConnectCoroutine(this.service, null), 3);

        n4_2.B(coroutineScope, null, 0, new OfferPollCoroutine(this.service, null), 3);

        n4_2.B(coroutineScope, null, 0, new ChatCoroutine(this.service, null), 3);

        return re.j_2.a;
    }
}
