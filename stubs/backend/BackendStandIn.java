// Backend stand-in (replaces the dispatch company's servers, and the Google web APIs, the routing
// service, the isochrone service and the card-reader vendor's token endpoint, for runs and tests):
// one server on 127.0.0.1 answering every endpoint of the app's service interfaces (app/api) and
// the realtime Socket.IO channel. Started by one call that tests and the start command share:
// BackendStandIn.start(port) returns the base URL; stop() ends it. Its threads are daemons.
package backend;

import static backend.Json.list;
import static backend.Json.obj;

import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneOffset;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public final class BackendStandIn {
    /** The seeded driver's log-in: company code (sent as X-Tenant), user name and password. */
    public static final String COMPANY_CODE = BackendState.COMPANY_CODE;
    public static final String USERNAME = BackendState.USERNAME;
    public static final String PASSWORD = BackendState.INITIAL_PASSWORD;
    public static final String DRIVER_ID = BackendState.DRIVER_ID;

    private static volatile HttpStandInServer server;
    private static volatile SocketIoChannel channel;
    private static volatile BackendState state;

    private BackendStandIn() {
    }

    /**
     * Starts the stand-in on 127.0.0.1 ({@code port} 0 picks a free port) with fresh seed data and
     * returns its base URL, ending in "/". If it already runs, returns the running one's base URL.
     */
    public static synchronized String start(int port) {
        if (server == null) {
            state = new BackendState();
            channel = new SocketIoChannel(new Events());
            try {
                server = new HttpStandInServer(port, BackendStandIn::route);
            } catch (java.io.IOException e) {
                channel.stop();
                throw new IllegalStateException("backend stand-in: cannot listen on 127.0.0.1:" + port, e);
            }
        }
        return baseUrl();
    }

    /** The base URL of the running stand-in, or null when it is not running. */
    public static synchronized String baseUrl() {
        return server == null ? null : "http://127.0.0.1:" + server.port() + "/";
    }

    public static synchronized void stop() {
        if (server != null) {
            server.stop();
            channel.stop();
            server = null;
            channel = null;
            state = null;
        }
    }

    /** Puts the seed data back (log-ins, statuses, bookings, messages...) without restarting. */
    public static synchronized void reset() {
        if (state != null) state = new BackendState();
    }

    /**
     * Pushes a realtime event to every connected app socket; {@code json} is the event's argument as
     * JSON text (an object, array, string or number) or null for none. Returns how many got it.
     */
    public static int push(String event, String json) {
        SocketIoChannel c = channel;
        return c == null ? 0 : c.push(event, json);
    }

    /** The events the app emitted on the socket so far, each as {event name, first argument as JSON}. */
    public static List<String[]> receivedEvents() {
        SocketIoChannel c = channel;
        return c == null ? List.of() : new ArrayList<>(c.received());
    }

    /** How many app sockets are connected to the realtime channel. */
    public static int connectedSockets() {
        SocketIoChannel c = channel;
        if (c == null) return 0;
        int n = 0;
        for (SocketIoChannel.Session s : c.sessions()) {
            if (s.connected) n++;
        }
        return n;
    }

    /** Makes every issued access token expired, so the next call with one gets a 401. */
    public static void expireTokens() {
        BackendState s = state();
        synchronized (s) {
            s.tokens.replaceAll((token, expiry) -> Instant.now().minusSeconds(1));
        }
    }

    /**
     * Offers the waiting unallocated booking (a new one when none is left) to the driver: records the
     * offer (answered later by the app's accept or reject call) and pushes NEW_BOOKING_OFFER with its
     * payload. Returns the offer id.
     */
    public static String offerBooking() {
        BackendState s = state();
        String payload;
        String offerId;
        synchronized (s) {
            BackendState.Booking waiting = null;
            for (BackendState.Booking b : s.bookings) {
                boolean offered = s.offers.values().stream().anyMatch(o -> o.bookingId.equals(b.id) && o.answer == null
                        && o.expires.isAfter(Instant.now()));
                if (b.isOpen() && !b.jobPool && !offered) waiting = b;
            }
            if (waiting == null) {
                // dispatch takes a new booking
                waiting = s.addBooking(s.nextId("bk"), Instant.now().plus(Duration.ofMinutes(20)), "Unallocated");
                waiting.stop(s.bookings.size() % s.places.size()).stop((s.bookings.size() + 3) % s.places.size());
                waiting.distance = BackendState.round(BackendState.metres(waiting.stopLat(0), waiting.stopLng(0),
                        waiting.stopLat(1), waiting.stopLng(1)) / 1609.344);
                waiting.amount = BackendState.round(4 + waiting.distance * 2.2);
            }
            BackendState.Offer offer = new BackendState.Offer(s.nextId("offer"), waiting.id, Instant.now().plusSeconds(30));
            s.offers.put(offer.id, offer);
            offerId = offer.id;
            payload = Json.write(s.offerJson(offer));
        }
        push("NEW_BOOKING_OFFER", payload);
        return offerId;
    }

    /** A message from dispatch: stored in the conversation and pushed as NEW_CHAT_MESSAGE. */
    public static void sendDispatcherMessage(String body) {
        sendDispatcherMessage(body, "Text");
    }

    /** The same with the message's Type: dispatch marks a message "Persistent" to have the app keep it until read. */
    public static void sendDispatcherMessage(String body, String type) {
        BackendState s = state();
        String json;
        synchronized (s) {
            Map<String, Object> message = s.addMessage(BackendState.STAFF_ID, body, list(), null, Instant.now(), false);
            message.put("Type", type);
            json = Json.write(message);
        }
        push("NEW_CHAT_MESSAGE", json);
    }

    /** Dispatch cancels one of the driver's bookings: its status becomes Cancelled; pushes BOOKING_CANCELLED. */
    public static void cancelBooking(String bookingId) {
        BackendState s = state();
        String json;
        synchronized (s) {
            BackendState.Booking b = s.booking(bookingId);
            if (b == null) throw new IllegalArgumentException("no booking " + bookingId);
            b.status = "Cancelled";
            if (b.id.equals(s.activeBookingId)) {
                s.activeBookingId = null;
                if ("OnJob".equals(s.driverStatus)) s.setDriverStatus("Online");
            }
            json = Json.write(b.json());
        }
        push("BOOKING_CANCELLED", json);
    }

    /** Dispatch puts the driver on a break: status OnBreak; pushes DRIVER_FORCED_BREAK. */
    public static void forceBreak() {
        BackendState s = state();
        synchronized (s) {
            s.setDriverStatus("OnBreak");
        }
        push("DRIVER_FORCED_BREAK", Json.write(obj("DriverId", DRIVER_ID, "Status", "OnBreak")));
    }

    /** Dispatch closes the driver's shift: status Offline; pushes SHIFT_CLOSED_ALERT. */
    public static void closeShift() {
        BackendState s = state();
        synchronized (s) {
            s.setDriverStatus("Offline");
            s.shift = null;
        }
        push("SHIFT_CLOSED_ALERT", Json.write(obj("DriverId", DRIVER_ID, "Status", "Offline")));
    }

    /**
     * The driver signs in on another device: that installation becomes the registered one, so the
     * app's next call with its own installation id gets a 409, and the connected app sockets get the
     * realtime {@code deviceConflict} event. Returns the other installation id.
     */
    public static String signInElsewhere() {
        BackendState s = state();
        String installation;
        synchronized (s) {
            s.registeredInstallationId = "installation-elsewhere";
            installation = s.registeredInstallationId;
        }
        push("deviceConflict", null);
        return installation;
    }

    /** The driver's current status as the stand-in holds it (Offline, Online, OnJob, Clearing, OnBreak). */
    public static String driverStatus() {
        BackendState s = state();
        synchronized (s) {
            return s.driverStatus;
        }
    }

    /** The push tokens of the devices registered for the driver. */
    public static List<String> deviceTokens() {
        BackendState s = state();
        synchronized (s) {
            List<String> tokens = new ArrayList<>();
            for (Map<String, Object> d : s.devices) tokens.add(String.valueOf(d.get("Token")));
            return tokens;
        }
    }

    /**
     * Sets one of the company's settings that the next log-in answer carries (ClientGoogleApiKey,
     * ShowBookingOfferPickup, ShowBookingOfferDestination, ShowBookingOfferCommission,
     * ShowTimeOnPastBooking); null leaves it out of the answer.
     */
    public static void setCompanySetting(String name, Object value) {
        BackendState s = state();
        synchronized (s) {
            if (value == null) s.companySettings.remove(name); else s.companySettings.put(name, value);
        }
    }

    /** A field of the driver's profile as the stand-in holds it (Email, Mobile, BankSortCode...). */
    public static String driverField(String key) {
        BackendState s = state();
        synchronized (s) {
            return (String) s.driver.get(key);
        }
    }

    /** The id of the driver's current vehicle as the stand-in holds it. */
    public static String currentVehicleId() {
        BackendState s = state();
        synchronized (s) {
            return s.currentVehicleId;
        }
    }

    /** The user names a password reset was asked for, oldest first. */
    public static List<String> passwordResets() {
        BackendState s = state();
        synchronized (s) {
            return new ArrayList<>(s.passwordResets);
        }
    }

    /** A booking's payment status (Unpaid; Paid after an approved card payment, Failed after a declined one). */
    public static String paymentStatus(String bookingId) {
        BackendState s = state();
        synchronized (s) {
            BackendState.Booking b = s.booking(bookingId);
            return b == null ? null : b.paymentStatus;
        }
    }

    /** The driver's active booking as the app reads it (null without one). */
    public static String activeBooking() {
        BackendState s = state();
        synchronized (s) {
            BackendState.Booking b = s.activeBookingId == null ? null : s.booking(s.activeBookingId);
            return b == null ? null : Json.write(b.json());
        }
    }

    /**
     * The known place nearest to a position, within a kilometre, as the geocode answer formats it
     * ("name, area"), or null: what a device's geocoder finds there (the start command's device).
     */
    public static String placeNear(double lat, double lng) {
        String found = null;
        double best = 1000;
        for (Object[] place : state().places) {
            double metres = BackendState.metres(lat, lng, (Double) place[3], (Double) place[4]);
            if (metres < best) {
                best = metres;
                found = place[1] + ", " + place[2];
            }
        }
        return found;
    }

    static synchronized BackendState state() {
        if (state == null) throw new IllegalStateException("backend stand-in is not running: call BackendStandIn.start(port)");
        return state;
    }

    // ---------------------------------------------------------------------------------------------
    // HTTP

    private static HttpStandInServer.Response route(HttpStandInServer.Request rq) {
        String path = rq.path.startsWith("/") ? rq.path.substring(1) : rq.path;
        if (path.equals("socket.io") || path.startsWith("socket.io/")) {
            SocketIoChannel c = channel;
            return c == null ? status(503, "stopped") : c.handle(rq);
        }
        BackendState s = state();
        synchronized (s) {
            return new Call(s, rq, path).answer();
        }
    }

    private static HttpStandInServer.Response json(int code, Object body) {
        return HttpStandInServer.Response.text(code, "application/json; charset=utf-8", Json.write(body));
    }

    private static HttpStandInServer.Response ok(Object body) {
        return json(200, body);
    }

    private static HttpStandInServer.Response status(int code, String message) {
        return json(code, obj("success", false, "message", message, "Message", message));
    }

    private static HttpStandInServer.Response generic(Object result) {
        return ok(obj("success", true, "result", result));
    }

    /** One request against the state; the state's lock is held. */
    private static final class Call {
        final BackendState s;
        final HttpStandInServer.Request rq;
        final String path;
        final String method;

        Call(BackendState s, HttpStandInServer.Request rq, String path) {
            this.s = s;
            this.rq = rq;
            this.path = path;
            this.method = rq.method;
        }

        boolean is(String m, String p) {
            return method.equals(m) && path.equals(p);
        }

        Object body() {
            return Json.parse(rq.bodyText());
        }

        HttpStandInServer.Response answer() {
            // endpoints without the app's token: log-in, forgotten password, third-party services, files
            if (is("POST", "Token")) return login();
            if (is("POST", "api/CustomerApp/ForgotPassword")) return forgotPassword();
            if (path.startsWith("maps/api/")) return google();
            // the routing, isochrone and card-reader services at the root or under their own folder
            String service = path.replaceFirst("^(routing|mapbox|sumup)/", "");
            if (method.equals("GET") && service.equals("route")) return route();
            if (method.equals("GET") && service.equals("isochrone")) return isochrone();
            if (service.startsWith("isochrone/v1/mapbox/driving/")) return mapbox(service);
            if (method.equals("POST") && service.equals("token")) return sumUpToken();
            if (method.equals("GET") && path.startsWith("files/")) return file(path.substring(6));
            if (method.equals("GET") && path.equals("web/step")) return webStep();
            if ((method.equals("GET") || path.equals("web/chat/driver/index.html")) && path.startsWith("web/")) return WebPages.page(rq, path, s);
            // the driver portal page's document upload (its form carries the token in the query): the portal page again, with the documents listed
            if (method.equals("POST") && path.equals("web/driver-portal/app/documents")) {
                if (!s.tokenValid(rq.query("token"))) return status(401, "Authorization has been denied for this request.");
                HttpStandInServer.Response r = upload(s.portalDocuments);
                return r.status != 200 ? r : WebPages.page(rq, "web/driver-portal/app/index.html", s);
            }

            // calls made before the token is stored carry it explicitly; all need a valid one
            String auth = rq.header("authorization");
            String token = auth == null ? null : auth.replaceFirst("(?i)^bearer\\s+", "").trim();
            if (!s.tokenValid(token)) return status(401, "Authorization has been denied for this request.");
            String installation = rq.header("firebaseinstallationid");
            boolean deviceCalls = path.endsWith("driver-api/add-device") || path.endsWith("driver-api/check-install")
                    || path.endsWith("driver-api/register-install") || path.endsWith("driver-api/device");
            if (!deviceCalls && installation != null && !installation.isEmpty() && s.registeredInstallationId != null
                    && !installation.equals(s.registeredInstallationId)) {
                return status(409, "This account is signed in on another device.");
            }
            HttpStandInServer.Response r = legacy();
            if (r == null) r = driverApi();
            if (r == null) r = chat();
            return r != null ? r : status(404, "No endpoint " + method + " /" + path);
        }

        // --- A. legacy API ----------------------------------------------------------------------

        HttpStandInServer.Response login() {
            java.util.Map<String, List<String>> form = new java.util.LinkedHashMap<>();
            HttpStandInServer.parseForm(rq.bodyText(), form);
            String grant = first(form, "grant_type");
            if (!"password".equals(grant)) {
                return json(400, obj("error", "unsupported_grant_type", "error_description", "grant_type must be password"));
            }
            String tenant = rq.header("x-tenant");
            if (tenant == null || !tenant.trim().equalsIgnoreCase(BackendState.COMPANY_CODE)) {
                return json(401, obj("error", "invalid_client", "error_description", "Unknown company code."));
            }
            String user = first(form, "username");
            if (user == null || !user.trim().equalsIgnoreCase(BackendState.USERNAME) || !s.password.equals(first(form, "password"))) {
                return json(401, obj("error", "invalid_grant", "error_description", "The user name or password is incorrect."));
            }
            String token = s.newToken();
            Instant now = Instant.now();
            return ok(obj("access_token", token, "token_type", "bearer", "expires_in", s.tokenLifetime.getSeconds(),
                    "userName", BackendState.USERNAME, ".issued", BackendState.iso(now),
                    ".expires", BackendState.iso(now.plus(s.tokenLifetime)),
                    "payload", Json.write(payload())));
        }

        /** The user's and the company's details the log-in answer carries as JSON text. */
        Map<String, Object> payload() {
            Map<String, Object> payload = obj("UserId", "usr-1001", "DriverId", BackendState.DRIVER_ID, "TenantId", BackendState.TENANT_ID,
                    "CompanyCode", BackendState.COMPANY_CODE, "Username", BackendState.USERNAME,
                    "DisplayName", s.driver.get("FirstName") + " " + s.driver.get("LastName"));
            payload.putAll(s.companySettings);
            return payload;
        }

        HttpStandInServer.Response forgotPassword() {
            String user = rq.query("username");
            if (user == null || !user.trim().equalsIgnoreCase(BackendState.USERNAME)) return status(404, "User not found.");
            s.passwordResets.add(user);
            return ok(obj("success", true, "message", "A password reset link has been sent."));
        }

        HttpStandInServer.Response legacy() {
            if (is("PUT", "api/Account/ChangePassword")) {
                Object b = body();
                String current = Json.string(b, "currentPassword", "CurrentPassword", "OldPassword");
                String next = Json.string(b, "newPassword", "NewPassword");
                String confirm = Json.string(b, "newPasswordConfirm", "ConfirmPassword", "NewPasswordConfirm");
                if (!s.password.equals(current)) return status(400, "The current password is incorrect.");
                if (next == null || next.length() < 6) return status(400, "The new password must be at least 6 characters long.");
                if (!next.equals(confirm)) return status(400, "The new password and confirmation password do not match.");
                s.password = next;
                return ok(obj("success", true, "message", "Password changed."));
            }
            if (is("GET", "api/Expense/types")) return ok(s.expenseTypes);
            if (is("GET", "api/DriverPayments/pdf")) {
                String id = rq.query("paymentId");
                for (Map<String, Object> p : s.payments) {
                    if (p.get("_id").equals(id)) {
                        return new HttpStandInServer.Response(200, "application/pdf", pdf("Driver payment " + p.get("Reference")
                                + "  total " + p.get("Total")));
                    }
                }
                return status(404, "Payment not found.");
            }
            if (is("POST", "api/booking/passenger-signature")) {
                BackendState.Booking b = s.booking(rq.query("bookingId"));
                if (b == null) return status(404, "Booking not found.");
                if (rq.body.length == 0) return status(400, "No signature sent.");
                b.signatureBytes = rq.body.length;
                return ok(obj("success", true));
            }
            if (is("GET", "api/bookings/CheckDriverStart")) {
                BackendState.Booking b = s.booking(rq.query("BookingId"));
                if (b == null) return status(404, "Booking not found.");
                Double lat = num(rq.query("Latitude")), lng = num(rq.query("Longitude"));
                if (lat != null && lng != null) {
                    s.latitude = lat;
                    s.longitude = lng;
                }
                long minutes = Duration.between(Instant.now(), b.bookedAt).toMinutes();
                boolean canStart = minutes <= 60;
                return ok(obj("CanStart", canStart, "BookingId", b.id, "MinutesToPickup", minutes,
                        "Message", canStart ? null : "It is too early to start this job."));
            }
            return null;
        }

        // --- B. driver API ----------------------------------------------------------------------

        HttpStandInServer.Response driverApi() {
            int at = path.indexOf("driver-api/");
            int tp = path.indexOf("tp-api/");
            if (tp >= 0 && method.equals("POST") && path.startsWith("incar-payments/sumup/", tp + 7)) {
                return sumUpPayment(path.substring(tp + 7 + "incar-payments/sumup/".length()));
            }
            if (at < 0) return null;
            String p = path.substring(at + "driver-api/".length());
            switch (method + " " + p) {
                case "POST add-device": {
                    Object b = body();
                    Map<String, Object> d = obj("_id", s.nextId("dev"), "Token", Json.string(b, "DeviceToken"),
                            "Name", Json.string(b, "DeviceName"), "Model", Json.string(b, "DeviceModel"),
                            "Type", Json.string(b, "DeviceType"), "TimeStamp", BackendState.iso(Instant.now()));
                    s.devices.removeIf(x -> x.get("Token") != null && x.get("Token").equals(d.get("Token")));
                    s.devices.add(d);
                    return ok(d);
                }
                case "GET check-install":
                    return ok(obj("_id", "inst-" + BackendState.DRIVER_ID, "Devices", s.devices, "OwnerId", BackendState.DRIVER_ID,
                            "OwnerType", "Driver", "TenantId", BackendState.TENANT_ID, "VersionNumber", "7.6.2",
                            "FirebaseInstallationId", s.registeredInstallationId));
                case "POST register-install": {
                    String id = rq.query("firebaseInstallationId");
                    if (id == null || id.isEmpty()) return status(400, "firebaseInstallationId is required.");
                    s.registeredInstallationId = id;
                    return generic(obj("FirebaseInstallationId", id));
                }
                case "DELETE device": {
                    String token = rq.query("DeviceToken");
                    boolean removed = s.devices.removeIf(x -> token != null && token.equals(x.get("Token")));
                    return removed ? ok(obj("success", true)) : status(404, "Device not found.");
                }
                case "GET profile":
                    return ok(profile());
                case "PUT profile": {
                    Object b = body();
                    String email = Json.string(b, "email", "Email");
                    if (email != null && !email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) return status(400, "The email address is not valid.");
                    String[][] fields = {{"email", "Email"}, {"mobile", "Mobile"}, {"bankAccountNo", "BankAccountNo"},
                            {"bankName", "BankName"}, {"bankSortCode", "BankSortCode"}};
                    for (String[] f : fields) {
                        String v = Json.string(b, f[0], f[1]);
                        if (v != null) s.driver.put(f[1], v);
                    }
                    return generic(profile());
                }
                case "GET state":
                    return ok(s.mobileState());
                case "GET app-settings":
                    return ok(obj("_id", "settings-1", "TenantId", BackendState.TENANT_ID,
                            "BiddingTabs", s.biddingTabs, "ShowJobPoolOnJob", s.showJobPoolOnJob));
                case "GET lanratro-config":
                    return ok(obj("Enabled", true, "Zones", list(obj("Name", "Central", "Polyline", "oy_yH~`f@_pR??oh\\~oR?"))));
                case "GET heatmap/booking-stop-details": {
                    Double mins = num(rq.query("minsFilter"));
                    Instant until = Instant.now().plus(Duration.ofMinutes(mins == null ? 60 : mins.longValue()));
                    List<Object> points = new ArrayList<>();
                    for (BackendState.Booking b : s.bookings) {
                        if (!b.isPast() && !b.bookedAt.isAfter(until)) {
                            for (Object stop : b.stops) {
                                points.add(obj("Latitude", Json.get(stop, "Latitude"), "Longitude", Json.get(stop, "Longitude")));
                            }
                        }
                    }
                    return ok(points);
                }
                case "GET plot": {
                    Double lat = num(rq.query("Latitude")), lng = num(rq.query("Longitude"));
                    if (lat == null || lng == null) return status(400, "Latitude and Longitude are required.");
                    // Each zone's queue; the driver's place is after those waiting in the zone the point is in.
                    List<Object> out = new ArrayList<>();
                    for (Map<String, Object> z : s.zones) {
                        double d = BackendState.metres(lat, lng, (Double) z.get("Latitude"), (Double) z.get("Longitude"));
                        int waiting = (Integer) z.get("DriversInQueue");
                        boolean inside = d < (Integer) z.get("Radius");
                        out.add(obj("ZoneId", z.get("_id"), "ZoneName", z.get("Name"), "Distance", Math.round(d),
                                "DriversInQueue", waiting, "Position", inside ? waiting + 1 : null));
                    }
                    return ok(out);
                }
                case "GET offer/reject-reasons":
                    return ok(s.rejectReasons);
                case "POST offer/notification": {
                    BackendState.Offer o = s.pendingOffer();
                    return ok(obj("success", true, "result", o == null ? null : s.offerJson(o)));
                }
                case "GET booking/upcoming-bookings": {
                    List<Object> out = new ArrayList<>();
                    s.bookings.stream().filter(b -> BackendState.DRIVER_ID.equals(b.driverId) && !b.isPast())
                            .sorted(Comparator.comparing(b -> b.bookedAt)).forEach(b -> out.add(b.json()));
                    return ok(out);
                }
                case "GET booking/historic-bookings":
                    return historic();
                case "GET booking/details": {
                    BackendState.Booking b = s.booking(rq.query("bookingId"));
                    return b == null ? status(404, "Booking not found.") : ok(b.json());
                }
                case "POST booking/acknowledge": {
                    BackendState.Booking b = mine(rq.query("bookingId"));
                    if (b == null) return status(404, "Booking not found.");
                    b.confirmed = true;
                    if ("Allocated".equals(b.status)) b.status = "Acknowledged";
                    return generic(b.json());
                }
                case "GET booking/expenses": {
                    BackendState.Booking b = s.booking(rq.query("bookingId"));
                    return b == null ? status(404, "Booking not found.") : ok(b.expenses);
                }
                case "POST booking/add-expense": {
                    BackendState.Booking b = mine(rq.query("bookingId"));
                    if (b == null) return status(404, "Booking not found.");
                    Object e = body();
                    Double amount = Json.number(e, "Amount", "amount");
                    if (amount == null || amount <= 0) return status(400, "The amount must be more than zero.");
                    String description = Json.string(e, "Description", "description", "Name");
                    String typeId = Json.string(e, "ExpenseTypeId", "expenseTypeId", "_id", "Id", "id");
                    if (description == null) {
                        for (Map<String, Object> t : s.expenseTypes) if (t.get("_id").equals(typeId)) description = (String) t.get("Description");
                    }
                    Map<String, Object> added = obj("_id", s.nextId("be"), "ExpenseTypeId", typeId, "Description", description,
                            "Amount", amount, "Approved", null, "DateTime", BackendState.iso(Instant.now()));
                    b.expenses.add(added);
                    return generic(added);
                }
                case "POST shift/online":
                    return goOnline();
                case "POST shift/offline":
                    if ("OnJob".equals(s.driverStatus)) return status(400, "Finish the current job before going offline.");
                    s.setDriverStatus("Offline");
                    s.shift = null;
                    return generic(null);
                case "POST shift/onbreak":
                    if ("OnJob".equals(s.driverStatus)) return status(400, "Finish the current job before taking a break.");
                    if ("Offline".equals(s.driverStatus)) return status(400, "Start a shift first.");
                    s.setDriverStatus("OnBreak");
                    return generic(null);
                case "PUT shift/reset-dispatch-settings":
                    s.maxDispatchTime = null;
                    s.maxDispatchDistance = null;
                    if (s.shift != null) {
                        s.shift.put("MaxDispatchTime", null);
                        s.shift.put("MaxDispatchDistance", null);
                    }
                    return generic(null);
                case "GET vehicles":
                    return ok(s.vehiclesJson());
                case "PUT vehicles/set-current": {
                    Map<String, Object> v = s.vehicleFor(rq.query("vehicleId"));
                    if (v == null) return status(404, "Vehicle not found.");
                    if ("OnJob".equals(s.driverStatus)) return status(400, "The vehicle cannot change during a job.");
                    s.currentVehicleId = (String) v.get("Id");
                    return generic(null);
                }
                case "GET payments":
                    return payments();
                case "GET job-pool/all":
                case "GET job-pool/bid-offered":
                case "GET job-pool/archived-bookings":
                case "GET job-pool/Recent":
                case "GET job-pool/nearby":
                    return jobPool(p.substring("job-pool/".length()));
                case "POST job-pool/offer": {
                    BackendState.Booking b = s.booking(rq.query("bookingId"));
                    if (b == null || !b.jobPool) return status(404, "Job not found.");
                    if (!b.isOpen()) return status(400, "This job is no longer available.");
                    Double amount = num(rq.query("amount"));
                    if (amount != null && amount <= 0) return status(400, "The bid must be more than zero.");
                    if (amount == null && !b.auction) {
                        b.driverId = BackendState.DRIVER_ID;
                        b.status = "Allocated";
                        b.jobPool = false;
                        return generic(b.json());
                    }
                    b.bidAmount = amount != null ? amount : b.amount;
                    return generic(null);
                }
                case "POST job-pool/archive": {
                    BackendState.Booking b = s.booking(rq.query("bookingId"));
                    if (b == null || !b.jobPool) return status(404, "Job not found.");
                    b.archived = true;
                    return generic(null);
                }
                case "GET job-pool/check-booking-available": {
                    BackendState.Booking b = s.booking(rq.query("bookingId"));
                    return b == null ? status(404, "Job not found.") : ok(obj("isOpenToBid", b.jobPool && b.isOpen()));
                }
                case "POST price-bidding-booking": {
                    BackendState.Booking b = s.booking(rq.query("bookingId"));
                    return b == null ? status(404, "Job not found.") : ok(obj("commission", BackendState.round(b.amount * 0.15)));
                }
                case "POST lanratro/booking":
                    return lanraTro();
                default:
                    break;
            }
            if (p.startsWith("offer/") && (method.equals("PUT") || method.equals("POST"))) return answerOffer(p.substring(6));
            if (p.startsWith("booking/") && (method.equals("PUT") || method.equals("POST"))) return bookingStatus(p);
            return null;
        }

        Map<String, Object> profile() {
            Map<String, Object> d = new java.util.LinkedHashMap<>(s.driver);
            d.put("Status", s.driverStatus);
            return d;
        }

        BackendState.Booking mine(String id) {
            BackendState.Booking b = s.booking(id);
            return b != null && BackendState.DRIVER_ID.equals(b.driverId) ? b : null;
        }

        HttpStandInServer.Response historic() {
            LocalDate from = date(rq.query("from"), rq.query("date"), rq.query("startDate"), rq.query("Date"));
            LocalDate to = date(rq.query("to"), rq.query("endDate"));
            if (to == null && from != null && (rq.query("date") != null || rq.query("Date") != null)) to = from;
            List<Object> out = new ArrayList<>();
            final LocalDate f = from, t = to;
            s.bookings.stream().filter(b -> BackendState.DRIVER_ID.equals(b.driverId) && b.isPast())
                    .filter(b -> {
                        LocalDate day = LocalDate.ofInstant(b.bookedAt, ZoneOffset.UTC);
                        return (f == null || !day.isBefore(f)) && (t == null || !day.isAfter(t));
                    })
                    .sorted(Comparator.comparing((BackendState.Booking b) -> b.bookedAt).reversed())
                    .forEach(b -> out.add(b.json()));
            return ok(out);
        }

        HttpStandInServer.Response goOnline() {
            if (s.currentVehicleId == null) return status(400, "Select a vehicle before starting a shift.");
            String end = rq.query("shiftEndTime");
            Instant endTime = null;
            if (end != null && !end.isEmpty()) {
                endTime = instant(end);
                if (endTime == null) return status(400, "shiftEndTime is not a date.");
                if (!endTime.isAfter(Instant.now())) return status(400, "The shift end time must be in the future.");
            }
            Double time = num(rq.query("maximumDispatchTime"));
            Double distance = num(rq.query("maximumDispatchDistance"));
            if (time != null) s.maxDispatchTime = time.intValue();
            if (distance != null) s.maxDispatchDistance = distance;
            if (s.shift == null) {
                s.shift = obj("_id", s.nextId("shift"), "StartTime", BackendState.iso(Instant.now()),
                        "EstEndTime", BackendState.iso(endTime), "LastKnownLat", s.latitude,
                        "LastKnownLng", s.longitude, "Stats", obj("Bookings", 0, "Earnings", 0.0, "Distance", 0.0),
                        "DriverId", BackendState.DRIVER_ID, "VehicleId", s.currentVehicleId);
            }
            if (endTime != null) s.shift.put("EstEndTime", BackendState.iso(endTime));
            s.shift.put("MaxDispatchTime", s.maxDispatchTime);
            s.shift.put("MaxDispatchDistance", s.maxDispatchDistance);
            s.setDriverStatus(s.activeBookingId != null ? "OnJob" : "Online");
            return ok(s.shift);
        }

        HttpStandInServer.Response payments() {
            LocalDate from = date(rq.query("from")), to = date(rq.query("to"));
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> p : s.payments) {
                LocalDate start = LocalDate.ofInstant(Instant.parse((String) p.get("StartDate")), ZoneOffset.UTC);
                LocalDate end = LocalDate.ofInstant(Instant.parse((String) p.get("EndDate")), ZoneOffset.UTC);
                if ((to == null || !start.isAfter(to)) && (from == null || end.isAfter(from))) out.add(p);
            }
            return ok(out);
        }

        HttpStandInServer.Response jobPool(String kind) {
            int records = Math.max(1, intOr(rq.query("records"), 20));
            int page = Math.max(1, intOr(rq.query("pageNumber"), 1));
            LocalDate from = date(rq.query("startDate")), to = date(rq.query("endDate"));
            Double lat = num(rq.query("latitude")), lng = num(rq.query("longitude"));
            if (lat == null || lng == null) {
                lat = s.latitude;
                lng = s.longitude;
            }
            List<BackendState.Booking> list = new ArrayList<>();
            for (BackendState.Booking b : s.bookings) {
                if (!b.jobPool) continue;
                LocalDate day = LocalDate.ofInstant(b.bookedAt, ZoneOffset.UTC);
                boolean inRange = (from == null || !day.isBefore(from)) && (to == null || !day.isAfter(to));
                switch (kind) {
                    case "archived-bookings": if (b.archived && inRange) list.add(b); break;
                    case "bid-offered": if (b.bidAmount != null && !b.archived && inRange) list.add(b); break;
                    case "all": if (b.isOpen() && !b.archived && inRange) list.add(b); break;
                    default: if (b.isOpen() && !b.archived) list.add(b); break;
                }
            }
            final double la = lat, ln = lng;
            if (kind.equals("nearby")) {
                list.sort(Comparator.comparingDouble(b -> BackendState.metres(la, ln, b.stopLat(0), b.stopLng(0))));
            } else if (kind.equals("Recent")) {
                list.sort(Comparator.comparing((BackendState.Booking b) -> b.createdAt).reversed());
            } else {
                list.sort(Comparator.comparing(b -> b.bookedAt));
            }
            List<Object> out = new ArrayList<>();
            for (int i = (page - 1) * records; i < Math.min(list.size(), page * records); i++) out.add(list.get(i).jobPoolJson(la, ln));
            return ok(out);
        }

        HttpStandInServer.Response lanraTro() {
            Object b = body();
            Double lat = Json.number(b, "PickupLatitude", "pickupLat"), lng = Json.number(b, "PickupLongitude", "pickupLng");
            String summary = Json.string(b, "PickupStopSummary", "pickupStopSummary");
            if (lat == null || lng == null || summary == null) return status(400, "A pick-up is required.");
            if (s.activeBookingId != null) return status(400, "Finish the current job first.");
            BackendState.Booking nb = s.addBooking(s.nextId("bk"), Instant.now(), "PassengerOnBoard");
            nb.startTime = nb.bookedAt;
            nb.passenger = null;
            nb.stops.add(obj("Id", s.nextId("stop"), "Address", summary, "StopSummary", summary, "Postcode", null,
                    "Latitude", lat, "Longitude", lng, "StopOrder", 0));
            Double dLat = Json.number(b, "DropLatitude", "dropLat"), dLng = Json.number(b, "DropLongitude", "dropLng");
            String drop = Json.string(b, "DropStopSummary", "dropStopSummary");
            if (dLat != null && dLng != null) {
                nb.stops.add(obj("Id", s.nextId("stop"), "Address", drop, "StopSummary", drop, "Postcode", null,
                        "Latitude", dLat, "Longitude", dLng, "StopOrder", 1));
                nb.distance = BackendState.round(BackendState.metres(lat, lng, dLat, dLng) / 1609.344);
            }
            nb.asDirected = Boolean.TRUE.equals(Json.get(b, "AsDirected", "asDirected")) || nb.stops.size() < 2;
            nb.driverId = BackendState.DRIVER_ID;
            nb.confirmed = true;
            s.activeBookingId = nb.id;
            s.setDriverStatus("OnJob");
            // as for the bookings dispatch gives the driver: the app reads its state again on the event
            push("NEW_BOOKING", Json.write(nb.json()));
            return ok(obj("Id", nb.id));
        }

        /** Offer answers: {@code offer/accept?offerId=} and {@code offer/reject?offerId=&rejectReasonId=}. */
        HttpStandInServer.Response answerOffer(String action) {
            BackendState.Offer o = s.offers.get(rq.query("offerId"));
            if (o == null) return status(404, "Offer not found.");
            if (o.answer != null) return status(400, "The offer has already been answered.");
            if (o.expires.isBefore(Instant.now())) return status(410, "The offer has expired.");
            BackendState.Booking b = s.booking(o.bookingId);
            String a = action.toLowerCase(Locale.ROOT);
            if (a.startsWith("reject") || a.startsWith("decline")) {
                String reason = rq.query("rejectReasonId");
                if (reason != null && s.rejectReasons.stream().noneMatch(r -> reason.equals(r.get("Id")))) {
                    return status(400, "Unknown rejection reason.");
                }
                o.answer = "Rejected";
                o.rejectReasonId = reason;
                return generic(null);
            }
            if (a.startsWith("accept")) {
                if (b == null || !b.isOpen()) return status(400, "This job is no longer available.");
                o.answer = "Accepted";
                b.driverId = BackendState.DRIVER_ID;
                b.status = "Allocated";
                b.confirmed = true;
                return generic(b.json());
            }
            return null;
        }

        /**
         * Booking status changes: PUT/POST {@code booking/<status>?bookingId=} or
         * {@code booking/status/<status>?bookingId=}; the last path word names the new status.
         */
        HttpStandInServer.Response bookingStatus(String p) {
            String word = p.substring(p.lastIndexOf('/') + 1).replaceAll("[^A-Za-z]", "").toLowerCase(Locale.ROOT);
            String next;
            switch (word) {
                case "onroute": case "enroute": case "start": case "startride": next = "OnRoute"; break;
                case "arrived": case "atpickup": case "arrive": next = "Arrived"; break;
                case "pob": case "inprogress": case "passengeronboard": case "onboard": next = "PassengerOnBoard"; break;
                case "completed": case "complete": case "finish": case "finished": case "clear": next = "Completed"; break;
                case "cancel": case "cancelled": case "noshow": next = "Cancelled"; break;
                case "unallocate": case "unallocated": case "reassign": next = "Unallocated"; break;
                default: return null;
            }
            BackendState.Booking b = mine(rq.query("bookingId"));
            if (b == null) return status(404, "Booking not found.");
            if (b.isPast()) return status(400, "The booking is already " + b.status.toLowerCase(Locale.ROOT) + ".");
            List<String> order = List.of("Allocated", "Acknowledged", "OnRoute", "Arrived", "PassengerOnBoard", "Completed");
            if (order.contains(next) && order.indexOf(next) < order.indexOf(b.status)) {
                return status(400, "The booking is already " + b.status + ".");
            }
            if (next.equals("OnRoute") && s.activeBookingId != null && !s.activeBookingId.equals(b.id)) {
                return status(400, "Another job is in progress.");
            }
            b.status = next;
            switch (next) {
                case "OnRoute": case "Arrived": case "PassengerOnBoard":
                    if (next.equals("OnRoute")) b.startTime = Instant.now();
                    s.activeBookingId = b.id;
                    s.setDriverStatus("OnJob");
                    break;
                case "Completed":
                    b.completedTime = Instant.now();
                    if (b.actualCost == null) b.actualCost = b.amount + b.waitingCost;
                    if (s.shift != null && s.shift.get("Stats") instanceof Map) {
                        @SuppressWarnings("unchecked")
                        Map<String, Object> stats = (Map<String, Object>) s.shift.get("Stats");
                        stats.put("Bookings", ((Number) stats.get("Bookings")).intValue() + 1);
                        stats.put("Earnings", BackendState.round(((Number) stats.get("Earnings")).doubleValue() + b.actualCost));
                        stats.put("Distance", BackendState.round(((Number) stats.get("Distance")).doubleValue() + b.distance));
                    }
                    s.activeBookingId = null;
                    s.setDriverStatus("Online");
                    break;
                default: // Cancelled, Unallocated
                    if (next.equals("Unallocated")) b.driverId = null;
                    if (b.id.equals(s.activeBookingId)) {
                        s.activeBookingId = null;
                        s.setDriverStatus("Online");
                    }
                    break;
            }
            return generic(b.json());
        }

        /**
         * GET web/step, the web job page's next step (its form: token, bookingId, status): the booking-status handling, then
         * BOOKING_CHANGED to the app and the page again.
         */
        HttpStandInServer.Response webStep() {
            if (!s.tokenValid(rq.query("token"))) return status(401, "Authorization has been denied for this request.");
            HttpStandInServer.Response r = bookingStatus("booking/" + rq.query("status"));
            if (r == null || r.status != 200) return r != null ? r : status(404, "No such step.");
            push("BOOKING_CHANGED", Json.write(s.booking(rq.query("bookingId")).json()));
            return WebPages.page(rq, "web/go", s);
        }

        HttpStandInServer.Response sumUpPayment(String outcome) {
            Object b = body();
            BackendState.Booking booking = s.booking(Json.string(b, "bookingId", "BookingId"));
            if (booking == null) return status(404, "Booking not found.");
            boolean success = outcome.startsWith("success");
            s.sumUpPayments.add(obj("BookingId", booking.id, "Success", success, "Amount", Json.string(b, "amount", "Amount"),
                    "TransactionInfo", Json.string(b, "jsonStrTransactionInfo", "JsonStrTransactionInfo")));
            booking.paymentStatus = success ? "Paid" : "Failed";
            return ok(obj("success", true, "PaymentStatus", booking.paymentStatus));
        }

        // --- C. chat ----------------------------------------------------------------------------

        HttpStandInServer.Response chat() {
            int at = path.indexOf("driver-api/chat/");
            if (at < 0) return null;
            String p = path.substring(at + "driver-api/chat/".length());
            if (method.equals("GET") && p.equals("messages")) {
                String before = rq.query("lastMessageId");
                int end = s.messages.size();
                if (before != null && !before.isEmpty()) {
                    end = -1;
                    for (int i = 0; i < s.messages.size(); i++) if (before.equals(s.messages.get(i).get("_id"))) end = i;
                    if (end < 0) return status(404, "Message not found.");
                }
                List<Object> page = new ArrayList<>();
                for (int i = end - 1; i >= Math.max(0, end - 20); i--) page.add(s.messages.get(i));
                return ok(obj("conversationId", BackendState.CONVERSATION_ID, "messages", page));
            }
            if (method.equals("GET") && p.equals("conversation-details")) return ok(s.conversationJson());
            if (p.equals("pre-written-message")) {
                if (method.equals("GET")) return ok(s.quickMessages);
                if (method.equals("POST")) {
                    String text = Json.string(body(), "message", "Body", "body");
                    if (text == null || text.isBlank()) return status(400, "The message is empty.");
                    Map<String, Object> q = obj("_id", s.nextId("qm"), "DriverId", BackendState.DRIVER_ID, "Body", text.trim());
                    s.quickMessages.add(q);
                    return ok(q);
                }
            }
            if (p.startsWith("pre-written-message/") && method.equals("DELETE")) {
                String id = p.substring("pre-written-message/".length());
                return s.quickMessages.removeIf(q -> id.equals(q.get("_id"))) ? generic(null) : status(404, "Message not found.");
            }
            if (method.equals("POST") && p.equals("message")) {
                Object m = Json.get(body(), "message", "Message");
                String text = Json.string(m, "Body", "body");
                List<Object> attachments = attachments(Json.get(m, "Attachments", "attachments"));
                if ((text == null || text.isBlank()) && attachments.isEmpty()) return status(400, "The message is empty.");
                Map<String, Object> saved = s.addMessage(BackendState.DRIVER_ID, text == null ? "" : text, attachments,
                        Json.string(m, "RefId", "refId"), Instant.now(), false);
                return ok(obj("conversation", s.conversationJson(), "message", saved));
            }
            if (method.equals("POST") && p.equals("upload-files")) return upload();
            return null;
        }

        /** Attachment ids (as the app sends them) to attachment objects of stored files. */
        List<Object> attachments(Object given) {
            List<Object> out = new ArrayList<>();
            if (given instanceof List) {
                for (Object a : (List<?>) given) {
                    String id = a instanceof Map ? Json.string(a, "_id", "id") : String.valueOf(a);
                    String url = baseUrl() + "files/" + id;
                    out.add(obj("_id", id, "URL", url, "Name", id, "ThumbnailURL", url));
                }
            }
            return out;
        }

        HttpStandInServer.Response upload() {
            return upload(new ArrayList<>());
        }

        /** Stores the multipart body's files; [names] gets their file names. */
        HttpStandInServer.Response upload(List<String> names) {
            String contentType = rq.header("content-type");
            if (contentType == null || !contentType.contains("boundary=")) return status(400, "Multipart body expected.");
            String boundary = contentType.substring(contentType.indexOf("boundary=") + 9).replace("\"", "").trim();
            List<Object> out = new ArrayList<>();
            for (byte[] part : MultipartReader.fileParts(rq.body, boundary, names)) {
                String id = s.nextId("file");
                s.files.put(id, part);
                out.add(obj("_id", id, "ThumbnailURL", baseUrl() + "files/" + id));
            }
            return out.isEmpty() ? status(400, "No files sent.") : ok(out);
        }

        HttpStandInServer.Response file(String id) {
            byte[] bytes = s.files.get(id);
            return bytes == null ? status(404, "File not found.") : new HttpStandInServer.Response(200, "application/octet-stream", bytes);
        }

        // --- third-party services -------------------------------------------------------------

        HttpStandInServer.Response google() {
            String key = rq.query("key");
            if (key == null || key.isBlank()) {
                return ok(obj("status", "REQUEST_DENIED", "error_message", "You must use an API key.", "results", list(),
                        "predictions", list(), "routes", list()));
            }
            if (!key.equals(s.companySettings.get("ClientGoogleApiKey"))) {
                return ok(obj("status", "REQUEST_DENIED", "error_message", "The provided API key is invalid.", "results", list(),
                        "predictions", list(), "routes", list()));
            }
            // Unlike the Directions API, which routes along roads and also takes addresses or
            // place ids, this accepts origin and destination only as "lat,lng" and answers
            // NOT_FOUND for anything else. Waypoints are ignored, and the single leg has no steps.
            // Its polyline is the straight line in 10 equal steps, its distance the great-circle
            // length times 1.3, and its duration that distance at 8.33 m/s. Two points 1000 m
            // apart give 1300 m, "0.8 mi" and 156 s.
            if (path.equals("maps/api/directions/json")) {
                double[] from = point(rq.query("origin")), to = point(rq.query("destination"));
                if (from == null || to == null) return ok(obj("status", "NOT_FOUND", "routes", list()));
                double metres = BackendState.metres(from[0], from[1], to[0], to[1]) * 1.3;
                // The duration text is whole minutes, at least 1, always written as "mins" and
                // never split into hours, unlike Google's wording. 156 s gives "2 mins", 90 s
                // gives "1 mins" and 4000 s gives "66 mins".
                long seconds = Math.round(metres / 8.33);
                Map<String, Object> start = obj("lat", from[0], "lng", from[1]), end = obj("lat", to[0], "lng", to[1]);
                return ok(obj("status", "OK", "routes", list(obj(
                        "bounds", obj("northeast", obj("lat", Math.max(from[0], to[0]), "lng", Math.max(from[1], to[1])),
                                "southwest", obj("lat", Math.min(from[0], to[0]), "lng", Math.min(from[1], to[1]))),
                        "legs", list(obj("distance", obj("text", String.format(Locale.UK, "%.1f mi", metres / 1609.344), "value", Math.round(metres)),
                                "duration", obj("text", Math.max(1, seconds / 60) + " mins", "value", seconds),
                                "end_location", end, "start_location", start)),
                        "overview_polyline", obj("points", Polyline.encode(line(from, to)))))));
            }
            // Unlike the Geocoding API, only place_id is read; address and latlng are ignored.
            // Besides an exact place id, it also matches any known place whose "name, area" text
            // contains the given value, ignoring case, and the first match in seed order wins.
            // Without place_id the answer is ZERO_RESULTS, where Google answers INVALID_REQUEST.
            if (path.equals("maps/api/geocode/json")) {
                String id = rq.query("place_id");
                for (Object[] place : s.places) {
                    String text = place[1] + ", " + place[2];
                    if (id != null && (id.equals(place[0]) || text.toLowerCase(Locale.ROOT).contains(id.toLowerCase(Locale.ROOT).trim()))) {
                        return ok(obj("status", "OK", "results", list(obj("formatted_address", text, "place_id", place[0],
                                "geometry", obj("location", obj("lat", place[3], "lng", place[4])),
                                "plus_code", obj("compound_code", place[5] + " London", "global_code", "9C3X" + place[5].toString().replace(" ", ""))))));
                    }
                }
                return ok(obj("status", "ZERO_RESULTS", "results", list()));
            }
            // Unlike Places autocomplete, which ranks its predictions and returns at most five,
            // this returns every known place whose name and area contain the input anywhere,
            // ignoring case. Each prediction carries only description, place_id and the main and
            // secondary text. A missing or blank input gives ZERO_RESULTS, where Google answers
            // INVALID_REQUEST.
            if (path.equals("maps/api/place/autocomplete/json")) {
                String input = rq.query("input");
                List<Object> found = new ArrayList<>();
                if (input != null && !input.isBlank()) {
                    String q = input.toLowerCase(Locale.ROOT).trim();
                    for (Object[] place : s.places) {
                        if ((place[1] + " " + place[2]).toLowerCase(Locale.ROOT).contains(q)) {
                            found.add(obj("description", place[1] + ", " + place[2], "place_id", place[0],
                                    "structured_formatting", obj("main_text", place[1], "secondary_text", place[2])));
                        }
                    }
                }
                return ok(obj("status", found.isEmpty() ? "ZERO_RESULTS" : "OK", "predictions", found));
            }
            return status(404, "No endpoint /" + path);
        }

        /**
         * Unlike a road router, this uses only the first and last point, ignores any points
         * between them, and draws the straight line in 10 steps. Distance is the great-circle
         * length times 1.3 in metres, and time is in milliseconds at 8.33 m/s, so points 1000 m
         * apart give 1300 and 156062. The bbox order is min lng, min lat, max lng, max lat.
         */
        HttpStandInServer.Response route() {
            List<String> points = rq.queryAll("point");
            if (points.size() < 2) return json(400, obj("message", "Specify at least two points."));
            double[] from = point(points.get(0)), to = point(points.get(points.size() - 1));
            if (from == null || to == null) return json(400, obj("message", "Cannot parse point."));
            double metres = BackendState.metres(from[0], from[1], to[0], to[1]) * 1.3;
            return ok(obj("paths", list(obj("distance", Math.round(metres), "time", Math.round(metres / 8.33 * 1000),
                    "points", Polyline.encode(line(from, to)),
                    "bbox", list(Math.min(from[1], to[1]), Math.min(from[0], to[0]), Math.max(from[1], to[1]), Math.max(from[0], to[0]))))));
        }

        /**
         * A real isochrone follows the road network; this answers a circle instead. Its radius is
         * distance_limit in metres, else time_limit in seconds at 8.33 m/s, else 5000 m, so a
         * time_limit of 600 gives 4998 m.
         */
        HttpStandInServer.Response isochrone() {
            double[] centre = point(rq.query("point"));
            if (centre == null) return json(400, obj("message", "Cannot parse point."));
            Double distance = num(rq.query("distance_limit")), time = num(rq.query("time_limit"));
            double radius = distance != null ? distance : time != null ? time * 8.33 : 5000;
            return ok(obj("polygons", list(obj("type", "Feature", "geometry", obj("type", "Polygon",
                    "coordinates", list(circle(centre, radius)))))));
        }

        /**
         * Unlike the Mapbox Isochrone API, the token is only checked for presence, not validity.
         * contours_minutes has no cap of 60, and a request with neither contour gets 5000 m
         * instead of an error. A comma list of contours does not parse and counts as none. The
         * answer is always one Polygon feature with no properties, never LineString contours.
         * Minutes become metres at 500 per minute, so 10 minutes gives a 5000 m circle.
         */
        HttpStandInServer.Response mapbox(String path) {
            if (rq.query("access_token") == null || rq.query("access_token").isBlank()) {
                return json(401, obj("message", "Not Authorized - No Token"));
            }
            String[] c = path.substring("isochrone/v1/mapbox/driving/".length()).split(",");
            double[] centre;
            try {
                centre = new double[] {Double.parseDouble(c[1]), Double.parseDouble(c[0])};
            } catch (RuntimeException e) {
                return json(422, obj("message", "Coordinates are invalid."));
            }
            Double metres = num(rq.query("contours_meters")), minutes = num(rq.query("contours_minutes"));
            if (metres != null && metres > 100_000) return json(422, obj("message", "contours_meters must be at most 100000."));
            double radius = metres != null ? metres : minutes != null ? minutes * 500 : 5000;
            return ok(obj("type", "FeatureCollection", "features", list(obj("type", "Feature",
                    "geometry", obj("type", "Polygon", "coordinates", list(circle(centre, radius)))))));
        }

        HttpStandInServer.Response sumUpToken() {
            java.util.Map<String, List<String>> form = new java.util.LinkedHashMap<>();
            HttpStandInServer.parseForm(rq.bodyText(), form);
            String grant = first(form, "grant_type");
            if (!BackendState.SUMUP_CLIENT_ID.equals(first(form, "client_id"))
                    || !BackendState.SUMUP_CLIENT_SECRET.equals(first(form, "client_secret"))) {
                return json(401, obj("error", "invalid_client"));
            }
            if ("password".equals(grant)) {
                if (!BackendState.SUMUP_USER.equals(first(form, "username")) || !BackendState.SUMUP_PASSWORD.equals(first(form, "password"))) {
                    return json(400, obj("error", "invalid_grant"));
                }
            } else if ("refresh_token".equals(grant)) {
                if (!s.sumUpRefreshTokens.remove(first(form, "refresh_token"))) return json(400, obj("error", "invalid_grant"));
            } else {
                return json(400, obj("error", "unsupported_grant_type"));
            }
            String refresh = s.nextId("rt") + Long.toHexString(System.nanoTime());
            s.sumUpRefreshTokens.add(refresh);
            return ok(obj("access_token", s.nextId("at") + Long.toHexString(System.nanoTime()), "token_type", "Bearer",
                    "expires_in", 3599, "refresh_token", refresh));
        }
    }

    // ---------------------------------------------------------------------------------------------
    // realtime events the app emits

    private static final class Events implements SocketIoChannel.EventHandler {
        @Override
        public boolean accepts(String token) {
            BackendState s = state;
            if (s == null) return false;
            synchronized (s) {
                return s.tokenValid(token);
            }
        }

        @Override
        public String onEvent(SocketIoChannel.Session session, String event, List<Object> args) {
            BackendState s = state;
            if (s == null) return null;
            Object arg = args.isEmpty() ? null : args.get(0);
            if (arg instanceof String && ((String) arg).startsWith("{")) arg = Json.parse((String) arg);
            String echo = null;
            synchronized (s) {
                switch (event) {
                    case "SEND_LOCATION": {
                        Double lat = Json.number(arg, "Latitude"), lng = Json.number(arg, "Longitude");
                        if (lat != null && lng != null) {
                            s.latitude = lat;
                            s.longitude = lng;
                            if (s.shift != null) {
                                s.shift.put("LastKnownLat", lat);
                                s.shift.put("LastKnownLng", lng);
                            }
                        }
                        return null;
                    }
                    case "DRIVER_SHIFT_UPDATE":
                        if (arg instanceof Map) {
                            @SuppressWarnings("unchecked")
                            Map<String, Object> update = (Map<String, Object>) arg;
                            s.shiftUpdates.add(update);
                        }
                        return null;
                    case "SEND_MESSAGE": {
                        String text = Json.string(arg, "Body");
                        List<Object> attachments = new ArrayList<>();
                        Object given = Json.get(arg, "Attachments");
                        if (given instanceof List) {
                            for (Object a : (List<?>) given) {
                                String id = a instanceof Map ? Json.string(a, "_id") : String.valueOf(a);
                                String url = baseUrl() + "files/" + id;
                                attachments.add(obj("_id", id, "URL", url, "Name", id, "ThumbnailURL", url));
                            }
                        }
                        if ((text == null || text.isBlank()) && attachments.isEmpty()) return null;
                        echo = Json.write(s.addMessage(BackendState.DRIVER_ID, text == null ? "" : text, attachments,
                                Json.string(arg, "RefId"), Instant.now(), false));
                        break;
                    }
                    case "MARK_MESSAGES_SEEN": {
                        String last = Json.string(arg, "lastMessageId");
                        for (Map<String, Object> m : s.messages) {
                            if (!BackendState.DRIVER_ID.equals(m.get("SenderId"))) m.put("Read", true);
                            if (last != null && last.equals(m.get("_id"))) break;
                        }
                        return null;
                    }
                    default:
                        return null;
                }
            }
            // the sender learns its message was stored: the reply of an acknowledged emit, and the
            // same message pushed back as NEW_CHAT_MESSAGE (the app matches it by RefId)
            session.send("42" + "[" + Json.quote("NEW_CHAT_MESSAGE") + "," + echo + "]");
            return "[" + echo + "]";
        }
    }

    // ---------------------------------------------------------------------------------------------
    // helpers

    private static String first(Map<String, List<String>> form, String name) {
        List<String> v = form.get(name);
        return v == null || v.isEmpty() ? null : v.get(0);
    }

    private static Double num(String text) {
        if (text == null || text.isBlank()) return null;
        try {
            return Double.parseDouble(text.trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }

    private static int intOr(String text, int fallback) {
        Double d = num(text);
        return d == null ? fallback : d.intValue();
    }

    /** Accepts an ISO instant, an ISO local date-time or a date; null when none parses. */
    private static Instant instant(String text) {
        try {
            return Instant.parse(text);
        } catch (DateTimeParseException e) {
            try {
                return java.time.LocalDateTime.parse(text).toInstant(ZoneOffset.UTC);
            } catch (DateTimeParseException e2) {
                LocalDate d = date(text);
                return d == null ? null : d.atStartOfDay().toInstant(ZoneOffset.UTC);
            }
        }
    }

    /** The first of the given texts that holds a date (yyyy-MM-dd, possibly followed by a time). */
    private static LocalDate date(String... texts) {
        for (String text : texts) {
            if (text == null || text.length() < 10) continue;
            try {
                return LocalDate.parse(text.substring(0, 10));
            } catch (DateTimeParseException ignored) {
            }
        }
        return null;
    }

    /** "lat,lng" to {lat, lng}. */
    private static double[] point(String text) {
        if (text == null) return null;
        String[] parts = text.split(",");
        if (parts.length != 2) return null;
        try {
            return new double[] {Double.parseDouble(parts[0].trim()), Double.parseDouble(parts[1].trim())};
        } catch (NumberFormatException e) {
            return null;
        }
    }

    private static List<double[]> line(double[] from, double[] to) {
        List<double[]> points = new ArrayList<>();
        for (int i = 0; i <= 10; i++) {
            points.add(new double[] {from[0] + (to[0] - from[0]) * i / 10, from[1] + (to[1] - from[1]) * i / 10});
        }
        return points;
    }

    /** A closed ring of [lng, lat] pairs around {@code centre} ({lat, lng}). */
    private static List<Object> circle(double[] centre, double radiusMetres) {
        List<Object> ring = new ArrayList<>();
        for (int i = 0; i <= 24; i++) {
            double angle = 2 * Math.PI * (i % 24) / 24;
            double dLat = radiusMetres * Math.cos(angle) / 111_320;
            double dLng = radiusMetres * Math.sin(angle) / (111_320 * Math.cos(Math.toRadians(centre[0])));
            ring.add(list(Math.round((centre[1] + dLng) * 1e6) / 1e6, Math.round((centre[0] + dLat) * 1e6) / 1e6));
        }
        return ring;
    }

    /** A one-page PDF showing {@code text}. */
    private static byte[] pdf(String text) {
        String content = "BT /F1 14 Tf 72 720 Td (" + text.replace("\\", "\\\\").replace("(", "\\(").replace(")", "\\)") + ") Tj ET";
        String[] objects = {
                "<< /Type /Catalog /Pages 2 0 R >>",
                "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Contents 4 0 R /Resources << /Font << /F1 5 0 R >> >> >>",
                "<< /Length " + content.length() + " >>\nstream\n" + content + "\nendstream",
                "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>"};
        StringBuilder pdf = new StringBuilder("%PDF-1.4\n");
        List<Integer> offsets = new ArrayList<>();
        for (int i = 0; i < objects.length; i++) {
            offsets.add(pdf.length());
            pdf.append(i + 1).append(" 0 obj\n").append(objects[i]).append("\nendobj\n");
        }
        int xref = pdf.length();
        pdf.append("xref\n0 ").append(objects.length + 1).append("\n0000000000 65535 f \n");
        for (int offset : offsets) pdf.append(String.format(Locale.ROOT, "%010d 00000 n \n", offset));
        pdf.append("trailer\n<< /Size ").append(objects.length + 1).append(" /Root 1 0 R >>\nstartxref\n").append(xref).append("\n%%EOF\n");
        return pdf.toString().getBytes(StandardCharsets.ISO_8859_1);
    }

    /** Google's encoded polyline format. */
    static final class Polyline {
        private Polyline() {
        }

        static String encode(List<double[]> points) {
            StringBuilder out = new StringBuilder();
            long lastLat = 0, lastLng = 0;
            for (double[] p : points) {
                long lat = Math.round(p[0] * 1e5), lng = Math.round(p[1] * 1e5);
                value(out, lat - lastLat);
                value(out, lng - lastLng);
                lastLat = lat;
                lastLng = lng;
            }
            return out.toString();
        }

        private static void value(StringBuilder out, long v) {
            v = v < 0 ? ~(v << 1) : v << 1;
            while (v >= 0x20) {
                out.append((char) ((0x20 | (v & 0x1f)) + 63));
                v >>= 5;
            }
            out.append((char) (v + 63));
        }
    }

    /** The file parts of a multipart/form-data body. */
    static final class MultipartReader {
        private MultipartReader() {
        }

        /** The file parts' contents; [names] gets their file names (the filename given, or "" without one). */
        static List<byte[]> fileParts(byte[] body, String boundary, List<String> names) {
            List<byte[]> parts = new ArrayList<>();
            byte[] delimiter = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
            int at = indexOf(body, delimiter, 0);
            while (at >= 0) {
                int start = at + delimiter.length;
                if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') break;
                int headersEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
                int next = indexOf(body, delimiter, start);
                if (headersEnd < 0 || next < 0) break;
                String headers = new String(body, start, headersEnd - start, StandardCharsets.ISO_8859_1);
                int contentEnd = next - 2; // the CRLF before the delimiter
                if (headers.contains("filename=") || headers.toLowerCase(Locale.ROOT).contains("content-type")) {
                    parts.add(java.util.Arrays.copyOfRange(body, headersEnd + 4, Math.max(headersEnd + 4, contentEnd)));
                    java.util.regex.Matcher name = java.util.regex.Pattern.compile("filename=\"([^\"]*)\"").matcher(headers);
                    names.add(name.find() ? name.group(1) : "");
                }
                at = next;
            }
            return parts;
        }

        private static int indexOf(byte[] data, byte[] pattern, int from) {
            outer:
            for (int i = from; i <= data.length - pattern.length; i++) {
                for (int j = 0; j < pattern.length; j++) {
                    if (data[i + j] != pattern[j]) continue outer;
                }
                return i;
            }
            return -1;
        }
    }
}
