// Backend stand-in (replaces the dispatch company's realtime server): the Socket.IO channel the app's
// socket.io-client (2.x, Engine.IO protocol 4, Socket.IO protocol 5) connects to under /socket.io/.
// Long-polling and WebSocket transports, the polling-to-WebSocket upgrade, heartbeats, CONNECT with
// an optional bearer token, EVENT and ACK packets. Binary packets are not handled.
package backend;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

final class SocketIoChannel {
    static final long PING_INTERVAL_MS = 25_000;
    static final long PING_TIMEOUT_MS = 20_000;
    private static final char SEPARATOR = '\u001e';

    /** Receives the events the app emits; returns the ACK arguments (a JSON array text) or null. */
    interface EventHandler {
        String onEvent(Session session, String event, List<Object> args);

        /** Checks the token given on CONNECT (auth payload, query or header); null means none given. */
        boolean accepts(String token);
    }

    /** One Engine.IO session (one client socket). */
    final class Session {
        final String sid = UUID.randomUUID().toString().replace("-", "").substring(0, 20);
        final String token;
        private final List<String> outbox = new ArrayList<>();
        private volatile HttpStandInServer.WebSocket webSocket;
        private volatile boolean upgraded;
        private volatile boolean probed;
        private volatile boolean closed;
        volatile boolean connected;
        volatile long lastSeen = System.currentTimeMillis();

        Session(String token) {
            this.token = token;
        }

        void send(String packet) {
            HttpStandInServer.WebSocket ws = webSocket;
            if (ws != null && upgraded) {
                if (!ws.send(packet)) close();
                return;
            }
            synchronized (this) {
                outbox.add(packet);
                notifyAll();
            }
        }

        /** Waits for packets of a long-polling GET; "6" (noop) when the session moved to WebSocket. */
        synchronized String poll() throws InterruptedException {
            long end = System.currentTimeMillis() + PING_INTERVAL_MS + 1000;
            while (outbox.isEmpty() && !upgraded && !probed && !closed) {
                long left = end - System.currentTimeMillis();
                if (left <= 0) break;
                wait(left);
            }
            if (outbox.isEmpty()) return closed ? "1" : "6";
            String joined = String.join(String.valueOf(SEPARATOR), outbox);
            outbox.clear();
            return joined;
        }

        void close() {
            if (closed) return;
            closed = true;
            connected = false;
            sessions.remove(sid);
            HttpStandInServer.WebSocket ws = webSocket;
            if (ws != null) ws.close();
            synchronized (this) {
                notifyAll();
            }
        }

        /** A WebSocket probe succeeded: pending and later polls return at once, so the client can switch. */
        private synchronized void probed() {
            probed = true;
            notifyAll();
        }

        private synchronized void upgradeTo(HttpStandInServer.WebSocket ws) {
            webSocket = ws;
            upgraded = true;
            for (String packet : outbox) ws.send(packet);
            outbox.clear();
            notifyAll();
        }
    }

    private final Map<String, Session> sessions = new ConcurrentHashMap<>();
    private final List<String[]> received = new CopyOnWriteArrayList<>();
    private final EventHandler handler;
    private final ScheduledExecutorService heartbeat = Executors.newSingleThreadScheduledExecutor(r -> {
        Thread t = new Thread(r, "backend-stand-in-heartbeat");
        t.setDaemon(true);
        return t;
    });

    SocketIoChannel(EventHandler handler) {
        this.handler = handler;
        heartbeat.scheduleAtFixedRate(this::beat, PING_INTERVAL_MS, PING_INTERVAL_MS, TimeUnit.MILLISECONDS);
    }

    void stop() {
        heartbeat.shutdownNow();
        for (Session s : new ArrayList<>(sessions.values())) s.close();
    }

    private void beat() {
        long now = System.currentTimeMillis();
        for (Session s : new ArrayList<>(sessions.values())) {
            if (now - s.lastSeen > PING_INTERVAL_MS + PING_TIMEOUT_MS) {
                s.close();
            } else {
                s.send("2");
            }
        }
    }

    Collection<Session> sessions() {
        return sessions.values();
    }

    /** Every event the app emitted so far, as {event, first argument as JSON text}. */
    List<String[]> received() {
        return received;
    }

    /** Sends an EVENT to every connected client; {@code jsonArg} is JSON text or null for no argument. */
    int push(String event, String jsonArg) {
        String packet = "42[" + Json.quote(event) + (jsonArg == null ? "" : "," + jsonArg) + "]";
        int count = 0;
        for (Session s : sessions.values()) {
            if (s.connected) {
                s.send(packet);
                count++;
            }
        }
        return count;
    }

    HttpStandInServer.Response handle(HttpStandInServer.Request request) {
        if (!"4".equals(request.query("EIO"))) {
            return error(400, 5, "Unsupported protocol version");
        }
        String transport = request.query("transport");
        String sid = request.query("sid");
        String token = tokenOf(request);
        if ("websocket".equals(transport)) {
            Session existing = sid == null ? null : sessions.get(sid);
            if (sid != null && existing == null) return error(400, 1, "Session ID unknown");
            return HttpStandInServer.Response.upgrade(new WebSocketTransport(existing, token));
        }
        if (!"polling".equals(transport)) return error(400, 0, "Transport unknown");
        if (sid == null) {
            if (!"GET".equals(request.method)) return error(400, 2, "Bad handshake method");
            Session s = new Session(token);
            sessions.put(s.sid, s);
            return plain("0" + openPacket(s, true));
        }
        Session s = sessions.get(sid);
        if (s == null) return error(400, 1, "Session ID unknown");
        s.lastSeen = System.currentTimeMillis();
        if ("POST".equals(request.method)) {
            for (String packet : request.bodyText().split(String.valueOf(SEPARATOR))) onPacket(s, packet);
            return HttpStandInServer.Response.text(200, "text/html", "ok");
        }
        try {
            return plain(s.poll());
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            return plain("6");
        }
    }

    private static String tokenOf(HttpStandInServer.Request request) {
        String token = request.query("token");
        String authorization = request.header("authorization");
        if (token == null && authorization != null) token = authorization.replaceFirst("(?i)^bearer\\s+", "");
        return token;
    }

    private static String openPacket(Session s, boolean canUpgrade) {
        return "{\"sid\":\"" + s.sid + "\",\"upgrades\":" + (canUpgrade ? "[\"websocket\"]" : "[]")
                + ",\"pingInterval\":" + PING_INTERVAL_MS + ",\"pingTimeout\":" + PING_TIMEOUT_MS
                + ",\"maxPayload\":1000000}";
    }

    private static HttpStandInServer.Response plain(String body) {
        return HttpStandInServer.Response.text(200, "text/plain; charset=UTF-8", body);
    }

    private static HttpStandInServer.Response error(int status, int code, String message) {
        return HttpStandInServer.Response.text(status, "application/json",
                "{\"code\":" + code + ",\"message\":" + Json.quote(message) + "}");
    }

    private final class WebSocketTransport implements HttpStandInServer.WebSocketListener {
        private Session session;
        private final boolean probing;
        private final String token;

        WebSocketTransport(Session existing, String token) {
            this.session = existing;
            this.probing = existing != null;
            this.token = token;
        }

        @Override
        public void onOpen(HttpStandInServer.WebSocket ws) {
            if (session == null) {
                session = new Session(token);
                sessions.put(session.sid, session);
                session.upgradeTo(ws);
                ws.send("0" + openPacket(session, false));
            }
        }

        @Override
        public void onText(HttpStandInServer.WebSocket ws, String text) {
            session.lastSeen = System.currentTimeMillis();
            if (probing && !session.upgraded) {
                if ("2probe".equals(text)) {
                    ws.send("3probe");
                    session.probed();
                } else if ("5".equals(text)) {
                    session.upgradeTo(ws);
                }
                return;
            }
            onPacket(session, text);
        }

        @Override
        public void onClosed(HttpStandInServer.WebSocket ws) {
            if (session != null && session.webSocket == ws) session.close();
        }
    }

    private void onPacket(Session s, String packet) {
        if (packet.isEmpty()) return;
        switch (packet.charAt(0)) {
            case '1': s.close(); break;
            case '2': s.send("3" + packet.substring(1)); break;
            case '4': onSocketIoPacket(s, packet.substring(1)); break;
            default: break; // '3' pong (lastSeen already updated), '6' noop
        }
    }

    /** Socket.IO packet: type digit, optional "/namespace,", optional ack id, optional JSON payload. */
    private void onSocketIoPacket(Session s, String packet) {
        if (packet.isEmpty()) return;
        char type = packet.charAt(0);
        int i = 1;
        String nsp = "/";
        if (i < packet.length() && packet.charAt(i) == '/') {
            int comma = packet.indexOf(',', i);
            nsp = comma < 0 ? packet.substring(i) : packet.substring(i, comma);
            i = comma < 0 ? packet.length() : comma + 1;
        }
        String prefix = "/".equals(nsp) ? "" : nsp + ",";
        int idStart = i;
        while (i < packet.length() && Character.isDigit(packet.charAt(i))) i++;
        String ackId = i > idStart ? packet.substring(idStart, i) : null;
        String payload = packet.substring(i);
        switch (type) {
            case '0': {
                String token = s.token;
                if (!payload.isEmpty()) {
                    Object auth = Json.parse(payload);
                    if (auth instanceof Map && ((Map<?, ?>) auth).get("token") != null) {
                        token = String.valueOf(((Map<?, ?>) auth).get("token")).replaceFirst("(?i)^bearer\\s+", "");
                    }
                }
                if (token != null && !handler.accepts(token)) {
                    s.send("44" + prefix + "{\"message\":\"Unauthorized\"}");
                } else {
                    s.connected = true;
                    s.send("40" + prefix + "{\"sid\":\"" + s.sid + "\"}");
                }
                break;
            }
            case '1':
                s.connected = false;
                break;
            case '2': {
                Object parsed = Json.parse(payload);
                if (!(parsed instanceof List) || ((List<?>) parsed).isEmpty()) return;
                @SuppressWarnings("unchecked")
                List<Object> items = (List<Object>) parsed;
                String event = String.valueOf(items.get(0));
                List<Object> args = new ArrayList<>(items.subList(1, items.size()));
                received.add(new String[] {event, args.isEmpty() ? null : Json.write(args.get(0))});
                String ack = handler.onEvent(s, event, args);
                if (ackId != null) s.send("43" + prefix + ackId + (ack == null ? "[]" : ack));
                break;
            }
            default:
                break; // ACKs of server events: the stand-in asks for none
        }
    }
}
