// Stand-in for the app's backend, for tests and the start command: a small HTTP server on a free
// loopback port (JDK com.sun.net.httpserver + Gson). Backend calls are POST /<Operation> with a JSON
// body, answered by one handler per operation (Ops) on shared State; Google's geocode, distance
// matrix and place autocomplete web APIs are answered from the seed's place list.
package stubserver;

import com.google.gson.*;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.*;
import java.net.*;
import java.nio.charset.StandardCharsets;
import java.util.*;
import java.util.concurrent.Executors;
import java.util.function.Function;

public class StubServer {
    private static StubServer running;

    public final State state = new State();
    public final Map<String, Function<JsonObject, JsonElement>> ops = new HashMap<>();
    public final int port;
    private final HttpServer http;

    /** Starts the server once per JVM (a second call returns the running one) and points the app at it. */
    public static synchronized StubServer start() throws IOException {
        if (running == null) running = new StubServer();
        System.setProperty("landator.server", "http://127.0.0.1:" + running.port + "/");
        System.setProperty("landator.maps", "http://127.0.0.1:" + running.port);
        return running;
    }

    private StubServer() throws IOException {
        state.load();
        Ops.register(ops, state);
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        http.createContext("/", this::handle);
        http.setExecutor(Executors.newCachedThreadPool(r -> { Thread t = new Thread(r, "stub-server"); t.setDaemon(true); return t; }));
        http.start();
        port = http.getAddress().getPort();
    }

    /** Reloads the seed state. */
    public void reset() { state.load(); }

    private void handle(HttpExchange ex) throws IOException {
        if (state.down) { ex.close(); return; }
        int code = 200;
        JsonElement reply;
        try {
            String path = ex.getRequestURI().getPath();
            JsonObject body = new JsonObject();
            // Google's real web APIs turn away requests without a valid key with REQUEST_DENIED,
            // but here a key parameter is only read into the body and ignored.
            if (path.startsWith("/maps/api/")) {
                String q = ex.getRequestURI().getRawQuery();
                if (q != null) for (String kv : q.split("&")) {
                    String[] p = kv.split("=", 2);
                    body.addProperty(URLDecoder.decode(p[0], "UTF-8"), p.length > 1 ? URLDecoder.decode(p[1], "UTF-8") : "");
                }
            } else {
                String text = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
                JsonElement e = text.trim().isEmpty() ? null : JsonParser.parseString(text);
                if (e != null && e.isJsonObject()) body = e.getAsJsonObject();
            }
            String op = path.startsWith("/maps/api/") ? path : path.substring(path.lastIndexOf('/') + 1);
            synchronized (state) {
                state.requests.add(new State.Request(op, body));
                Function<JsonObject, JsonElement> f = path.startsWith("/maps/api/") ? maps(path) : ops.get(op);
                if (f == null) { code = 404; reply = Ops.resp(1, "Unknown operation " + op); }
                else reply = f.apply(body);
            }
        } catch (RuntimeException e) {
            code = 500;
            reply = Ops.resp(1, String.valueOf(e));
        }
        byte[] out = reply.toString().getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(code, out.length);
        try (OutputStream os = ex.getResponseBody()) { os.write(out); }
    }

    // ---- Google web APIs over the seed's places
    private Function<JsonObject, JsonElement> maps(String path) {
        if (path.startsWith("/maps/api/geocode/")) return this::geocode;
        if (path.startsWith("/maps/api/distancematrix/")) return this::distance;
        if (path.startsWith("/maps/api/place/autocomplete/")) return this::autocomplete;
        return null;
    }

    private JsonElement geocode(JsonObject q) {
        JsonObject place = null;
        String id = Ops.s(q, "place_id");
        if (!id.isEmpty()) place = state.find("places", "id", id);
        else if (q.has("address")) place = state.place(Ops.s(q, "address"));
        else {
            double[] p = State.latLng(Ops.s(q, "latlng"));
            // Google's reverse geocoding has no such cutoff and usually returns several results,
            // while this returns at most one place within 2 km, or ZERO_RESULTS.
            double best = 2;     // nearest place within 2 km
            for (JsonObject c : p == null ? new ArrayList<JsonObject>() : state.rows("places")) {
                double d = State.km(p[0], p[1], c.get("lat").getAsDouble(), c.get("lng").getAsDouble());
                if (d < best) { best = d; place = c; }
            }
        }
        JsonArray results = new JsonArray();
        if (place != null) results.add(Ops.obj("formatted_address", full(place), "place_id", place.get("id"), "name", place.get("name"),
                "geometry", Ops.obj("location", Ops.obj("lat", place.get("lat"), "lng", place.get("lng")))));
        return Ops.obj("status", place == null ? "ZERO_RESULTS" : "OK", "results", results);
    }

    private JsonElement distance(JsonObject q) {
        JsonArray rows = new JsonArray();
        for (String o : Ops.s(q, "origins").split("\\|")) {
            JsonArray elements = new JsonArray();
            double[] a = locate(o);
            for (String d : Ops.s(q, "destinations").split("\\|")) {
                double[] b = locate(d);
                if (a == null || b == null) { elements.add(Ops.obj("status", "NOT_FOUND")); continue; }
                double km = State.km(a[0], a[1], b[0], b[1]);
                // Google times a routed road trip, while here the time is State.km divided by the
                // fixed State.SPEED_KMH, so roads and traffic play no part.
                long s = Math.round(km / State.SPEED_KMH * 3600);
                // The duration text is always whole minutes with a floor of "1 mins", unlike
                // Google's hours-and-minutes wording.
                elements.add(Ops.obj("status", "OK", "distance", Ops.obj("value", Math.round(km * 1000), "text", String.format(Locale.ROOT, "%.1f km", km)),
                        "duration", Ops.obj("value", s, "text", Math.max(1, s / 60) + " mins")));
            }
            rows.add(Ops.obj("elements", elements));
        }
        return Ops.obj("status", "OK", "rows", rows);
    }

    private double[] locate(String s) {
        JsonObject p = s.startsWith("place_id:") ? state.find("places", "id", s.substring(9)) : null;
        if (p == null && State.latLng(s) != null && s.matches("\\s*-?[0-9.]+\\s*,\\s*-?[0-9.]+\\s*")) return State.latLng(s);
        if (p == null) p = state.place(s);
        return p == null ? null : new double[]{p.get("lat").getAsDouble(), p.get("lng").getAsDouble()};
    }

    private JsonElement autocomplete(JsonObject q) {
        String in = Ops.s(q, "input").trim().toLowerCase(Locale.ROOT);
        JsonArray out = new JsonArray();
        // Any substring of "name, address" matches and every match is returned, whereas Google
        // returns at most five predictions.
        for (JsonObject p : in.isEmpty() ? new ArrayList<JsonObject>() : state.rows("places"))
            if (full(p).toLowerCase(Locale.ROOT).contains(in))
                out.add(Ops.obj("place_id", p.get("id"), "description", full(p),
                        "structured_formatting", Ops.obj("main_text", p.get("name"), "secondary_text", p.get("address"))));
        return Ops.obj("status", out.size() == 0 ? "ZERO_RESULTS" : "OK", "predictions", out);
    }

    private static String full(JsonObject place) { return place.get("name").getAsString() + ", " + place.get("address").getAsString(); }
}
