/*
 * Holds the state needed to resume HomeActivity.awaitHome. On resume, invokeSuspend stores the
 * result and sets the sign bit of label while keeping its lower bits. It then calls awaitHome
 * again with this same object, so awaitHome can continue from result and label.
 */
package app.home;

import com.caltelin.driver.ui.home.HomeActivity;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class HomeActivityContinuation extends ContinuationImpl {

    public HomeActivity savedActivity;
    public Object result;
    public int label;
    public final HomeActivity activity;

    public HomeActivityContinuation(final HomeActivity activity, Continuation continuation) {
        super(continuation);
        this.activity = activity;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return HomeActivity.awaitHome(this.activity, this);
    }
}
