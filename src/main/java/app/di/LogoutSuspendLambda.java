/*
 * Coroutine body run for each signed-in state emitted to a UserAuthFlowActivity. On logout it
 * records an upper-cased log line, opens LoginActivity, and closes the current activity stack.
 */
package app.di;

import android.content.Intent;

import app.auth2.UserAuthState;
import app.auth2.Unauthenticated;
import app.logging.LogDispatcher;
import app.logging.LogTreeRegistry;
import com.caltelin.driver.base.UserAuthFlowActivity;
import com.caltelin.driver.ui.login.LoginActivity;

import java.util.Locale;

/**
 * Reacts to each UserAuthState emission. Only Unauthenticated does anything; other states return
 * without effect.
 */
public final class LogoutSuspendLambda extends coroutine.impl.CoroutineLambda implements kotlin.jvm.functions.Function2 {
    public final UserAuthFlowActivity activity;
    /**
     * The emitted state is stored by create and read by invokeSuspend; each emission gets its own
     * instance.
     */
    public Object flowValue;

    public LogoutSuspendLambda(UserAuthFlowActivity userAuthFlowActivity, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.activity = userAuthFlowActivity;
    }

    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        LogoutSuspendLambda logoutSuspendLambda = new LogoutSuspendLambda(this.activity, continuation);
        // Storing the emitted value on the new instance lets invokeSuspend read it without a
        // parameter.
        logoutSuspendLambda.flowValue = obj;
        return logoutSuspendLambda;
    }

    public final Object invoke(Object obj, Object obj2) {
        // A new lambda is created for every emission, so flowValue is never shared between calls.
        LogoutSuspendLambda logoutSuspendLambda = (LogoutSuspendLambda) create((UserAuthState) obj, (kotlin.coroutines.Continuation) obj2);
        kotlin.Unit unit = re.j_2.a;
        logoutSuspendLambda.invokeSuspend(unit);
        return unit;
    }

    /**
     * Runs straight through and never suspends; it always returns Unit.
     */
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = we.a_2.COROUTINE_SUSPENDED;
        gd.c_2.l0(obj);
        if (((UserAuthState) this.flowValue) instanceof Unauthenticated) {
            LogDispatcher logDispatcher = LogTreeRegistry.logger;
            // Locale.ROOT keeps the upper-casing the same on every device locale, for example a
            // Turkish locale does not change how "i" is upper-cased.
            String upperCase = "Logout user now!!!".toUpperCase(Locale.ROOT);
            gd.c_2.h(upperCase, "this as java.lang.String).toUpperCase(Locale.ROOT)");
            logDispatcher.logInfo(upperCase);
            int i = UserAuthFlowActivity.classInit;
            UserAuthFlowActivity userAuthFlowActivity = this.activity;
            userAuthFlowActivity.getClass();
            LoginActivity.Companion.getClass();
            Intent intent = new Intent(userAuthFlowActivity, (Class<?>) LoginActivity.class);
            userAuthFlowActivity.startActivity(intent);
            // finishAffinity closes this activity and the activities below it in the task that
            // share its affinity, so pressing back from the login screen cannot return to
            // signed-in screens.
            userAuthFlowActivity.finishAffinity();
        }
        return re.j_2.a;
    }
}
