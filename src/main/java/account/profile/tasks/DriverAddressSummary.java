/*
 * Turns a UserAuthState into one address string for the authenticated driver, or into null for any
 * other state. invoke makes a fresh copy through create holding the value in input, then runs
 * invokeSuspend once, which never suspends.
 */
package account.profile.tasks;

import com.caltelin.driver.data.models.Driver;

import arrays.ArrayUtils;
import app.auth2.UserAuthState;
import app.auth2.Authenticated;
import checks.Checks;
import collections.CollectionJoiner;
import kotlin.coroutines.Continuation;
import coroutine.impl.CoroutineLambda;
import kotlin.jvm.functions.Function2;
import suspension.CoroutineSingletons;
import unit.Unit;

public final class DriverAddressSummary extends CoroutineLambda implements Function2 {

    public DriverAddressSummary(Continuation $completion) {
        super(2, $completion);
    }

    @Override
    public final Continuation create(Object value, Continuation $completion) {
        DriverAddressSummary lambda = new DriverAddressSummary($completion);
        lambda.input = value;
        return lambda;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        return ((DriverAddressSummary)this.create(value, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;

        Checks.throwOnFailure($result);

        UserAuthState body = (UserAuthState)this.input;

        if (body instanceof Authenticated) {
            Driver driver = ((Authenticated) body).driver;
            // The parts are built in a fixed order: first address line, second address line, town
            // or city, then postcode. ArrayUtils.filterNotNull and then
            // CollectionJoiner.joinToString receive them in that order.
            String[] addressParts = new String[] {driver.getAddress1(), driver.getAddress2(), driver.getTownCity(), driver.getPostcode()};
            return CollectionJoiner.joinToString(ArrayUtils.filterNotNull(addressParts), null, null, null, null, 63);
        } else {
            // A null input lands here as well, because instanceof is false for null.
            return null;
        }
    }

    public Object input;
}
