/*
 * Coroutine body, started by a Unit signal, that reports the driver's current status to the server
 * as a DRIVER_SHIFT_UPDATE Socket.IO message. It sends only when the service's mobile state is
 * known, its status is not OFFLINE, and the socket exists and is connected. In every other case
 * nothing is sent and nothing is logged. The message holds the driver id from preferences ("" if
 * missing) and the status's apiValue().
 */
package app.driver.realtime;

import app.booking.DriverStatus;
import com.caltelin.driver.data.models.MobileState;
import com.caltelin.driver.di.user.UserComponentManager;
import com.caltelin.driver.services.Cab9DriverService;
import com.caltelin.driver.services.SocketManager;

import java.util.Map;

import org.json.JSONObject;

public final class ShiftUpdateCoroutine extends coroutine.impl.CoroutineLambda implements kotlin.jvm.functions.Function2 {
    public final Cab9DriverService service;

    public ShiftUpdateCoroutine(Cab9DriverService cab9DriverService, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.service = cab9DriverService;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        // The Unit argument carries no data, so unlike the other lambdas create stores nothing on
        // the new instance.
        return new ShiftUpdateCoroutine(this.service, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ShiftUpdateCoroutine shiftUpdateCoroutine = (ShiftUpdateCoroutine) create((kotlin.Unit) obj, (kotlin.coroutines.Continuation) obj2);
        kotlin.Unit unit = re.j_2.a;
        shiftUpdateCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        SocketManager socketManager;
        DriverStatus driverStatus;
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = we.a_2.COROUTINE_SUSPENDED;
        gd.c_2.l0(obj);
        int i = Cab9DriverService.NOTIFICATION_ID;
        MobileState mobileState = this.service.mobileState();
        // Example: status OFFLINE gives false, and a null state also gives false, so the emit is
        // skipped in both cases.
        if ((mobileState == null || mobileState.status == DriverStatus.OFFLINE) ? false : true) {
            // mobileState() is read a second time, and the status that is sent comes from this
            // later read.
            MobileState mobileState2 = this.service.mobileState();
            if (mobileState2 != null && (driverStatus = mobileState2.status) != null) {
                UserComponentManager userComponentManager = this.service.userComponentManager;
                // userComponentManager is set in InjectedService.onCreate. If it is null,
                // execution cannot go past throw null.
                if (userComponentManager == null) {
                    gd.c_2.n0("userComponentManager");
                    throw null;
                }

                socketManager = userComponentManager.getSocketManager();
                io.socket.client.Socket socket = socketManager.socket;
                // Unlike SendLocationCoroutine, a missing or disconnected socket is skipped here
                // with no exception logged.
                if (socket != null && socket.connected()) {
                    app.collect.a_2 logger = ch.c_2.a;
                    logger.f("SOCKET [Connected:" + socketManager.socket.connected() + ", Emit:DRIVER_SHIFT_UPDATE]");
                    Object[] args = new Object[1];
                    kotlin.Pair[] pairs = new kotlin.Pair[2];
                    String driverId = socketManager.preferences.driverId();
                    pairs[0] = new kotlin.Pair("DriverId", driverId == null ? "" : driverId);
                    // The status goes out as driverStatus.apiValue() and not as the enum constant
                    // itself.
                    pairs[1] = new kotlin.Pair("Status", driverStatus.apiValue());
                    Map map = kotlin.collections.MapsKt.mapOf(pairs);
                    args[0] = new JSONObject(map);
                    socketManager.socket.emit("DRIVER_SHIFT_UPDATE", args);
                }
            }
        }
        return re.j_2.a;
    }
}
