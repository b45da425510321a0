// A stand-in for the app's backend, not the real server: GraphQL and the few plain HTTP endpoints on 127.0.0.1, over the JDK's HTTP server.
package pl.lorretec.restaurantclub.backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonParseException;
import com.google.gson.ToNumberPolicy;
import com.google.gson.reflect.TypeToken;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.time.YearMonth;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.CRC32;
import java.util.zip.Deflater;
import pl.lorretec.restaurantclub.backend.Store.Card;
import pl.lorretec.restaurantclub.backend.Store.Restaurant;
import pl.lorretec.restaurantclub.backend.Store.User;

/**
 * Start: {@code new Backend().start(port)} (port 0 = a free one) returns the bound port; {@link #stop()} ends it.
 * Paths are read from the project's root (the working directory): the app's schema and stubs/backend/data.json.
 */
public final class Backend {
    static final String SCHEMA = "src/main/graphql/pl/lorretec/restaurantclub/api/schema.graphqls";
    static final String DATA = "stubs/backend/data.json";
    private static final Gson GSON = new GsonBuilder().serializeNulls().setObjectToNumberStrategy(ToNumberPolicy.LONG_OR_DOUBLE).create();
    private static final Pattern BEARER = Pattern.compile("Bearer\\s+([^,\\s]+)");

    public final Store store;
    private final Api api;
    private HttpServer server;
    private ExecutorService executor;
    private volatile String base;
    private final AtomicInteger answering = new AtomicInteger();
    private volatile long answered = System.nanoTime();

    public Backend() throws IOException { this(Path.of("")); }

    public Backend(Path projectRoot) throws IOException {
        store = Store.load(projectRoot.resolve(DATA));
        api = new Api(store, projectRoot.resolve(SCHEMA), () -> base);
    }

    public static void main(String[] args) throws Exception {
        int port = new Backend().start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("Backend stand-in listening on http://127.0.0.1:" + port + "/graphql");
        Thread.currentThread().join();
    }

    public synchronized int start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        executor = Executors.newFixedThreadPool(4, r -> {
            Thread t = new Thread(r, "backend-stand-in");
            t.setDaemon(true);
            return t;
        });
        server.setExecutor(executor);
        server.createContext("/", this::handle);
        server.start();
        base = "http://127.0.0.1:" + server.getAddress().getPort();
        return server.getAddress().getPort();
    }

    public synchronized void stop() {
        if (server == null) return;
        server.stop(0);
        executor.shutdownNow();
        server = null;
    }

    /** The address it is bound to, e.g. http://127.0.0.1:8080. */
    public String url() { return base; }

    /** When it last answered a request (System.nanoTime()); now, while it answers one. */
    public long lastAnswered() { return answering.get() > 0 ? System.nanoTime() : answered; }

    private void handle(HttpExchange x) throws IOException {
        answering.incrementAndGet();
        try (x) {
            String path = x.getRequestURI().getPath(), method = x.getRequestMethod();
            Map<String, String> query = query(x.getRequestURI().getRawQuery());
            if (path.equals("/graphql") && method.equals("POST")) {
                Map<String, Object> request;
                try {
                    request = GSON.fromJson(new String(x.getRequestBody().readAllBytes(), StandardCharsets.UTF_8), new TypeToken<Map<String, Object>>() {}.getType());
                } catch (JsonParseException e) {
                    request = null;
                }
                if (request == null || !(request.get("query") instanceof String)) {
                    send(x, 400, "application/json", GSON.toJson(Map.of("errors", java.util.List.of(Map.of("message", "A JSON body with a query is expected")))));
                    return;
                }
                @SuppressWarnings("unchecked") Map<String, Object> variables = (Map<String, Object>) request.get("variables");
                Map<String, Object> result = api.execute((String) request.get("query"), (String) request.get("operationName"), variables,
                        token(x), number(x.getRequestHeaders().getFirst("x-user-lat")), number(x.getRequestHeaders().getFirst("x-user-long")));
                send(x, 200, "application/json", GSON.toJson(result));
            } else if (path.equals("/remote-config")) {
                synchronized (store) {
                    send(x, 200, "application/json", GSON.toJson(Map.of("discovery", GSON.toJson(api.discovery()))));
                }
            } else if (path.startsWith("/images/") && path.endsWith(".png")) {
                x.getResponseHeaders().set("Content-Type", "image/png");
                byte[] png = png(path.substring(8));
                x.sendResponseHeaders(200, png.length);
                x.getResponseBody().write(png);
            } else if (path.startsWith("/menus/") && path.endsWith(".pdf")) {
                Restaurant r = store.restaurant(path.substring(7, path.length() - 4));
                if (r == null || !r.menu) send(x, 404, "text/plain", "No menu");
                else {
                    byte[] pdf = pdf("Menu - " + r.name, r.address, r.description);
                    x.getResponseHeaders().set("Content-Type", "application/pdf");
                    x.sendResponseHeaders(200, pdf.length);
                    x.getResponseBody().write(pdf);
                }
            } else if (path.equals("/verify-email")) {
                synchronized (store) {
                    User user = store.mailLinks.remove(query.get("token"));
                    if (user != null) user.verified = true;
                    send(x, user == null ? 404 : 200, "text/html", page(user == null ? "This link is not valid." : "Your e-mail address " + user.email + " is confirmed."));
                }
            } else if (path.equals("/reset-password")) {
                resetPassword(x, method, query);
            } else if (path.startsWith("/checkout/")) {
                send(x, 200, "text/html", page("Payment for reservation " + path.substring(10) + " goes to a payment provider, which this stand-in"
                        + " does not reach: the order stays unpaid."));
            } else if (path.equals("/api/v1/straal/crypt_key") && method.equals("POST")) {
                addCard(x);
            } else if (path.startsWith("/push/") && method.equals("POST")) {
                push(x, path.substring(6));
            } else {
                send(x, 404, "text/plain", "Not found");
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(x, 500, "text/plain", "Internal server error");
        } finally {
            answered = System.nanoTime();
            answering.decrementAndGet();
        }
    }

    private void resetPassword(HttpExchange x, String method, Map<String, String> query) throws IOException {
        String form = method.equals("POST") ? new String(x.getRequestBody().readAllBytes(), StandardCharsets.UTF_8) : null;
        Map<String, String> fields = form == null ? query : query(form);
        synchronized (store) {
            User user = store.resetLinks.get(fields.get("token"));
            if (user == null) {
                send(x, 404, "text/html", page("This link is not valid."));
            } else if (form == null || fields.getOrDefault("password", "").length() < 6) {
                send(x, 200, "text/html", page((form == null ? "" : "The password needs at least 6 characters. ")
                        + "<form method=post><input type=hidden name=token value=" + fields.get("token")
                        + "><input type=password name=password placeholder='New password'><button>Set</button></form>"));
            } else {
                user.password = fields.get("password");
                store.resetLinks.remove(fields.get("token"));
                send(x, 200, "text/html", page("The new password for " + user.email + " is set."));
            }
        }
    }

    /**
     * The card merchant endpoint the Straal stand-in calls: a valid card joins the user's cards; the 1.00 PLN check charges nothing here.
     * A card whose issuer asks for 3-D Secure gets the challenge, which cannot be passed here, and is not stored.
     */
    @SuppressWarnings("unchecked")
    private void addCard(HttpExchange x) throws IOException {
        Map<String, Object> body;
        try {
            body = GSON.fromJson(new String(x.getRequestBody().readAllBytes(), StandardCharsets.UTF_8), new TypeToken<Map<String, Object>>() {}.getType());
        } catch (JsonParseException e) {
            body = null;
        }
        synchronized (store) {
            User user = store.tokens.get(token(x));
            Map<String, Object> card = body == null ? null : (Map<String, Object>) body.get("card");
            if (user == null) {
                send(x, 401, "application/json", GSON.toJson(Map.of("error", "not authorized")));
                return;
            }
            String number = card == null ? "" : String.valueOf(card.get("number")), cvv = card == null ? "" : String.valueOf(card.get("cvv"));
            YearMonth expiry = card == null ? null : expiry(String.valueOf(card.get("expiry_month")), String.valueOf(card.get("expiry_year")));
            if (!Store.luhn(number) || !cvv.matches("\\d{3,4}") || expiry == null || expiry.isBefore(YearMonth.now(Store.ZONE))) {
                send(x, 422, "application/json", GSON.toJson(Map.of("status", "failure", "error", "card invalid")));
                return;
            }
            if (store.threeDSecureCards.contains(number)) {
                send(x, 200, "application/json", GSON.toJson(Map.of("status", "challenge_3ds")));
                return;
            }
            Card added = new Card();
            added.id = "card-" + store.newCode().toLowerCase();
            added.last4Digits = number.substring(number.length() - 4);
            added.brand = Store.brand(number);
            added.expiryDate = expiry.atEndOfMonth().toString();
            added.isDefault = user.cards.isEmpty();
            user.cards.add(added);
            System.out.println("[card] " + user.email + " added a " + added.brand + " card ending " + added.last4Digits);
            send(x, 200, "application/json", GSON.toJson(Map.of("status", "success")));
        }
    }

    /**
     * The push library's server (its norrovio_endpoint): a device's push token (registration), its user's e-mail (email) and
     * the callbacks of pushes and in-apps (callback), each a JSON object naming the device.
     */
    private void push(HttpExchange x, String kind) throws IOException {
        Map<String, Object> body;
        try {
            body = GSON.fromJson(new String(x.getRequestBody().readAllBytes(), StandardCharsets.UTF_8), new TypeToken<Map<String, Object>>() {}.getType());
        } catch (JsonParseException e) {
            body = null;
        }
        String field = kind.equals("registration") ? "token" : kind.equals("email") ? "email" : kind.equals("callback") ? "callback" : null;
        if (field == null) {
            send(x, 404, "text/plain", "Not found");
            return;
        }
        if (body == null || !(body.get("deviceId") instanceof String) || !(body.get(field) instanceof String)) {
            send(x, 400, "application/json", GSON.toJson(Map.of("error", "deviceId and " + field + " are required")));
            return;
        }
        synchronized (store) {
            String deviceId = (String) body.get("deviceId");
            Store.PushDevice device = store.pushDevices.computeIfAbsent(deviceId, id -> new Store.PushDevice());
            device.id = deviceId;
            device.vendorId = (String) body.get("vendorId");
            device.applicationId = (String) body.get("applicationId");
            if (kind.equals("registration")) device.token = (String) body.get("token");
            else if (kind.equals("email")) device.email = (String) body.get("email");
            else store.pushCallbacks.add(body);
            System.out.println("[push] " + deviceId + " " + kind + ": " + body.get(field) + (kind.equals("callback") ? " " + body.get("eventType") + " push " + body.get("pushId") : ""));
        }
        send(x, 200, "application/json", GSON.toJson(Map.of("status", "ok")));
    }

    private static YearMonth expiry(String month, String year) {
        try {
            int y = Integer.parseInt(year), m = Integer.parseInt(month);
            return m < 1 || m > 12 ? null : YearMonth.of(y < 100 ? 2000 + y : y, m);
        } catch (NumberFormatException e) {
            return null;
        }
    }

    private static String token(HttpExchange x) {
        String header = x.getRequestHeaders().getFirst("Authorization");
        Matcher m = header == null ? null : BEARER.matcher(header);
        return m != null && m.find() ? m.group(1) : null;
    }

    private static Double number(String value) {
        try {
            return value == null ? null : Double.valueOf(value);
        } catch (NumberFormatException e) {
            return null;
        }
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> map = new HashMap<>();
        if (raw != null) for (String pair : raw.split("&")) {
            String[] kv = pair.split("=", 2);
            map.put(URLDecoder.decode(kv[0], StandardCharsets.UTF_8), kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
        }
        return map;
    }

    private static void send(HttpExchange x, int status, String type, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        x.getResponseHeaders().set("Content-Type", type + "; charset=utf-8");
        x.sendResponseHeaders(status, bytes.length);
        x.getResponseBody().write(bytes);
    }

    private static String page(String body) {
        return "<!doctype html><meta charset=utf-8><title>Backend stand-in</title><p>" + body;
    }

    /** A sign-in service's token (an ID token's form: header.claims.signature) is taken at its word: its claims are read, its signature is not checked. */
    static Map<String, Object> jwtClaims(String token) {
        String[] parts = token == null ? new String[0] : token.split("\\.");
        if (parts.length < 2) return null;
        try {
            return GSON.fromJson(new String(Base64.getUrlDecoder().decode(parts[1]), StandardCharsets.UTF_8), new TypeToken<Map<String, Object>>() {}.getType());
        } catch (IllegalArgumentException | JsonParseException e) {
            return null;
        }
    }

    /** A small placeholder PNG, its colours taken from the name. */
    static byte[] png(String name) throws IOException {
        int w = 96, h = 64, hash = name.hashCode();
        byte[] raw = new byte[h * (1 + w * 3)];
        for (int y = 0, i = 0; y < h; y++) {
            raw[i++] = 0;
            for (int xx = 0; xx < w; xx++) {
                int shade = (xx + y) / 16 % 2 == 0 ? 0 : 24;
                raw[i++] = (byte) ((hash >> 16 & 0x7f) + 64 + shade);
                raw[i++] = (byte) ((hash >> 8 & 0x7f) + 64 + shade);
                raw[i++] = (byte) ((hash & 0x7f) + 64 + shade);
            }
        }
        Deflater deflater = new Deflater();
        deflater.setInput(raw);
        deflater.finish();
        ByteArrayOutputStream zipped = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        while (!deflater.finished()) zipped.write(buffer, 0, deflater.deflate(buffer));
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(new byte[] {(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
        chunk(out, "IHDR", ByteBuffer.allocate(13).putInt(w).putInt(h).put((byte) 8).put((byte) 2).put((byte) 0).put((byte) 0).put((byte) 0).array());
        chunk(out, "IDAT", zipped.toByteArray());
        chunk(out, "IEND", new byte[0]);
        return out.toByteArray();
    }

    private static void chunk(OutputStream out, String type, byte[] data) throws IOException {
        byte[] typed = ByteBuffer.allocate(4 + data.length).put(type.getBytes(StandardCharsets.US_ASCII)).put(data).array();
        CRC32 crc = new CRC32();
        crc.update(typed);
        out.write(ByteBuffer.allocate(4).putInt(data.length).array());
        out.write(typed);
        out.write(ByteBuffer.allocate(4).putInt((int) crc.getValue()).array());
    }

    /** A minimal one-page PDF with the given lines (Helvetica, so letters beyond ASCII lose their marks). */
    static byte[] pdf(String... lines) {
        StringBuilder text = new StringBuilder("BT /F1 16 Tf 56 780 Td 22 TL");
        for (String line : lines) if (line != null) text.append(" (").append(Store.plain(line).replaceAll("[^\\x20-\\x7e]", "?")
                .replace("\\", "\\\\").replace("(", "\\(").replace(")", "\\)")).append(") ' /F1 11 Tf");
        text.append(" ET");
        String[] objects = {
            "<< /Type /Catalog /Pages 2 0 R >>",
            "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
            "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Contents 4 0 R /Resources << /Font << /F1 5 0 R >> >> >>",
            "<< /Length " + text.length() + " >>\nstream\n" + text + "\nendstream",
            "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>"
        };
        StringBuilder pdf = new StringBuilder("%PDF-1.4\n");
        StringBuilder xref = new StringBuilder("xref\n0 6\n0000000000 65535 f \n");
        for (int i = 0; i < objects.length; i++) {
            xref.append(String.format("%010d 00000 n \n", pdf.length()));
            pdf.append(i + 1).append(" 0 obj\n").append(objects[i]).append("\nendobj\n");
        }
        int start = pdf.length();
        pdf.append(xref).append("trailer\n<< /Size 6 /Root 1 0 R >>\nstartxref\n").append(start).append("\n%%EOF\n");
        return pdf.toString().getBytes(StandardCharsets.US_ASCII);
    }
}
