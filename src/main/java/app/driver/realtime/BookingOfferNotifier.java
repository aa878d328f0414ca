/*
 * Coroutine body that turns socket events into on-screen booking-offer notifications. create binds
 * one event to a fresh instance sharing the service, and invoke runs invokeSuspend on it straight
 * away and returns Unit. Only a BookingOfferEvent leads to a notification: its JSON payload goes
 * to the user component's notification manager on the SOCKET channel under a localized title.
 * Every other SocketEvent passes through with no effect.
 */
package app.driver.realtime;

import com.caltelin.androidApp.Driver.R;
import com.caltelin.driver.di.user.UserComponentManager;
import com.caltelin.driver.services.Cab9DriverService;
import app.booking.offer.NotificationChannel;

public final class BookingOfferNotifier extends coroutine.impl.CoroutineLambda implements kotlin.jvm.functions.Function2 {
    /**
     * Holds the event bound by create, and invokeSuspend reads it, so it must be set before the
     * body runs.
     */
    public Object event;
    public final Cab9DriverService service;

    public BookingOfferNotifier(Cab9DriverService cab9DriverService, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.service = cab9DriverService;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        BookingOfferNotifier bookingOfferNotifier = new BookingOfferNotifier(this.service, continuation);
        bookingOfferNotifier.event = obj;
        return bookingOfferNotifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each call builds a new instance through create, so two events never share one event
        // field.
        BookingOfferNotifier bookingOfferNotifier = (BookingOfferNotifier) create((SocketEvent) obj, (kotlin.coroutines.Continuation) obj2);
        kotlin.Unit unit = re.j_2.a;
        bookingOfferNotifier.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        String apiValue;
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = we.a_2.COROUTINE_SUSPENDED;
        gd.c_2.l0(obj);
        SocketEvent socketEvent = (SocketEvent) this.event;
        if (socketEvent instanceof BookingOfferEvent) {
            int i = Cab9DriverService.NOTIFICATION_ID;
            UserComponentManager userComponentManager = this.service.userComponentManager;
            // The field is filled in InjectedService.onCreate. If it is still null here, execution
            // cannot go on past throw null.
            if (userComponentManager == null) {
                gd.c_2.n0("userComponentManager");
                throw null;
            }
            NotificationChannel apiValue2 = NotificationChannel.SOCKET;

            apiValue = this.service.getString(R.string.notification_title_booking_offer);

            BookingOfferEvent bookingOfferEvent = (BookingOfferEvent) socketEvent;
            String str = bookingOfferEvent.payload;

            // Arguments passed in order: the SOCKET channel, the localized offer title, an empty
            // string, and the raw JSON payload.
            userComponentManager.getNotificationManager().show(apiValue2, apiValue, "", str);
        }
        return re.j_2.a;
    }
}
