// Stand-in for the app's backend, for tests and the start command: the server's state, loaded from
// /stubserver/seed.json by load() (StubServer.reset()). Tests read and set these public fields.
package stubserver;

import com.google.gson.*;
import com.google.gson.reflect.TypeToken;

import java.io.*;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.*;

public class State {
    public static class Customer {
        public String id, phone, name, email, referralCode, referredBy, picture, fcm;
        public int registered;          // 1 registered, 2 registered with profile to complete
        public double wallet;
        public List<JsonObject> history = new ArrayList<>();  // main_wallet_history rows, newest last
    }

    public static class Booking {
        public String id, customerId, type, plan, status, fromAddress, toAddress, fromLatLng, toLatLng, date,
                cashType, cabNumber, otp, couponCode, cancelReason;
        public int fromSr, toSr, cat, tariffId;
        public double km, minutes, fare, discount, paidByWallet;
        public float rating;            // 0 = not rated yet
        public boolean confirmed;       // false with a cab = assigned, waiting for the customer
        public JsonObject request;
    }

    public static class Cab {
        public String number, driver, phone, rating, booking;   // booking: the one it serves, or null
        public int cat;
        public double lat, lng;
    }

    public static class Notification {
        public String id, customerId, title, description, date, time, type;
        public boolean read;
    }

    public static class Request {
        public final String op;
        public final JsonObject body;
        Request(String op, JsonObject body) { this.op = op; this.body = body; }
    }

    public static final double RADIUS_KM = 5, SPEED_KMH = 25;
    public static final String[] STATUS = {"Query", "Pending", "STARTED", "Close", "Cancel"};

    public JsonObject seed;
    public int versionCode;
    public boolean isStop;
    public String modificationDate;
    public String fixedOtp;             // when set, every OTP issued is this one
    public boolean down;                // when set, connections are dropped unanswered (server unreachable)
    public final Map<String, Customer> customers = new LinkedHashMap<>();
    public final Map<String, String> otps = new HashMap<>();          // phone -> last sign-in OTP
    public final Map<String, String> transferOtps = new HashMap<>();  // phone -> transfer OTP not yet used
    public final Map<String, Booking> bookings = new LinkedHashMap<>();
    public final List<Cab> cabs = new ArrayList<>();
    public final List<Notification> notifications = new ArrayList<>();
    public final List<JsonObject> ratings = new ArrayList<>(), emails = new ArrayList<>(), payments = new ArrayList<>();
    public final List<Request> requests = new ArrayList<>();
    public int nextId = 60001;
    final Random random = new Random();
    static final Gson GSON = new Gson();

    public synchronized void load() {
        seed = JsonParser.parseReader(new InputStreamReader(State.class.getResourceAsStream("/stubserver/seed.json"),
                StandardCharsets.UTF_8)).getAsJsonObject();
        versionCode = seed.get("versionCode").getAsInt();
        isStop = seed.get("isStop").getAsBoolean();
        modificationDate = seed.get("modificationDate").getAsString();
        fixedOtp = null;
        down = false;
        customers.clear(); otps.clear(); transferOtps.clear(); bookings.clear(); cabs.clear(); notifications.clear();
        ratings.clear(); emails.clear(); payments.clear(); requests.clear();
        nextId = 60001;
        for (Customer c : this.<Customer>list("customers", new TypeToken<List<Customer>>() {})) customers.put(c.id, c);
        for (Booking b : this.<Booking>list("bookings", new TypeToken<List<Booking>>() {})) bookings.put(b.id, b);
        cabs.addAll(this.<Cab>list("cabs", new TypeToken<List<Cab>>() {}));
        notifications.addAll(this.<Notification>list("notifications", new TypeToken<List<Notification>>() {}));
    }

    private <T> List<T> list(String key, TypeToken<List<T>> type) { return GSON.fromJson(seed.get(key), type.getType()); }

    public String otp() { return fixedOtp != null ? fixedOtp : String.format("%04d", random.nextInt(10000)); }

    public String newId() { return String.valueOf(nextId++); }

    public Customer customer(String id) { return id == null ? null : customers.get(id); }

    public Customer byPhone(String phone) {
        for (Customer c : customers.values()) if (c.phone.equals(phone)) return c;
        return null;
    }

    /** Credits (amount > 0) or debits the wallet and adds the history row (type 1 credit, 0 debit). */
    public void walletEntry(Customer c, double amount, String txnId, String summary) {
        c.wallet += amount;
        JsonObject row = new JsonObject();
        row.addProperty("transaction_id", txnId);
        row.addProperty("payment_summary", summary);
        row.addProperty("trans_date", new SimpleDateFormat("MM/dd/yyyy hh:mm:ss aa", Locale.ENGLISH).format(new Date()));
        row.addProperty("transactiontype", amount >= 0 ? 1 : 0);
        row.addProperty("amount", Math.round(Math.abs(amount)));
        row.addProperty("cashback", 0);
        c.history.add(row);
    }

    /** Gives the booking the nearest free cab of its category within the main region of its pickup. */
    public Cab assignCab(Booking b) {
        double[] p = latLng(b.fromLatLng);
        if (p == null) p = center(subRegion(b.fromSr));
        Cab best = null;
        for (Cab c : cabs)
            if (c.booking == null && c.cat == b.cat && p != null && (best == null || km(p, c) < km(p, best))
                    && mainRegionAt(c.lat, c.lng) == mainRegionAt(p[0], p[1])) best = c;
        if (best != null) { best.booking = b.id; b.cabNumber = best.number; }
        return best;
    }

    public Cab cab(String number) {
        for (Cab c : cabs) if (c.number.equals(number)) return c;
        return null;
    }

    // ---- seed look-ups and geometry
    public List<JsonObject> rows(String list) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : seed.getAsJsonArray(list)) out.add(e.getAsJsonObject());
        return out;
    }

    public JsonObject find(String list, String key, Object value) {
        for (JsonObject o : rows(list)) if (o.has(key) && o.get(key).getAsString().equals(String.valueOf(value))) return o;
        return null;
    }

    public JsonObject subRegion(int id) { return find("subRegions", "id", id); }
    public JsonObject category(int id) { return find("categories", "id", id); }
    public String catName(int id) { JsonObject c = category(id); return c == null ? "" : c.get("name").getAsString(); }

    public JsonObject mainRegionAt(double lat, double lng) { return regionAt("mainRegions", lat, lng); }
    public JsonObject subRegionAt(double lat, double lng) { return regionAt("subRegions", lat, lng); }

    private JsonObject regionAt(String list, double lat, double lng) {
        for (JsonObject r : rows(list)) if (inside(r.getAsJsonArray("points"), lat, lng)) return r;
        return null;
    }

    static boolean inside(JsonArray pts, double lat, double lng) {
        boolean in = false;
        for (int i = 0, j = pts.size() - 1; i < pts.size(); j = i++) {
            double yi = pts.get(i).getAsJsonArray().get(0).getAsDouble(), xi = pts.get(i).getAsJsonArray().get(1).getAsDouble();
            double yj = pts.get(j).getAsJsonArray().get(0).getAsDouble(), xj = pts.get(j).getAsJsonArray().get(1).getAsDouble();
            if ((yi > lat) != (yj > lat) && lng < (xj - xi) * (lat - yi) / (yj - yi) + xi) in = !in;
        }
        return in;
    }

    static double[] center(JsonObject region) {
        if (region == null) return null;
        double lat = 0, lng = 0;
        JsonArray pts = region.getAsJsonArray("points");
        for (JsonElement p : pts) { lat += p.getAsJsonArray().get(0).getAsDouble(); lng += p.getAsJsonArray().get(1).getAsDouble(); }
        return new double[]{lat / pts.size(), lng / pts.size()};
    }

    /** "lat,lng" (optionally in "lat/lng: (..)" form) to numbers, or null. */
    static double[] latLng(String s) {
        try {
            String[] p = s.replaceAll("[^0-9.,\\-]", "").split(",");
            return new double[]{Double.parseDouble(p[0]), Double.parseDouble(p[1])};
        } catch (RuntimeException e) { return null; }
    }

    static double km(double[] a, Cab c) { return km(a[0], a[1], c.lat, c.lng); }

    public static double km(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1), dLng = Math.toRadians(lng2 - lng1);
        double h = Math.pow(Math.sin(dLat / 2), 2) + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(dLng / 2), 2);
        return 6371 * 2 * Math.asin(Math.sqrt(h));
    }

    /** The place whose name or address matches the text (either contains the other), or null. */
    public JsonObject place(String text) {
        if (text == null || text.trim().isEmpty()) return null;
        String q = text.trim().toLowerCase(Locale.ROOT);
        for (JsonObject p : rows("places")) {
            String name = p.get("name").getAsString().toLowerCase(Locale.ROOT), full = name + ", " + p.get("address").getAsString().toLowerCase(Locale.ROOT);
            if (q.contains(name) || full.contains(q)) return p;
        }
        return null;
    }

    /** A point for a sub-region id, else for a place named in the text; null when neither is known. */
    public double[] point(int srId, String text) {
        JsonObject sr = subRegion(srId), p = sr == null ? place(text) : null;
        return sr != null ? center(sr) : p == null ? null : new double[]{p.get("lat").getAsDouble(), p.get("lng").getAsDouble()};
    }
}
