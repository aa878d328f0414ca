/*
 * Coroutine lambda of three arguments that logs an offer's read status at debug level. invoke
 * takes the Boolean from the first argument and the continuation from the third, ignores the
 * second, and runs a new instance at once.
 */
package app.booking.offer;

import kotlin.coroutines.Continuation;
import core.Unit;
import coroutine.impl.CoroutineLambda;
import kotlin.jvm.functions.Function3;
import app.logging.LogTreeRegistry;
import support.Intrinsics;

public final class ReadStatusLogger extends CoroutineLambda implements Function3 {
    public boolean readStatus;

    public ReadStatusLogger(Continuation continuation) {
        super(3, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        boolean newStatus = ((Boolean) obj).booleanValue();
        Continuation continuation = (Continuation) obj3;
        ReadStatusLogger readStatusLogger = new ReadStatusLogger(continuation);
        readStatusLogger.readStatus = newStatus;
        return readStatusLogger.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Intrinsics.throwOnFailure(result);
        boolean readStatus = this.readStatus;
        // This only logs, and the returned Unit carries no result. For example, true is logged as
        // "Offer read status updated -> true".
        LogTreeRegistry.logger.debug("Offer read status updated -> " + readStatus);
        return Unit.INSTANCE;
    }
}
