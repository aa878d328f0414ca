/*
 * Yields the address of the first stop of a successfully loaded Booking, or null when the state
 * isn't a success or the booking has no stops. invoke calls create for a fresh instance holding
 * the state, then runs invokeSuspend on it.
 */
package app.booking.detail;

import com.caltelin.driver.data.models.Booking;

import app.di.SuccessState;
import app.di.UiState;

import java.util.Collection;

public final class PickupAddressLoader extends coroutine.impl.CoroutineLambda implements kotlin.jvm.functions.Function2 {
    public Object result;

    public PickupAddressLoader(kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        PickupAddressLoader pickupAddressLoader = new PickupAddressLoader(continuation);
        pickupAddressLoader.result = obj;
        return pickupAddressLoader;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((PickupAddressLoader) create((UiState) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(re.j_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object obj2 = this.result;
        Object obj3 = null;
        if (obj2 instanceof SuccessState) {
            Collection stops = (Collection) ((Booking) ((SuccessState) obj2).data).stops;
            // The null-or-empty check is required because CollectionsKt.first throws on an empty
            // collection; stops is read again from the booking for that call.
            if (stops != null && !stops.isEmpty()) {
                obj3 = ((Booking.Stop) kotlin.collections.CollectionsKt.first(((Booking) ((SuccessState) obj2).data).stops)).address;
            }
        }
        return obj3;
    }
}
