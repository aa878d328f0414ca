/*
 * Coroutine body that forwards each LocationUpdate to the server as a SEND_LOCATION Socket.IO
 * message. create binds one LocationEvent to a fresh instance, and invoke runs the body at once. A
 * message is sent only when the service's mobile state is known and not OFFLINE and the event is a
 * LocationUpdate. The payload is a ten-field JSON object built from the Android Location plus the
 * driver, device and installation ids from preferences. When the socket is missing or disconnected
 * the update is lost and an exception object is logged in its place.
 */
package app.driver.realtime;

import android.location.Location;

import app.booking.DriverStatus;
import app.location.LocationEvent;
import app.location.LocationUpdate;
import com.caltelin.driver.data.models.MobileState;
import com.caltelin.driver.di.user.UserComponentManager;
import com.caltelin.driver.network.LocationUpdateSendException;
import com.caltelin.driver.services.Cab9DriverService;
import com.caltelin.driver.services.SocketManager;

import java.util.Map;

import org.json.JSONObject;

public final class SendLocationCoroutine extends coroutine.impl.CoroutineLambda implements kotlin.jvm.functions.Function2 {
    /**
     * Holds the LocationEvent bound by create, read once by invokeSuspend.
     */
    public Object data;
    public final Cab9DriverService service;

    public SendLocationCoroutine(Cab9DriverService cab9DriverService, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.service = cab9DriverService;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        SendLocationCoroutine sendLocationCoroutine = new SendLocationCoroutine(this.service, continuation);
        sendLocationCoroutine.data = obj;
        return sendLocationCoroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A new instance is created for every event, so concurrent updates never overwrite each
        // other's data field.
        SendLocationCoroutine sendLocationCoroutine = (SendLocationCoroutine) create((LocationEvent) obj, (kotlin.coroutines.Continuation) obj2);
        kotlin.Unit unit = re.j_2.a;
        sendLocationCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = we.a_2.COROUTINE_SUSPENDED;
        gd.c_2.l0(obj);
        LocationEvent locationEvent = (LocationEvent) this.data;
        int i = Cab9DriverService.NOTIFICATION_ID;
        MobileState mobileState = this.service.mobileState();
        // A null mobile state counts as offline, so nothing is sent until the state is known.
        // Example: status OFFLINE with a LocationUpdate returns Unit without touching the socket,
        // and no exception is logged.
        if ((mobileState != null && mobileState.status != DriverStatus.OFFLINE) && (locationEvent instanceof LocationUpdate)) {
            UserComponentManager userComponentManager = this.service.userComponentManager;
            // This field is set in InjectedService.onCreate. If it is still null, execution stops
            // at throw null.
            if (userComponentManager == null) {
                gd.c_2.n0("userComponentManager");
                throw null;
            }
            SocketManager socketManager = userComponentManager.getSocketManager();
            LocationUpdate locationUpdate = (LocationUpdate) locationEvent;
            Location location = locationUpdate.location;

            io.socket.client.Socket socket = socketManager.socket;
            // Emits only when the socket exists and it is connected; otherwise this update is
            // dropped, not queued, and a LocationUpdateSendException is logged.
            if (socket != null && socket.connected()) {
                app.collect.a_2 logger = ch.c_2.a;
                logger.f("SOCKET [Connected:" + socketManager.socket.connected() + ", Emit:SEND_LOCATION]");
                Object[] args = new Object[1];
                // Ten slots, filled at indexes 0 to 9 below; adding a field means making the array
                // larger.
                kotlin.Pair[] pairs = new kotlin.Pair[10];
                String driverId = socketManager.preferences.driverId();
                String str = "";
                // A missing driver id is replaced by "", so the DriverId key always carries a
                // string.
                pairs[0] = new kotlin.Pair("DriverId", driverId == null ? "" : driverId);
                // Latitude and Longitude are doubles. Speed, Bearing and Accuracy are floats. Time
                // is the fix time in milliseconds since the epoch, as Location.getTime returns it.
                pairs[1] = new kotlin.Pair("Latitude", location.getLatitude());
                pairs[2] = new kotlin.Pair("Longitude", location.getLongitude());
                pairs[3] = new kotlin.Pair("Speed", location.getSpeed());
                pairs[4] = new kotlin.Pair("Bearing", location.getBearing());
                pairs[5] = new kotlin.Pair("Accuracy", location.getAccuracy());
                pairs[6] = new kotlin.Pair("Provider", location.getProvider());
                pairs[7] = new kotlin.Pair("Time", location.getTime());
                // The device and installation ids are read straight from SharedPreferences with a
                // null default, then replaced by "" if they are absent.
                String deviceId = socketManager.preferences.sharedPreferences.getString("prefKeyDeviceId", null);
                pairs[8] = new kotlin.Pair("DeviceId", deviceId == null ? "" : deviceId);
                String installationId = socketManager.preferences.sharedPreferences.getString("prefKeyFirebaseInstallationId", null);
                pairs[9] = new kotlin.Pair("FirebaseInstallationId", installationId != null ? installationId : str);
                Map map = kotlin.collections.MapsKt.mapOf(pairs);
                args[0] = new JSONObject(map);
                // The JSON object is the only emit argument and is sent as the body of the
                // SEND_LOCATION event.
                socketManager.socket.emit("SEND_LOCATION", args);
            } else {
                app.collect.a_2 logger = ch.c_2.a;
                io.socket.client.Socket currentSocket = socketManager.socket;
                // The reason text tells a socket that was never created apart from one that exists
                // but is not connected.
                String reason = currentSocket == null ? "Socket not initialized" : !currentSocket.connected() ? "Socket not connected" : "Something else";
                logger.k(new LocationUpdateSendException(reason));
            }
        }
        return re.j_2.a;
    }
}
