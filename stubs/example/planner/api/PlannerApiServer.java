// Server replacement for the app's HTTP server (https://api.planner.example, not reachable here): a small working HTTP server on the JDK's com.sun.net.httpserver, on this machine, that stores the install and purchase logs it is sent and answers the special offers and the update check from its own data.
package example.planner.api;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.BindException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The paths are those of {@code com.vellavan.curriculumplanning.data.remote.API}: GET special-facilities, GET update,
 * POST log/install, POST log/purchase. Every answer is wrapped as {data, metaPojo{code, message}}. The app finds the
 * server through the setting {@link #URL_PROPERTY} (a system property), which {@link #start()} writes.
 */
public final class PlannerApiServer {
    /** The setting that points the app's base URL at a server (read by app.network.RetrofitCreator*). */
    public static final String URL_PROPERTY = "planner.api.url";

    private static PlannerApiServer running;

    private final HttpServer server;

    /** The special offers (the "data" of GET special-facilities), one per typeMarket/typePurchase pair that each names; a test may change them. */
    public final List<JsonObject> specialFacilities = Collections.synchronizedList(new ArrayList<>());
    /** The current version (the "data" of GET update); a test may change it. */
    public final JsonObject update = new JsonObject();
    /** The install logs received (POST log/install bodies), oldest first. */
    public final List<JsonObject> installLogs = Collections.synchronizedList(new ArrayList<>());
    /** The purchase logs received (POST log/purchase bodies), oldest first. */
    public final List<JsonObject> purchaseLogs = Collections.synchronizedList(new ArrayList<>());
    /** When not 0, every request is answered with this HTTP status and no data (a failing server). */
    public volatile int failWithStatus;

    private PlannerApiServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        reset();
        server.start();
    }

    /**
     * Starts the server once (later calls return the running one). It listens on the port that the setting names
     * when the setting is given (e.g. by the build) and that port is free, otherwise on a free port; then it writes
     * its address into the setting, so the app's calls reach it.
     */
    public static synchronized PlannerApiServer start() throws IOException {
        if (running == null) {
            String url = System.getProperty(URL_PROPERTY);
            int port = url == null ? 0 : Math.max(URI.create(url).getPort(), 0);
            try {
                running = new PlannerApiServer(port);
            } catch (BindException e) {
                // The port is held (e.g. by a server of another Robolectric sandbox in this JVM): take a free one.
                running = new PlannerApiServer(0);
            }
            System.setProperty(URL_PROPERTY, running.url());
        }
        return running;
    }

    /** Stops the server; the next start() starts a new one. */
    public static synchronized void stop() {
        if (running != null) {
            running.server.stop(0);
            running = null;
        }
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    /** Forgets the received logs and restores the server's own data. */
    public synchronized void reset() {
        installLogs.clear();
        purchaseLogs.clear();
        failWithStatus = 0;
        specialFacilities.clear();
        JsonObject myket = new JsonObject();
        myket.addProperty("discountPercent", 15);
        myket.addProperty("nameMarket", "MYKET");
        myket.addProperty("price", "8,900 تومان");
        myket.addProperty("typeMarket", 2);
        myket.addProperty("typePurchase", 1);
        myket.addProperty("unitPrice", "تومان");
        specialFacilities.add(myket);
        update.addProperty("forceUpdate", false);
        update.addProperty("nameMarket", "MYKET");
        update.addProperty("typeMarket", 2);
        update.addProperty("versionCode", 23);
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath();
            String method = exchange.getRequestMethod();
            if (failWithStatus != 0) {
                answer(exchange, failWithStatus, null, "server failure");
            } else if (method.equals("GET") && path.equals("/special-facilities")) {
                String query = exchange.getRequestURI().getQuery();
                Map<String, String> asked = new HashMap<>();
                for (String param : String.valueOf(query).split("&")) {
                    String[] nameValue = param.split("=", 2);
                    if (nameValue.length == 2) asked.put(nameValue[0], nameValue[1]);
                }
                JsonObject offer = null;
                synchronized (specialFacilities) {
                    for (JsonObject each : specialFacilities) {
                        if (offer == null && each.get("typeMarket").getAsString().equals(asked.get("typeMarket"))
                                && each.get("typePurchase").getAsString().equals(asked.get("typePurchase"))) {
                            offer = each.deepCopy();
                        }
                    }
                }
                if (offer == null) {
                    answer(exchange, 404, null, "no offer for " + query);
                } else {
                    answer(exchange, 200, offer, "OK");
                }
            } else if (method.equals("GET") && path.equals("/update")) {
                answer(exchange, 200, update.deepCopy(), "OK");
            } else if (method.equals("POST") && (path.equals("/log/install") || path.equals("/log/purchase"))) {
                List<JsonObject> logs = path.equals("/log/install") ? installLogs : purchaseLogs;
                JsonElement body = JsonParser.parseString(read(exchange.getRequestBody()));
                if (!body.isJsonObject()) {
                    answer(exchange, 400, null, "a JSON object is expected");
                    return;
                }
                logs.add(body.getAsJsonObject());
                answer(exchange, 200, new JsonPrimitive(String.valueOf(logs.size())), "stored");
            } else {
                answer(exchange, 404, null, "no such call: " + method + " " + path);
            }
        } catch (RuntimeException e) {
            answer(exchange, 400, null, String.valueOf(e.getMessage()));
        } finally {
            exchange.close();
        }
    }

    private static void answer(HttpExchange exchange, int status, JsonElement data, String message) throws IOException {
        JsonObject meta = new JsonObject();
        meta.addProperty("code", status);
        meta.addProperty("message", message);
        JsonObject wrapped = new JsonObject();
        wrapped.add("data", data);
        wrapped.add("metaPojo", meta);
        byte[] bytes = wrapped.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static String read(InputStream in) throws IOException {
        return new String(in.readAllBytes(), StandardCharsets.UTF_8);
    }
}
