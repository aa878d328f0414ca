// Backend stand-in (replaces the dispatch company's servers for runs and tests): what the stand-in
// knows and keeps in memory. Seeded with one driver and the records around them; every write the
// app sends changes it, so later reads show the change. JSON forms use the key names listed in
// /work/tools/notes/backend.md (the first commit's adapters where they exist).
package backend;

import static backend.Json.list;
import static backend.Json.obj;

import java.time.DayOfWeek;
import java.time.Duration;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneOffset;
import java.time.temporal.ChronoUnit;
import java.time.temporal.TemporalAdjusters;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicInteger;

final class BackendState {
    static final String COMPANY_CODE = "DEMO";
    static final String USERNAME = "driver";
    static final String INITIAL_PASSWORD = "demo1234";
    static final String TENANT_ID = "tenant-demo";
    static final String DRIVER_ID = "drv-1001";
    static final String STAFF_ID = "staff-01";
    static final String CONVERSATION_ID = "conv-1001";
    static final String SUMUP_CLIENT_ID = "reader-client";
    static final String SUMUP_CLIENT_SECRET = "reader-secret";
    static final String SUMUP_USER = "reader@demo.example";
    static final String SUMUP_PASSWORD = "reader-pass";
    /** The company's key for Google's web APIs: the only one the stand-in's Google answers accept. */
    static final String GOOGLE_API_KEY = "demo-google-key";

    /** Driver statuses as the API spells them. */
    static final List<String> DRIVER_STATUSES = List.of("Offline", "Online", "OnJob", "Clearing", "OnBreak");

    final Instant seededAt = Instant.now().truncatedTo(ChronoUnit.MINUTES);
    private final AtomicInteger ids = new AtomicInteger(5000);

    // account and session
    String password = INITIAL_PASSWORD;
    final Map<String, Instant> tokens = new LinkedHashMap<>();
    Duration tokenLifetime = Duration.ofHours(24);
    String registeredInstallationId;
    final List<Map<String, Object>> devices = new ArrayList<>();
    final List<String> passwordResets = new ArrayList<>();
    final Map<String, Object> driver;
    /** The company's settings the log-in answer's payload carries: the Google key and what the app shows. */
    final Map<String, Object> companySettings = obj("ClientGoogleApiKey", GOOGLE_API_KEY, "ShowBookingOfferPickup", true,
            "ShowBookingOfferDestination", true, "ShowBookingOfferCommission", true, "ShowTimeOnPastBooking", true);

    // shift and vehicle
    String driverStatus = "Offline";
    Map<String, Object> shift;
    Integer maxDispatchTime;
    Double maxDispatchDistance;
    Double latitude = 51.5033;
    Double longitude = -0.1196;
    final List<Map<String, Object>> vehicles = new ArrayList<>();
    String currentVehicleId;
    String activeBookingId;
    /** The job pool's app settings: the tabs (wire names) and whether the pool shows while on a job. */
    List<Object> biddingTabs = new ArrayList<>(List.of("Nearest", "Recent", "All", "Selected", "Archived"));
    boolean showJobPoolOnJob = true;
    final List<Map<String, Object>> shiftUpdates = new ArrayList<>();
    /** Dispatch's zones: centre, radius in metres and the drivers waiting in each queue. */
    final List<Map<String, Object>> zones = new ArrayList<>();

    // bookings, job pool, offers
    final List<Booking> bookings = new ArrayList<>();
    final List<Map<String, Object>> expenseTypes = new ArrayList<>();
    final List<Map<String, Object>> rejectReasons = new ArrayList<>();
    final Map<String, Offer> offers = new LinkedHashMap<>();
    final List<Map<String, Object>> sumUpPayments = new ArrayList<>();
    final Set<String> sumUpRefreshTokens = new HashSet<>();

    // payments
    final List<Map<String, Object>> payments = new ArrayList<>();

    // chat
    final List<Map<String, Object>> messages = new ArrayList<>();
    final List<Map<String, Object>> quickMessages = new ArrayList<>();
    final Map<String, byte[]> files = new LinkedHashMap<>();
    /** The file names of the documents uploaded on the driver portal page. */
    final List<String> portalDocuments = new ArrayList<>();

    // places known to the geocoder stand-in: id, name, area, latitude, longitude, postcode
    final List<Object[]> places = List.of(
            new Object[] {"place-lhr-t5", "Heathrow Terminal 5", "Longford, Hounslow TW6 2GA, UK", 51.4723, -0.4880, "TW6 2GA"},
            new Object[] {"place-kings-cross", "King's Cross Station", "Euston Road, London N1 9AL, UK", 51.5308, -0.1238, "N1 9AL"},
            new Object[] {"place-waterloo", "Waterloo Station", "Waterloo Road, London SE1 8SW, UK", 51.5031, -0.1132, "SE1 8SW"},
            new Object[] {"place-victoria", "Victoria Station", "Victoria Street, London SW1E 5ND, UK", 51.4952, -0.1441, "SW1E 5ND"},
            new Object[] {"place-canary-wharf", "Canary Wharf", "One Canada Square, London E14 5AB, UK", 51.5049, -0.0195, "E14 5AB"},
            new Object[] {"place-gatwick-n", "Gatwick North Terminal", "Gatwick, Crawley RH6 0PJ, UK", 51.1618, -0.1773, "RH6 0PJ"},
            new Object[] {"place-oxford-st", "Oxford Street 200", "Oxford Street, London W1D 1NU, UK", 51.5152, -0.1418, "W1D 1NU"},
            new Object[] {"place-paddington", "Paddington Station", "Praed Street, London W2 1HQ, UK", 51.5154, -0.1755, "W2 1HQ"});

    /** A booking: one of the driver's jobs, a job-pool job (no driver, open to bids) or an unallocated one. */
    final class Booking {
        final String id;
        final int localId;
        Instant bookedAt;
        final Instant createdAt;
        Instant startTime;
        Instant completedTime;
        Map<String, Object> passenger = obj("Name", "Alex Morgan", "Mobile", "+44 7700 900456", "FirstName", "Alex", "LastName", "Morgan");
        String status;
        final List<Object> stops = new ArrayList<>();
        boolean asDirected;
        String vehicleType = "Saloon";
        String vehicleTypeColor = "#2E7D32";
        String driverNote;
        String operationalZone = "Central";
        String paymentMode = "Cash";
        String paymentStatus = "Unpaid";
        double amount;
        Double actualCost;
        double waitingCost;
        Integer waitingSeconds;
        boolean confirmed;
        double distance;
        Map<String, Object> flightInfo;
        final List<Object> tags = new ArrayList<>();
        final List<Object> extras = new ArrayList<>();
        final List<Object> adjustments = new ArrayList<>();
        final List<Map<String, Object>> expenses = new ArrayList<>();
        String driverId;
        boolean jobPool;
        boolean auction;
        Double bidAmount;
        boolean archived;
        int signatureBytes;
        String notes;
        String optionalNotes;
        String optionalText;
        String historyNote;
        boolean invoiced;
        String description;
        String service;

        Booking(String id, Instant bookedAt) {
            this.id = id;
            this.localId = ids.incrementAndGet();
            this.bookedAt = bookedAt;
            this.createdAt = bookedAt.isBefore(seededAt) ? bookedAt.minus(Duration.ofDays(1)) : seededAt.minus(Duration.ofHours(2));
        }

        Booking stop(int place) {
            Object[] p = places.get(place);
            stops.add(obj("Id", "stop-" + ids.incrementAndGet(), "Address", p[1] + ", " + p[2], "StopSummary", p[1],
                    "Postcode", p[5], "Latitude", p[3], "Longitude", p[4], "StopOrder", stops.size()));
            return this;
        }

        double stopLat(int i) {
            return Json.number(stops.get(i), "Latitude");
        }

        double stopLng(int i) {
            return Json.number(stops.get(i), "Longitude");
        }

        String summary(int i) {
            return stops.isEmpty() ? null : Json.string(stops.get(Math.min(i, stops.size() - 1)), "StopSummary");
        }

        /** The status as the API spells it; a booking without a driver has none. */
        String wireStatus() {
            return "Unallocated".equals(status) ? null : status;
        }

        boolean isOpen() {
            return driverId == null && !"Cancelled".equals(status) && !"Completed".equals(status);
        }

        boolean isPast() {
            return "Completed".equals(status) || "Cancelled".equals(status);
        }

        Map<String, Object> json() {
            Map<String, Object> m = obj("_id", id, "LocalId", String.valueOf(localId), "TenantId", TENANT_ID,
                    "BookedAt", iso(bookedAt), "PickupTime", iso(bookedAt), "StartTime", iso(startTime),
                    "CreatedAt", iso(createdAt), "CompletedTime", iso(completedTime), "Status", wireStatus(), "Stops", stops, "AsDirected", asDirected, "FlightInfo", flightInfo,
                    "VehicleType", vehicleType, "VehicleTypeColor", vehicleTypeColor, "Amount", amount,
                    "ActualCost", actualCost, "WaitingCost", waitingCost, "WaitingSeconds", waitingSeconds, "DriverNote", driverNote, "Tags", tags,
                    "OperationalZone", operationalZone, "PaymentMode", paymentMode, "PaymentMethod", paymentMode,
                    "PaymentStatus", paymentStatus, "IsConfirmed", confirmed, "Distance", distance,
                    "EstimatedDistance", distance, "Extras", extras, "Adjustments", adjustments,
                    "Passenger", passenger, "DriverId", driverId, "HasSignature", signatureBytes > 0);
            m.putAll(obj("BookingNumber", localId, "BookingReference", 50000 + localId, "Notes", notes,
                    "ShowNotes", isPast(), "OptionalNotes", optionalNotes, "OptionalText", optionalText,
                    "HasHistoryNote", isPast(), "HistoryNote", historyNote, "Invoiced", invoiced,
                    "ActionsEnabled", !isPast(), "IsVisible", true, "IsActionable", !isPast()));
            m.putAll(obj("Description", description, "Service", service, "IsBidOpen", jobPool && isOpen()));
            return m;
        }

        /** The job-pool form (JobPoolBid). */
        Map<String, Object> jobPoolJson(Double fromLat, Double fromLng) {
            Double away = fromLat == null || fromLng == null || stops.isEmpty() ? null
                    : round(metres(fromLat, fromLng, stopLat(0), stopLng(0)) / 1609.344);
            return obj("_id", id, "LocalId", String.valueOf(localId), "TenantId", TENANT_ID, "PaymentMode", paymentMode,
                    "AsDirected", asDirected, "EstimatedDistance", distance, "Distance", away, "ActualCost", actualCost,
                    "ImageUrl", null, "BookingStatus", wireStatus(), "NextStop", summary(stops.size() - 1),
                    "BookedAt", iso(bookedAt), "CreatedAt", iso(createdAt), "DriverNote", driverNote, "Amount", amount,
                    "IsAuctionBooking", auction, "FlightInfoId", flightInfo == null ? null : flightInfo.get("Id"),
                    "Origin", flightInfo == null ? null : flightInfo.get("Origin"),
                    "FlightNumber", flightInfo == null ? null : flightInfo.get("FlightNumber"),
                    "OriginCode", flightInfo == null ? null : flightInfo.get("OriginCode"), "Stops", stops,
                    "VehicleType", vehicleType, "VehicleTypeColor", vehicleTypeColor, "OperationalZone", operationalZone,
                    "Tags", tags, "CalculatedPrice", bidAmount != null ? bidAmount : amount, "BidAmount", bidAmount);
        }
    }

    /** A booking offered to the driver, answered by accept or reject. */
    static final class Offer {
        final String id;
        final String bookingId;
        final Instant expires;
        String answer; // null, "Accepted", "Rejected"
        String rejectReasonId;

        Offer(String id, String bookingId, Instant expires) {
            this.id = id;
            this.bookingId = bookingId;
            this.expires = expires;
        }
    }

    BackendState() {
        driver = obj("_id", DRIVER_ID, "CallSign", "D17", "FirstName", "Sam", "LastName", "Carter",
                "Mobile", "+44 7700 900123", "ImageUrl", null, "Email", "sam.carter@demo.example",
                "Address1", "12 Station Road", "Address2", "Flat 3", "TownCity", "London", "Postcode", "SE1 7PB",
                "Country", "United Kingdom", "BankAccountNo", "31926819", "BankName", "Demo Bank",
                "BankSortCode", "60-16-13", "Tags", list(obj("Id", "tag-1", "Name", "Wheelchair", "Colour", "#1565C0")),
                "CompanyName", "Demo Cabs");
        vehicles.add(vehicle("veh-1", "Toyota", "Prius", "Silver", "LR19 ABC", "2019", 4, "Saloon", "vt-1"));
        vehicles.add(vehicle("veh-2", "Ford", "Tourneo", "Black", "LX21 XYZ", "2021", 7, "MPV", "vt-2"));
        currentVehicleId = "veh-1";

        for (Object[] t : new Object[][] {{"exp-parking", "Parking"}, {"exp-toll", "Tolls"},
                {"exp-congestion", "Congestion charge"}, {"exp-fuel", "Fuel"}}) {
            expenseTypes.add(obj("_id", t[0], "ExpenseTypeId", t[0], "Description", t[1], "Amount", null, "Approved", null));
        }
        for (Object[] r : new Object[][] {{"rr-1", "Too far away"}, {"rr-2", "Vehicle not suitable"},
                {"rr-3", "Ending my shift"}, {"rr-4", "Other"}}) {
            rejectReasons.add(obj("Id", r[0], "TenantId", TENANT_ID, "RejectReason", r[1]));
        }

        for (Object[] z : new Object[][] {{"zone-central", "Central", 51.5074, -0.1278, 8000, 3},
                {"zone-airport", "Airport", 51.4700, -0.4543, 5000, 7}, {"zone-docklands", "Docklands", 51.5054, -0.0235, 3000, 1}}) {
            zones.add(obj("_id", z[0], "Name", z[1], "Latitude", z[2], "Longitude", z[3], "Radius", z[4], "DriversInQueue", z[5]));
        }

        Instant now = seededAt;
        // the driver's upcoming jobs
        Booking b = booking("bk-1001", now.plus(Duration.ofMinutes(45)), "Allocated", 0, 2);
        b.amount = 68.5;
        b.driverNote = "Meet at arrivals, name board";
        b.notes = "Two large suitcases";
        b.optionalNotes = "Child seat requested";
        b.optionalText = "Terminal 5";
        b.flightInfo = obj("Id", "fl-1", "FlightNumber", "BA117", "Origin", "New York JFK", "OriginCode", "JFK", "Delay", 0,
                "FlightDetail", "BA117 from New York JFK, lands 14:05");
        b.driverId = DRIVER_ID;
        b = booking("bk-1002", now.plus(Duration.ofDays(1)).plus(Duration.ofHours(2)), "Allocated", 3, 6, 1);
        b.amount = 24.0;
        b.paymentMode = "Card";
        b.driverId = DRIVER_ID;
        b.confirmed = true;
        b.status = "Acknowledged";
        // past jobs
        b = booking("bk-0901", now.minus(Duration.ofDays(1)), "Completed", 1, 4);
        b.amount = 31.0;
        b.actualCost = 33.5;
        b.waitingCost = 2.5;
        b.waitingSeconds = 3700;
        b.paymentMode = "Card";
        b.paymentStatus = "Paid";
        b.startTime = b.bookedAt.minus(Duration.ofMinutes(15));
        b.completedTime = b.bookedAt.plus(Duration.ofMinutes(40));
        b.driverId = DRIVER_ID;
        b.confirmed = true;
        b.notes = "Passenger left an umbrella";
        b.historyNote = "Returned to the office";
        b.expenses.add(obj("_id", "be-1", "ExpenseTypeId", "exp-parking", "Description", "Parking", "Amount", 4.5,
                "Approved", true, "DateTime", iso(b.completedTime)));
        b = booking("bk-0902", now.minus(Duration.ofDays(3)), "Completed", 7, 2);
        b.amount = 18.0;
        b.actualCost = 18.0;
        b.paymentStatus = "Paid";
        b.startTime = b.bookedAt.minus(Duration.ofMinutes(10));
        b.completedTime = b.bookedAt.plus(Duration.ofMinutes(25));
        b.driverId = DRIVER_ID;
        b.confirmed = true;
        b.invoiced = true;
        b = booking("bk-0903", now.minus(Duration.ofDays(2)), "Cancelled", 6, 1);
        b.amount = 15.0;
        b.driverId = DRIVER_ID;
        // job pool
        b = booking("jp-2001", now.plus(Duration.ofHours(2)), "Unallocated", 2, 0);
        b.amount = 55.0;
        b.jobPool = true;
        b.auction = true;
        b.description = "Corporate account, receipt to the passenger";
        b.service = "Executive";
        b.flightInfo = obj("Id", "fl-2", "FlightNumber", "BA295", "FlightDetail", "BA295 to Chicago O'Hare, departs 16:40", "Delay", 0);
        b = booking("jp-2002", now.plus(Duration.ofDays(1)), "Unallocated", 4, 5);
        b.amount = 82.0;
        b.jobPool = true;
        b = booking("jp-2003", now.plus(Duration.ofHours(3)), "Unallocated", 7, 3);
        b.amount = 21.0;
        b.jobPool = true;
        b.paymentMode = "Card";
        b.service = "Standard";
        b = booking("jp-2004", now.plus(Duration.ofHours(5)), "Unallocated", 1, 2);
        b.amount = 19.0;
        b.jobPool = true;
        b.auction = true;
        b.bidAmount = 22.0;
        b = booking("jp-2005", now.plus(Duration.ofHours(6)), "Unallocated", 5, 0);
        b.amount = 95.0;
        b.jobPool = true;
        b.archived = true;
        // waiting for a driver: the one a booking offer is made for
        booking("bk-3001", now.plus(Duration.ofMinutes(20)), "Unallocated", 3, 1).amount = 16.5;

        // weekly payments for the last four whole weeks
        LocalDate monday = LocalDate.ofInstant(now, ZoneOffset.UTC).with(TemporalAdjusters.previousOrSame(DayOfWeek.MONDAY));
        for (int w = 1; w <= 4; w++) {
            LocalDate start = monday.minusWeeks(w);
            double bookingsTotal = 420.0 + 35 * w;
            Map<String, Object> invoice = obj("Id", "inv-" + w, "TotalAmount", bookingsTotal * 1.2,
                    "BookingsSubTotal", bookingsTotal, "BookingsTaxAmount", bookingsTotal * 0.2,
                    "AdjustmentSubTotal", -20.0, "AdjustmentsTaxAmount", -4.0, "ExtrasSubTotal", 12.0,
                    "ExtrasTaxAmount", 2.4, "WaitingSubTotal", 7.5, "WaitingTaxAmount", 1.5);
            payments.add(obj("_id", "pay-" + w, "Reference", "DP-" + start.toString().replace("-", ""),
                    "StartDate", iso(start.atStartOfDay().toInstant(ZoneOffset.UTC)),
                    "EndDate", iso(start.plusDays(7).atStartOfDay().toInstant(ZoneOffset.UTC)),
                    "Total", round(bookingsTotal * 1.2 - 24 + 14.4 + 9), "BookingCount", 20 + w, "Invoice", invoice,
                    "SecondInvoice", null, "Driver", obj("_id", DRIVER_ID, "CallSign", "D17", "FirstName", "Sam",
                            "LastName", "Carter")));
        }

        String[][] chat = {{STAFF_ID, "Good morning Sam, are you working today?"}, {DRIVER_ID, "Yes, from 9 until 5."},
                {STAFF_ID, "Great, there is an airport job for you at 11."}, {DRIVER_ID, "Thanks, I have it."},
                {STAFF_ID, "Please confirm when you are on route."}};
        for (int i = 0; i < chat.length; i++) {
            addMessage(chat[i][0], chat[i][1], list(), null, now.minus(Duration.ofMinutes(90 - 10L * i)), true);
        }
        for (String q : new String[] {"On my way", "I have arrived", "Running 5 minutes late"}) {
            quickMessages.add(obj("_id", nextId("qm"), "DriverId", DRIVER_ID, "Body", q));
        }
    }

    String nextId(String prefix) {
        return prefix + "-" + ids.incrementAndGet();
    }

    private Booking booking(String id, Instant at, String status, int... stopPlaces) {
        Booking b = new Booking(id, at);
        b.status = status;
        for (int p : stopPlaces) b.stop(p);
        for (int i = 1; i < b.stops.size(); i++) {
            b.distance += metres(b.stopLat(i - 1), b.stopLng(i - 1), b.stopLat(i), b.stopLng(i)) / 1609.344;
        }
        b.distance = round(b.distance);
        bookings.add(b);
        return b;
    }

    Booking addBooking(String id, Instant at, String status) {
        return booking(id, at, status);
    }

    private static Map<String, Object> vehicle(String id, String make, String model, String colour, String reg,
            String year, int pax, String type, String typeId) {
        return obj("Id", id, "Make", make, "Model", model, "Colour", colour, "Registration", reg, "RegYear", year,
                "Active", false, "Pax", pax, "VehicleType", obj("Id", typeId, "Name", type, "Description", type + " car",
                        "LanraTroConfiguration_Id", null, "VehicleType_Id", typeId), "PlateNumber", reg, "VehicleTypeId", typeId);
    }

    Map<String, Object> addMessage(String senderId, String body, List<Object> attachments, String refId, Instant at, boolean read) {
        Map<String, Object> m = obj("_id", nextId("msg"), "Attachments", attachments, "Read", read, "isDeleted", false,
                "SenderId", senderId, "Body", body, "DateTime", iso(at), "NotifyStaff", !STAFF_ID.equals(senderId),
                "TenantId", TENANT_ID, "conversationId", CONVERSATION_ID, "Type", "Text", "RefId", refId);
        messages.add(m);
        return m;
    }

    Booking booking(String id) {
        if (id == null) return null;
        for (Booking b : bookings) {
            if (id.equals(b.id) || id.equals(String.valueOf(b.localId))) return b;
        }
        return null;
    }

    Map<String, Object> vehicleFor(String idOrPlate) {
        if (idOrPlate == null) return null;
        String key = idOrPlate.replace(" ", "").toUpperCase(Locale.ROOT);
        for (Map<String, Object> v : vehicles) {
            if (idOrPlate.equals(v.get("Id")) || key.equals(String.valueOf(v.get("Registration")).replace(" ", "").toUpperCase(Locale.ROOT))) {
                return v;
            }
        }
        return null;
    }

    List<Map<String, Object>> vehiclesJson() {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> v : vehicles) {
            Map<String, Object> copy = new LinkedHashMap<>(v);
            copy.put("Active", v.get("Id").equals(currentVehicleId));
            out.add(copy);
        }
        return out;
    }

    Map<String, Object> conversationJson() {
        return obj("_id", CONVERSATION_ID, "participants", list(
                obj("_id", DRIVER_ID, "DisplayName", driver.get("FirstName") + " " + driver.get("LastName"), "AvatarUrl", null),
                obj("_id", STAFF_ID, "DisplayName", "Dispatch", "AvatarUrl", null)),
                "tenantId", TENANT_ID, "type", "Driver", "subject", "Dispatch", "status", "Open");
    }

    Map<String, Object> sumUpDetail() {
        return obj("ClientId", SUMUP_CLIENT_ID, "ClientSecret", SUMUP_CLIENT_SECRET, "Username", SUMUP_USER,
                "Password", SUMUP_PASSWORD);
    }

    Map<String, Object> mobileState() {
        Booking active = booking(activeBookingId);
        Map<String, Object> vehicle = null;
        for (Map<String, Object> v : vehiclesJson()) {
            if (v.get("Id").equals(currentVehicleId)) vehicle = v;
        }
        Offer pending = pendingOffer();
        return obj("DriverId", DRIVER_ID, "Status", driverStatus, "DriverStatus", driverStatus,
                "IsOnline", !"Offline".equals(driverStatus), "IsOnBreak", "OnBreak".equals(driverStatus),
                "ShiftId", shift == null ? null : shift.get("_id"), "Shift", shift,
                "ActiveBooking", active == null ? null : active.json(), "Vehicle", vehicle,
                "PendingOfferId", pending == null ? null : pending.id, "Payer", "Company",
                "IsSumUpEnabled", true, "SumUpDetail", sumUpDetail(),
                "MaximumDispatchTime", maxDispatchTime, "MaximumDispatchDistance", maxDispatchDistance,
                "Latitude", latitude, "Longitude", longitude, "ServerTime", iso(Instant.now()));
    }

    /** Sets the driver's status; the open shift (if any) shows the same status. */
    void setDriverStatus(String status) {
        driverStatus = status;
        if (shift != null) shift.put("Status", status);
    }

    Offer pendingOffer() {
        for (Offer o : offers.values()) {
            if (o.answer == null && o.expires.isAfter(Instant.now())) return o;
        }
        return null;
    }

    /** The BookingOfferPayload form of an offer. */
    Map<String, Object> offerJson(Offer offer) {
        Booking b = booking(offer.bookingId);
        double away = metres(latitude, longitude, b.stopLat(0), b.stopLng(0)) / 1609.344;
        return obj("LocalId", b.localId, "BookingId", b.id, "OfferId", offer.id,
                "PickupTime", (int) Math.max(0, Duration.between(Instant.now(), b.bookedAt).toMinutes()),
                "PickupDistance", round(away), "Expires", iso(offer.expires), "BookedDateTimeUTC", iso(b.bookedAt),
                "PickupStopSummary", b.summary(0), "DropoffStopSummary", b.summary(b.stops.size() - 1),
                "EstimatedDistance", b.distance, "EstimatedDuration", (int) Math.round(b.distance / 20 * 60),
                "Stops", b.stops.size(), "VehicleTypeName", b.vehicleType,
                "IsBookingEnRouteAfterAccept", b.bookedAt.isBefore(Instant.now().plus(Duration.ofMinutes(30))),
                "DriverCommission", round(b.amount * 0.15), "OfferType", "Standard", "PaymentMethod", b.paymentMode);
    }

    static String iso(Instant instant) {
        return instant == null ? null : instant.truncatedTo(ChronoUnit.SECONDS).toString();
    }

    static double round(double value) {
        return Math.round(value * 100) / 100.0;
    }

    /** Great-circle distance in metres. */
    static double metres(double lat1, double lng1, double lat2, double lng2) {
        double p1 = Math.toRadians(lat1), p2 = Math.toRadians(lat2);
        double dp = p2 - p1, dl = Math.toRadians(lng2 - lng1);
        double a = Math.sin(dp / 2) * Math.sin(dp / 2) + Math.cos(p1) * Math.cos(p2) * Math.sin(dl / 2) * Math.sin(dl / 2);
        return 6_371_000 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    String newToken() {
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, Instant.now().plus(tokenLifetime));
        return token;
    }

    boolean tokenValid(String token) {
        Instant expiry = token == null ? null : tokens.get(token);
        return expiry != null && expiry.isAfter(Instant.now());
    }
}
