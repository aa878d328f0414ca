// Backend stand-in (replaces the dispatch company's servers for runs and tests): the small HTTP/1.1
// server under it, with WebSocket upgrade (RFC 6455) for the realtime channel. It listens on
// 127.0.0.1 only and runs on daemon threads, so it ends with the JVM.
package backend;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.SocketException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

final class HttpStandInServer {

    /** One parsed request. Header names are lower-case; query values are URL-decoded. */
    static final class Request {
        String method;
        String path;
        String rawQuery;
        final Map<String, List<String>> query = new LinkedHashMap<>();
        final Map<String, String> headers = new LinkedHashMap<>();
        byte[] body = new byte[0];

        String query(String name) {
            List<String> values = query.get(name);
            return values == null || values.isEmpty() ? null : values.get(0);
        }

        List<String> queryAll(String name) {
            List<String> values = query.get(name);
            return values == null ? List.of() : values;
        }

        String header(String name) {
            return headers.get(name.toLowerCase(Locale.ROOT));
        }

        String bodyText() {
            return new String(body, StandardCharsets.UTF_8);
        }
    }

    /** A response; a non-null {@code webSocket} turns the request into a WebSocket session. */
    static final class Response {
        final int status;
        final String contentType;
        final byte[] body;
        final WebSocketListener webSocket;

        Response(int status, String contentType, byte[] body) {
            this(status, contentType, body, null);
        }

        private Response(int status, String contentType, byte[] body, WebSocketListener webSocket) {
            this.status = status;
            this.contentType = contentType;
            this.body = body;
            this.webSocket = webSocket;
        }

        static Response text(int status, String contentType, String body) {
            return new Response(status, contentType, body.getBytes(StandardCharsets.UTF_8));
        }

        static Response upgrade(WebSocketListener listener) {
            return new Response(101, null, new byte[0], listener);
        }
    }

    interface Handler {
        Response handle(Request request);
    }

    interface WebSocketListener {
        void onOpen(WebSocket socket);

        void onText(WebSocket socket, String text);

        void onClosed(WebSocket socket);
    }

    /** The server side of one WebSocket connection. */
    static final class WebSocket {
        private final Socket socket;
        private final OutputStream out;
        private volatile boolean closed;

        WebSocket(Socket socket, OutputStream out) {
            this.socket = socket;
            this.out = out;
        }

        boolean send(String text) {
            return sendFrame(0x1, text.getBytes(StandardCharsets.UTF_8));
        }

        void close() {
            if (!closed) {
                sendFrame(0x8, new byte[] {0x03, (byte) 0xE8});
                closed = true;
                try {
                    socket.close();
                } catch (IOException ignored) {
                }
            }
        }

        synchronized boolean sendFrame(int opcode, byte[] payload) {
            if (closed) return false;
            try {
                out.write(0x80 | opcode);
                int n = payload.length;
                if (n < 126) {
                    out.write(n);
                } else if (n < 65536) {
                    out.write(126);
                    out.write(n >>> 8);
                    out.write(n);
                } else {
                    out.write(127);
                    for (int shift = 56; shift >= 0; shift -= 8) out.write((int) ((long) n >>> shift));
                }
                out.write(payload);
                out.flush();
                return true;
            } catch (IOException e) {
                closed = true;
                return false;
            }
        }
    }

    private static final String WS_GUID = "258EAFA5-E914-47DA-95CA-C5AB0DC85B11";

    private final ServerSocket serverSocket;
    private final Handler handler;
    private final ExecutorService connections = Executors.newCachedThreadPool(r -> {
        Thread t = new Thread(r, "backend-stand-in-connection");
        t.setDaemon(true);
        return t;
    });
    private final java.util.Set<Socket> open = java.util.concurrent.ConcurrentHashMap.newKeySet();
    private volatile boolean running = true;

    HttpStandInServer(int port, Handler handler) throws IOException {
        this.handler = handler;
        serverSocket = new ServerSocket();
        serverSocket.setReuseAddress(true);
        serverSocket.bind(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port));
        Thread accept = new Thread(this::acceptLoop, "backend-stand-in-accept");
        accept.setDaemon(true);
        accept.start();
    }

    int port() {
        return serverSocket.getLocalPort();
    }

    void stop() {
        running = false;
        try {
            serverSocket.close();
        } catch (IOException ignored) {
        }
        connections.shutdownNow();
        for (Socket socket : open) {
            try {
                socket.close();
            } catch (IOException ignored) {
            }
        }
    }

    private void acceptLoop() {
        while (running) {
            try {
                Socket socket = serverSocket.accept();
                connections.execute(() -> serve(socket));
            } catch (IOException e) {
                if (!running) return;
            }
        }
    }

    private void serve(Socket socket) {
        open.add(socket);
        try (socket) {
            InputStream in = new java.io.BufferedInputStream(socket.getInputStream());
            OutputStream out = new java.io.BufferedOutputStream(socket.getOutputStream());
            while (running) {
                Request request = readRequest(in);
                if (request == null) return;
                Response response;
                try {
                    response = handler.handle(request);
                } catch (RuntimeException e) {
                    response = Response.text(500, "application/json", "{\"message\":" + Json.quote(String.valueOf(e)) + "}");
                }
                if (response.webSocket != null) {
                    upgrade(socket, request, in, out, response.webSocket);
                    return;
                }
                writeResponse(out, response);
                if ("close".equalsIgnoreCase(request.header("connection"))) return;
            }
        } catch (IOException ignored) {
            // the peer went away
        } finally {
            open.remove(socket);
        }
    }

    private static String readLine(InputStream in) throws IOException {
        ByteArrayOutputStream line = new ByteArrayOutputStream();
        int c;
        while ((c = in.read()) != -1) {
            if (c == '\n') break;
            if (c != '\r') line.write(c);
        }
        if (c == -1 && line.size() == 0) return null;
        return line.toString(StandardCharsets.ISO_8859_1);
    }

    private static Request readRequest(InputStream in) throws IOException {
        String requestLine = readLine(in);
        while (requestLine != null && requestLine.isEmpty()) requestLine = readLine(in);
        if (requestLine == null) return null;
        String[] parts = requestLine.split(" ");
        if (parts.length < 2) return null;
        Request request = new Request();
        request.method = parts[0];
        String target = parts[1];
        int q = target.indexOf('?');
        String rawPath = q < 0 ? target : target.substring(0, q);
        request.path = URLDecoder.decode(rawPath.replace("+", "%2B"), StandardCharsets.UTF_8);
        request.rawQuery = q < 0 ? "" : target.substring(q + 1);
        parseForm(request.rawQuery, request.query);
        for (String line; (line = readLine(in)) != null && !line.isEmpty(); ) {
            int colon = line.indexOf(':');
            if (colon > 0) {
                request.headers.put(line.substring(0, colon).trim().toLowerCase(Locale.ROOT), line.substring(colon + 1).trim());
            }
        }
        String length = request.header("content-length");
        if ("chunked".equalsIgnoreCase(request.header("transfer-encoding"))) {
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            for (String size; (size = readLine(in)) != null; ) {
                int n = Integer.parseInt(size.split(";")[0].trim(), 16);
                if (n == 0) {
                    while ((size = readLine(in)) != null && !size.isEmpty()) { }
                    break;
                }
                body.write(in.readNBytes(n));
                readLine(in);
            }
            request.body = body.toByteArray();
        } else if (length != null) {
            request.body = in.readNBytes(Integer.parseInt(length.trim()));
        }
        return request;
    }

    /** Parses {@code a=1&b=2} (query strings and form bodies) into a multi-map. */
    static void parseForm(String text, Map<String, List<String>> into) {
        if (text == null || text.isEmpty()) return;
        for (String pair : text.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String name = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            String value = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            into.computeIfAbsent(name, k -> new ArrayList<>()).add(value);
        }
    }

    private static String reason(int status) {
        switch (status) {
            case 200: return "OK";
            case 201: return "Created";
            case 204: return "No Content";
            case 400: return "Bad Request";
            case 401: return "Unauthorized";
            case 403: return "Forbidden";
            case 404: return "Not Found";
            case 405: return "Method Not Allowed";
            case 409: return "Conflict";
            case 410: return "Gone";
            default: return status >= 500 ? "Server Error" : "Status";
        }
    }

    private static void writeResponse(OutputStream out, Response response) throws IOException {
        StringBuilder head = new StringBuilder();
        head.append("HTTP/1.1 ").append(response.status).append(' ').append(reason(response.status)).append("\r\n");
        if (response.contentType != null) head.append("Content-Type: ").append(response.contentType).append("\r\n");
        head.append("Content-Length: ").append(response.body.length).append("\r\n");
        head.append("Cache-Control: no-store\r\n\r\n");
        out.write(head.toString().getBytes(StandardCharsets.ISO_8859_1));
        out.write(response.body);
        out.flush();
    }

    private void upgrade(Socket socket, Request request, InputStream in, OutputStream out, WebSocketListener listener)
            throws IOException {
        String key = request.header("sec-websocket-key");
        if (key == null || !"websocket".equalsIgnoreCase(request.header("upgrade"))) {
            writeResponse(out, Response.text(400, "text/plain", "WebSocket upgrade expected"));
            return;
        }
        String accept;
        try {
            accept = Base64.getEncoder().encodeToString(MessageDigest.getInstance("SHA-1")
                    .digest((key.trim() + WS_GUID).getBytes(StandardCharsets.ISO_8859_1)));
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IOException(e);
        }
        out.write(("HTTP/1.1 101 Switching Protocols\r\nUpgrade: websocket\r\nConnection: Upgrade\r\n"
                + "Sec-WebSocket-Accept: " + accept + "\r\n\r\n").getBytes(StandardCharsets.ISO_8859_1));
        out.flush();
        socket.setSoTimeout(0);
        WebSocket ws = new WebSocket(socket, out);
        listener.onOpen(ws);
        ByteArrayOutputStream message = new ByteArrayOutputStream();
        try {
            while (running) {
                int b0 = in.read();
                int b1 = in.read();
                if (b0 < 0 || b1 < 0) break;
                int opcode = b0 & 0x0F;
                long length = b1 & 0x7F;
                if (length == 126) {
                    length = (in.read() << 8) | in.read();
                } else if (length == 127) {
                    length = 0;
                    for (int i = 0; i < 8; i++) length = (length << 8) | in.read();
                }
                byte[] mask = (b1 & 0x80) != 0 ? in.readNBytes(4) : null;
                byte[] payload = in.readNBytes((int) length);
                if (mask != null) {
                    for (int i = 0; i < payload.length; i++) payload[i] ^= mask[i & 3];
                }
                if (opcode == 0x8) {
                    ws.close();
                    break;
                } else if (opcode == 0x9) {
                    ws.sendFrame(0xA, payload);
                } else if (opcode == 0x1 || opcode == 0x0 || opcode == 0x2) {
                    message.write(payload);
                    if ((b0 & 0x80) != 0) {
                        String text = message.toString(StandardCharsets.UTF_8);
                        message.reset();
                        listener.onText(ws, text);
                    }
                }
            }
        } catch (SocketException ignored) {
            // closed by either side
        } finally {
            ws.closed = true;
            listener.onClosed(ws);
        }
    }
}
