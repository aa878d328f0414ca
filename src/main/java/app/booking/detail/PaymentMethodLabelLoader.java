/*
 * Reads the label of the payment method on a successfully loaded Booking, and returns null for a
 * non-success state or a booking without a payment method. create stores the state in a new
 * instance and invoke runs invokeSuspend on it.
 */
package app.booking.detail;

import com.caltelin.driver.data.models.Booking;

import app.booking.ImageSource;
import app.di.SuccessState;
import app.di.UiState;

public final class PaymentMethodLabelLoader extends coroutine.impl.CoroutineLambda implements kotlin.jvm.functions.Function2 {
    public Object result;

    public PaymentMethodLabelLoader(kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        PaymentMethodLabelLoader paymentMethodLabelLoader = new PaymentMethodLabelLoader(continuation);
        paymentMethodLabelLoader.result = obj;
        return paymentMethodLabelLoader;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((PaymentMethodLabelLoader) create((UiState) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(re.j_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object obj2 = this.result;
        Object obj3 = null;
        if (obj2 instanceof SuccessState) {
            ImageSource paymentMethod = ((Booking) ((SuccessState) obj2).data).paymentMethod;
            // Guards getLabel against a null paymentMethod; whatever getLabel returns is passed on
            // as is.
            if (paymentMethod != null) {
                obj3 = paymentMethod.getLabel();
            }
        }
        return obj3;
    }
}
