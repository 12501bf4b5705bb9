// Stand-in for the app's backend, for tests and the start command: one handler per backend
// operation (request body -> reply), each working on the shared State, in the JSON shapes the app's
// models read ({"d": {...}} envelope, {"Status", "Message"} status objects, 0 = success).
package stubserver;

import com.google.gson.*;
import stubserver.State.Booking;
import stubserver.State.Cab;
import stubserver.State.Customer;

import java.text.SimpleDateFormat;
import java.util.*;
import java.util.function.Function;

final class Ops {
    private static final Gson GSON = new Gson();
    private final State S;

    private Ops(State s) { S = s; }

    static void register(Map<String, Function<JsonObject, JsonElement>> m, State s) {
        Ops o = new Ops(s);
        m.put("requestRegion", o::regions);
        m.put("CustomerLoginRequest", o::login);
        m.put("CustomerRegistration", o::registration);
        m.put("ValidateReferralCode", b -> { Customer r = o.byReferral(s(b, "ReferralCode"));
            return d("Response", resp(r == null ? 1 : 0, r == null ? "Invalid referral code" : "Valid referral code")); });
        m.put("EditCustomerProfile", o::editProfile);
        m.put("UploadCustomerPicture", o::uploadPicture);
        m.put("getCityRideFares", o::fares);
        m.put("getBookingPointtoPoint", o::pointToPoint);
        m.put("CustomerPtoP", o::pointToPoint);
        m.put("getLiveTracking", o::tracking);
        m.put("getCancelRide", o::cancel);
        m.put("getWalletBalnce", b -> { Customer c = s.customer(s(b, "customer_id"));
            return d("Response", resp(c == null ? 1 : 0, c == null ? "Unknown customer" : "Success"), "walletbalance", c == null ? 0 : c.wallet); });
        m.put("rechargeCustWallet", o::recharge);
        m.put("getPercentAdv", b -> d("advAmount", s.seed.get("advancePercent").getAsString(), "Response", resp(0, "Success")));
        m.put("getOneWayCab", o::oneWayCabs);
        m.put("getCabList", o::cabList);
        m.put("getPackageList", b -> { JsonArray names = new JsonArray();   // rental packages, offered in every known sub-region
            if (s.subRegion(i(b, "cityID")) != null) for (JsonObject r : s.rows("rentals")) names.add(s(r, "name"));
            return d("Response", resp(names.size() == 0 ? 1 : 0, names.size() == 0 ? "No rental packages here" : "Success"), "PackageList", names); });
        for (String op : new String[]{"getPickDropBooking", "getonewaybooking", "getPickDropBooking_lowBal"}) m.put(op, b -> o.book(op, b, "OneWay"));
        for (String op : new String[]{"getBothWayBookings", "getbothwayandRentalBooking", "getBothWayBookings_lowBal"}) m.put(op, b -> o.book(op, b, "RoundTrip"));
        m.put("newInitiateModel", b -> { boolean ok = s.customer(s(b, "user_id")) != null && n(b, "amount") > 0;
            if (ok) s.payments.add(obj("op", "newInitiateModel", "request", b));
            return d("Response", resp(ok ? 0 : 1, ok ? "Payment initiated" : "Payment details not valid")); });
        m.put("updatePaymentResponse", o::paymentResult);
        m.put("confirmBooking_wallet_after", o::paymentResult);
        m.put("getDashboardCar", o::dashboard);
        m.put("getPendingBooking", o::pending);
        m.put("updatePendingStatus", b -> { Booking k = s.bookings.get(s(b, "bookingid"));
            if (k == null || !active(k)) return resp(1, "Booking not found");
            k.confirmed = true;
            k.status = k.cabNumber == null ? k.status : "Pending";
            return resp(0, "Booking confirmed"); });
        m.put("getRating", o::rating);
        m.put("getRideHistory", o::history);
        m.put("sendBillToEmail", o::email);
        m.put("getOffer", o::offers);
        m.put("Notifications", o::notifications);
        m.put("UpdateNotifyStatus", o::markRead);
        m.put("getUnreadNotification", b -> { int count = 0;
            for (State.Notification n : s.notifications) if (n.customerId.equals(s(b, "customer_id")) && !n.read) count++;
            return d("getresponse", resp(0, "Success"), "unreadcount", String.valueOf(count)); });
        m.put("getTransaction", o::transactions);
        m.put("getCustomerDetail", b -> { Customer c = s.byPhone(s(b, "phone_number"));
            return d("Response", resp(c == null ? 1 : 0, c == null ? "Not registered" : "Success"), "isvalid", c != null, "name", c == null ? null : c.name,
                    "custid", c == null ? null : c.id); });
        m.put("Getotpfortransfer", b -> { Customer c = s.byPhone(s(b, "phone_number"));
            String otp = c == null ? "" : s.otp();
            if (c != null) s.transferOtps.put(c.phone, otp);
            return d("getresponse", resp(c == null ? 1 : 0, c == null ? "Unknown number" : "OTP sent"), "otp", otp); });
        m.put("walletTransfer", o::transfer);
    }

    // ---- JSON helpers
    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2)
            o.add((String) kv[i], kv[i + 1] == null ? JsonNull.INSTANCE : kv[i + 1] instanceof JsonElement ? (JsonElement) kv[i + 1] : GSON.toJsonTree(kv[i + 1]));
        return o;
    }

    static JsonObject d(Object... kv) { return obj("d", obj(kv)); }

    static JsonObject resp(int status, String message) { return obj("Status", status, "Message", message); }

    /** The first of the keys present with a value, as text; "" when none. */
    static String s(JsonObject o, String... keys) {
        for (String k : keys) if (o.has(k) && !o.get(k).isJsonNull()) return o.get(k).isJsonPrimitive() ? o.get(k).getAsString() : o.get(k).toString();
        return "";
    }

    /** The first of the keys present with a number (or numeric text); 0 when none. */
    static double n(JsonObject o, String... keys) {
        for (String k : keys) try { return Double.parseDouble(s(o, k).trim()); } catch (NumberFormatException ignored) { }
        return 0;
    }

    static int i(JsonObject o, String... keys) { return (int) n(o, keys); }

    static double r2(double v) { return Math.round(v * 100) / 100.0; }

    private double gstPct() { return S.seed.get("gstPercent").getAsDouble(); }
    private String toll() { return S.seed.get("tollParking").getAsString(); }
    private String support() { return S.seed.get("supportPhone").getAsString(); }
    private static int eta(double km) { return (int) Math.max(1, Math.round(km / State.SPEED_KMH * 60)); }
    private static double km(double[] a, double[] z) { return State.km(a[0], a[1], z[0], z[1]); }
    private static int num(JsonObject o, String k) { return o.get(k).getAsInt(); }
    private static double dbl(JsonObject o, String k) { return o.has(k) ? o.get(k).getAsDouble() : 0; }
    private static boolean active(Booking k) { return k.status.equals("Query") || k.status.equals("Pending"); }
    private static boolean used(Booking k) { return !k.status.equals("Cancel") && !k.status.startsWith("Payment"); }
    private static int statusCode(Booking k) { return Arrays.asList(State.STATUS).indexOf(k.status); }

    private List<Booking> bookingsOf(String customerId) {
        List<Booking> out = new ArrayList<>();
        for (Booking k : S.bookings.values()) if (k.customerId.equals(customerId)) out.add(k);
        return out;
    }

    private JsonObject tariff(int mr, int cat) {
        for (JsonObject t : S.rows("tariffs")) if (num(t, "mr") == mr && num(t, "cat") == cat) return t;
        return null;
    }

    static Date parseDate(String text) {
        for (String p : new String[]{"yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm", "yyyy/MM/dd HH:mm:ss", "yyyy/MM/dd HH:mm", "yyyy-MM-dd", "yyyy/MM/dd", "MM/dd/yyyy", "EEE d-MMM yyyy"})
            try {
                SimpleDateFormat f = new SimpleDateFormat(p, Locale.ENGLISH);
                f.setLenient(false);
                return f.parse(text.trim());
            } catch (Exception ignored) { }
        return null;
    }

    // ---- launch: regions, version, stop flag
    JsonElement regions(JsonObject b) {
        JsonArray mains = new JsonArray(), subs = new JsonArray(), rels = new JsonArray();
        String date = S.modificationDate;
        for (JsonObject r : S.rows("mainRegions"))
            mains.add(obj("id", r.get("id"), "mr_id", r.get("id"), "mr_code", r.get("code"), "mr_name", r.get("name"), "date_created", date,
                    "modified_date", date, "region_detail_list", points(r, "mr")));
        int n = 1;
        for (JsonObject r : S.rows("subRegions")) {
            subs.add(obj("id", r.get("id"), "sr_id", r.get("id"), "mr_id", r.get("mr"), "city_id", r.get("city"), "sr_code", r.get("code"),
                    "sr_name", r.get("name"), "date_created", date, "modified_date", date, "sub_region_detail_list", points(r, "sr")));
            for (JsonObject t : S.rows("tariffs"))
                for (JsonObject to : S.rows("subRegions"))
                    if (num(t, "mr") == num(r, "mr") && num(to, "mr") == num(r, "mr"))
                        rels.add(obj("id", n, "UniqueId", n++, "cab_cat_id", t.get("cat"), "frm_sr_id", r.get("id"), "to_sr_id", to.get("id"),
                                "trf_id", t.get("id"), "is_srvc_wtn_rgn", true));
        }
        return d("Response", resp(0, "Success"), "versioncode", S.versionCode, "is_stop", S.isStop, "main_region", obj("main_region_list", mains),
                "sub_region", obj("sub_region_list", subs), "region_tariff_cab_cat_rel", rels);
    }

    private static JsonArray points(JsonObject r, String p) {
        JsonArray out = new JsonArray();
        int id = num(r, "id"), i = 0;
        for (JsonElement pt : r.getAsJsonArray("points"))
            out.add(obj("id", id * 100 + ++i, p + "_id", id, p + "_lat", pt.getAsJsonArray().get(0), p + "_lng", pt.getAsJsonArray().get(1)));
        return out;
    }

    // ---- sign-in, registration, profile
    JsonElement login(JsonObject b) {
        String phone = s(b, "phone_number"), otp = S.otp();
        S.otps.put(phone, otp);
        Customer c = S.byPhone(phone);
        if (c != null && !s(b, "fcm_id").isEmpty()) c.fcm = s(b, "fcm_id");
        JsonObject d = c == null ? obj("is_registered", 0, "PhoneNo", phone) : customer(c, 0, "OTP sent");
        d.addProperty("OTP", otp);
        d.add("Response", resp(0, "OTP sent"));
        d.add("feedback_questions", S.seed.get("feedbackQuestions"));
        d.addProperty("version_code", S.versionCode);
        return obj("d", d);
    }

    Customer byReferral(String code) {
        for (Customer c : S.customers.values()) if (code.trim().equalsIgnoreCase(c.referralCode)) return c;
        return null;
    }

    /** The customer's record (CustomerVerificationResponse / CustomerRegisterationResponce keys) with a status. */
    private static JsonObject customer(Customer c, int status, String message) {
        JsonObject d = c == null ? new JsonObject() : obj("customer_id", c.id, "Name", c.name, "EmailID", c.email, "PhoneNo", c.phone,
                "referral_code", c.referralCode, "referred_by", c.referredBy, "profile_picture", c.picture, "is_registered", c.registered);
        d.add("Response", resp(status, message));
        d.addProperty("Status", status);
        d.addProperty("Message", message);
        return d;
    }

    JsonElement registration(JsonObject b) {
        String phone = s(b, "phone_number"), code = s(b, "referral_code").trim();
        Customer c = S.byPhone(phone), ref = byReferral(code);
        String err = phone.isEmpty() || s(b, "Name").isEmpty() ? "Name and phone number are required"
                : c != null && c.registered == 1 ? "Already registered" : !code.isEmpty() && ref == null ? "Invalid referral code" : null;
        if (err != null) return obj("d", customer(null, 1, err));
        if (c == null) { c = new Customer(); c.id = S.newId(); c.phone = phone; S.customers.put(c.id, c); }
        c.name = s(b, "Name");
        c.email = s(b, "EmailID");
        c.referredBy = ref == null ? null : ref.referralCode;
        c.referralCode = (c.name.replaceAll("[^A-Za-z]", "") + "CUST").substring(0, 4).toUpperCase(Locale.ROOT) + c.id;
        c.fcm = s(b, "fcm_id");
        c.registered = 1;
        return obj("d", customer(c, 0, "Registered"));
    }

    JsonElement editProfile(JsonObject body) {
        JsonObject b = body.getAsJsonObject("user_data");
        Customer c = S.customer(s(b, "customer_id"));
        if (c == null) return obj("d", customer(null, 1, "Unknown customer"));
        c.name = s(b, "Name").isEmpty() ? c.name : s(b, "Name");
        c.email = s(b, "EmailID").isEmpty() ? c.email : s(b, "EmailID");
        c.phone = s(b, "PhoneNo").isEmpty() ? c.phone : s(b, "PhoneNo");
        if (c.registered == 2 && !c.email.isEmpty()) c.registered = 1;
        return obj("d", customer(c, 0, "Profile updated"));
    }

    JsonElement uploadPicture(JsonObject b) {
        Customer c = S.customer(s(b, "customer_id"));
        String image = s(b, "profile_picture");
        if (c == null || image.isEmpty()) return obj("d", customer(c, 1, "Customer and picture are required"));
        c.picture = image.startsWith("http") ? image : System.getProperty("landator.server", "/") + "pictures/" + c.id + "-" + image.length() + ".jpg";
        return obj("d", customer(c, 0, "Picture uploaded"));
    }

    // ---- fares and offers
    private double[] localFare(JsonObject t, double km) {        // {km, minutes, fare before tax, tax}
        km = Math.max(2, km);
        double min = km / State.SPEED_KMH * 60, fare = dbl(t, "base") + dbl(t, "perKm") * km + dbl(t, "perMin") * min;
        return new double[]{km, min, fare, fare * gstPct() / 100};
    }

    private static boolean has(JsonObject o, String list, int v) {
        for (JsonElement e : o.getAsJsonArray(list)) if (e.getAsInt() == v) return true;
        return false;
    }

    /** The first valid offer of the package for the route (toSr 0: any) that the customer has not used yet. */
    private JsonObject offer(String pkg, String customerId, int fromSr, int toSr) {
        for (JsonObject o : S.rows("offers")) if (pkg.equalsIgnoreCase(s(o, "package")) && applies(o, customerId, fromSr, toSr)) return o;
        return null;
    }

    private boolean applies(JsonObject o, String customerId, int fromSr, int toSr) {
        Date now = new Date(), from = parseDate(s(o, "validFrom")), to = parseDate(s(o, "validTo"));
        for (Booking k : bookingsOf(customerId)) if (s(o, "code").equalsIgnoreCase(k.couponCode) && used(k)) return false;
        return has(o, "sr", fromSr) && (toSr == 0 || has(o, "toSr", toSr)) && (from == null || !now.before(from)) && (to == null || !now.after(to));
    }

    private static long discount(JsonObject offer, double total) {
        return Math.round(s(offer, "discountType").equals("Percent") ? total * dbl(offer, "amount") / 100 : dbl(offer, "amount"));
    }

    JsonElement fares(JsonObject b) {
        JsonObject from = S.subRegion(i(b, "frmregion_id")), to = S.subRegion(i(b, "toregion_id"));
        JsonArray list = new JsonArray();
        if (from == null || to == null) return d("Response", resp(2, "Unknown region"), "fare_list", list);
        if (num(from, "mr") != num(to, "mr")) return d("Response", resp(1, "Not a local route"), "fare_list", list);
        JsonObject offer = offer("Local", s(b, "custid"), num(from, "id"), num(to, "id"));
        for (JsonObject t : S.rows("tariffs")) {
            if (num(t, "mr") != num(from, "mr")) continue;
            double[] q = localFare(t, km(State.center(from), State.center(to)));
            long total = Math.round(q[2] + q[3]);
            JsonObject f = obj("cab_cat_id", t.get("cat"), "tariff_id", t.get("id"), "to_region_id", to.get("id"), "basic_fare", total, "gst", r2(q[3]),
                    "km_charges", t.get("perKm"), "ride_charges", t.get("perMin"), "day_charges", 0, "hr_charges", 0, "kms_limit", 0,
                    "free_waiting_time", 3, "waiting_charges", 1, "plan_type", "Local", "tollparking", toll());
            if (offer != null) {
                f.addProperty("couponcode", s(offer, "code"));
                f.addProperty("couponamount", discount(offer, total));
                f.addProperty("couponstatus", 1);
                f.addProperty("description", s(offer, "description"));
            }
            list.add(f);
        }
        return d("Response", resp(0, "Success"), "fare_list", list);
    }

    JsonElement offers(JsonObject b) {
        String cust = s(b, "customerId");
        int sr = i(b, "subregionId");
        JsonArray current = new JsonArray(), availed = new JsonArray();
        for (JsonObject o : S.subRegion(sr) == null ? new ArrayList<JsonObject>() : S.rows("offers"))
            if (applies(o, cust, sr, 0))
                current.add(obj("amount", s(o, "amount") + (s(o, "discountType").equals("Percent") ? "%" : ""), "package", o.get("package"),
                        "cabName", "All cabs", "offerDescription", s(o, "description") + " (code " + s(o, "code") + ")", "validfromDate", o.get("validFrom"),
                        "validtoDate", o.get("validTo"), "fromofferlocationsList", locations(o, "sr"), "toofferlocationsList", locations(o, "toSr"),
                        "fromLocation", names(o, "sr"), "toLocation", names(o, "toSr"), "isfromLocation", true, "istoLocation", true));
        for (Booking k : bookingsOf(cust))
            if (k.couponCode != null && !k.couponCode.isEmpty() && used(k)) {
                JsonObject o = S.find("offers", "code", k.couponCode);
                availed.add(obj("offerDescription", o == null ? "" : s(o, "description"), "refernceNo", k.id, "bookingId", k.id, "fromLocation", k.fromAddress,
                        "toLocation", k.toAddress, "usedDate", k.date, "referalByName", "", "couponCode", k.couponCode,
                        "amount", String.valueOf(Math.round(k.discount)), "package", k.type, "cabName", S.catName(k.cat), "isbooking", true));
            }
        return d("response", resp(0, "Success"), "currentoffersList", current, "availdOffersList", availed);
    }

    private JsonArray locations(JsonObject offer, String list) {
        JsonArray out = new JsonArray();
        for (JsonElement id : offer.getAsJsonArray(list)) out.add(obj("location", S.subRegion(id.getAsInt()).get("name")));
        return out;
    }

    private String names(JsonObject offer, String list) {
        List<String> out = new ArrayList<>();
        for (JsonElement l : locations(offer, list)) out.add(s(l.getAsJsonObject(), "location"));
        return String.join(", ", out);
    }

    // ---- daily (point-to-point) bookings, tracking, cancel, recharge
    private Booking newBooking(Customer c, JsonObject r, String type, String plan, String date) {
        Booking k = new Booking();
        k.id = S.newId();
        k.customerId = c.id;
        k.type = type;
        k.plan = plan;
        k.request = r;
        Date when = parseDate(date);
        k.date = new SimpleDateFormat("dd MMM yyyy hh:mm a EEE", Locale.ENGLISH).format(when == null ? new Date() : when);
        return k;
    }

    private JsonElement p2pReply(Booking k, int status, String message) {
        Cab cab = k == null ? null : S.cab(k.cabNumber);
        return d("Response", resp(status, message), "UniqueId", k == null ? null : k.id, "Cabno", cab == null ? null : cab.number,
                "DriverName", cab == null ? null : cab.driver, "DriverPhoneNo", cab == null ? null : cab.phone, "DriverRating", cab == null ? null : cab.rating,
                "IsMoving", false, "SupportPhoneNo", support(), "job_start_otp", k == null ? null : k.otp, "bookingStatus", k == null ? 0 : statusCode(k));
    }

    JsonElement pointToPoint(JsonObject b) {
        if (b.has("bid")) {         // the booking screen's follow-up post: {bid, totalFare}
            Booking k = S.bookings.get(s(b, "bid"));
            if (k != null) k.fare = n(b, "totalFare");
            return d("Response", resp(k == null ? 1 : 0, k == null ? "Unknown booking" : "Fare recorded"));
        }
        JsonObject r = b.has("data") ? b.getAsJsonObject("data") : b;
        Customer c = S.customer(s(r, "customer_id"));
        JsonObject t = S.find("tariffs", "id", s(r, "tariff_id")), from = S.subRegion(i(r, "from_region_id")), to = S.subRegion(i(r, "to_region_id"));
        if (t == null && from != null) t = tariff(num(from, "mr"), i(r, "cab_cat_id"));     // the app sends tariff_id 0: the cab's tariff in the pickup's region
        if (c == null || t == null || from == null || to == null) return p2pReply(null, 1, "Booking details not valid");
        Booking k = newBooking(c, r, "Local", s(r, "p_to_p_booking_type"), s(r, "from_date_time"));
        k.fromSr = num(from, "id");
        k.toSr = num(to, "id");
        k.cat = num(t, "cat");
        k.tariffId = num(t, "id");
        k.fromAddress = s(r, "pickup_address");
        k.toAddress = s(r, "drop_location");
        k.fromLatLng = s(r, "from_loc_lat_long");
        k.toLatLng = s(r, "drop_loc_lat_lng");
        double[] a = State.latLng(k.fromLatLng), z = State.latLng(k.toLatLng);
        double[] q = localFare(t, a != null && z != null ? km(a, z) : km(State.center(from), State.center(to)));
        k.km = r2(q[0]);
        k.minutes = Math.round(q[1]);
        k.couponCode = s(r, "coupon_code");
        k.discount = n(r, "discount_amt");
        k.fare = Math.max(0, Math.round(q[2] + q[3]) - k.discount);
        k.cashType = s(r, "cash_type");
        k.paidByWallet = n(r, "paid_by_wallet") + n(r, "paid_by_main_wallet");
        if (k.paidByWallet > c.wallet + 1e-6) return p2pReply(null, 1, "Insufficient wallet balance");
        boolean now = !"Later".equalsIgnoreCase(k.plan);
        if (now && S.assignCab(k) == null) return p2pReply(null, 1, "No cab available nearby");
        if (k.paidByWallet > 0) S.walletEntry(c, -k.paidByWallet, "BK" + k.id, "Paid for booking " + k.id);
        k.status = now ? "Pending" : "Query";
        k.confirmed = now;
        k.otp = S.otp();
        S.bookings.put(k.id, k);
        return p2pReply(k, 0, now ? "Cab assigned" : "Booking scheduled");
    }

    /** Each call moves the booking's cab a third of the way to the pickup. */
    JsonElement tracking(JsonObject b) {
        Booking k = S.bookings.get(s(b, "bookingId"));
        Cab cab = k == null ? null : S.cab(k.cabNumber);
        if (cab == null) return d("Response", resp(1, "No cab on this booking"));
        double[] p = State.latLng(k.fromLatLng);
        boolean moving = p != null && k.status.equals("Pending") && State.km(p[0], p[1], cab.lat, cab.lng) > 0.05;
        if (moving) { cab.lat += (p[0] - cab.lat) / 3; cab.lng += (p[1] - cab.lng) / 3; }
        return d("Response", resp(0, "Success"), "Cabno", cab.number, "DriverName", cab.driver, "DriverPhoneNo", cab.phone, "DriverRating", cab.rating,
                "Driverlatlong", cab.lat + "," + cab.lng, "bookingStatus", statusCode(k), "IsAccepted", k.confirmed, "IsDriverChange", false,
                "IsMoving", moving, "SupportPhoneNo", support(), "jobStatus", k.status.equals("STARTED"), "custFormLocation", k.fromAddress);
    }

    JsonElement cancel(JsonObject b) {
        JsonObject r = b.has("data") ? b.getAsJsonObject("data") : b;
        Booking k = S.bookings.get(s(r, "BookingID"));
        String err = k == null ? "Booking not found" : !active(k) ? "This booking can not be cancelled" : null;
        if (err == null) {
            k.status = "Cancel";
            k.cancelReason = s(r, "ReasonOfCancelling");
            Cab cab = S.cab(k.cabNumber);
            if (cab != null && k.id.equals(cab.booking)) cab.booking = null;
            if (k.paidByWallet > 0) S.walletEntry(S.customer(k.customerId), k.paidByWallet, "RF" + k.id, "Refund for booking " + k.id);
        }
        return d("Status", err == null ? 0 : 1, "Message", err == null ? "Booking cancelled" : err);
    }

    JsonElement recharge(JsonObject b) {
        Customer c = S.byPhone(s(b, "phone_number"));
        String txn = s(b, "transid"), err = c == null ? "Unknown customer" : n(b, "amount") <= 0 ? "Invalid amount" : null;
        for (Customer o : S.customers.values()) for (JsonObject h : o.history) if (err == null && s(h, "transaction_id").equals(txn)) err = "Duplicate transaction";
        if (err == null) {
            S.walletEntry(c, n(b, "amount"), txn, "Wallet recharge");
            S.payments.add(obj("op", "rechargeCustWallet", "request", b));
        }
        return d("Response", resp(err == null ? 0 : 1, err == null ? "Recharge successful" : err), "walletbalance", c == null ? 0 : c.wallet);
    }

    // ---- outstation and rental lists (OneWayCabList / CabListData rows) and bookings
    private JsonObject cabRow(int cat, Object tariffId, String plan, double km, double fare, double perKm, double dayChr, double hrChr, JsonObject b, JsonObject offer) {
        double gst = fare * gstPct() / 100;
        long total = Math.round(fare + gst), off = offer == null ? 0 : discount(offer, total);
        String code = offer == null ? "" : s(offer, "code");
        return obj("CarId", String.valueOf(cat), "cab_id", S.catName(cat), "TariffID", tariffId, "CarName", S.catName(cat), "CatName", S.catName(cat), "PlanType", plan,
                "Distance", Math.round(km), "Fare", Math.round(fare), "GST", r2(gst), "TotalAmount", total, "KmCharges", String.valueOf(perKm),
                "PerDayChr", String.valueOf(dayChr), "HrCharges", String.valueOf(hrChr), "FromLocation", s(b, "fromlocation"), "ToLocation", s(b, "tolocation"),
                "isCouponAvailable", offer == null ? 0 : 1, "couponstatus", offer == null ? 2 : 1, "couponcode", code, "CouponCodee", code,
                "coupontypee", offer == null ? "" : s(offer, "type"), "discountTypee", offer == null ? "" : s(offer, "discountType"),
                "Camountt", String.valueOf(off), "couponamount", off, "description", offer == null ? "" : s(offer, "description"),
                "withdiscount", String.valueOf(offer != null && s(offer, "type").equals("Cashback") ? total : total - off));
    }

    private JsonElement cabs(int status, String message, JsonArray list) {
        return d("Response", resp(status, message), "CabsList", list, "tollparking", toll());
    }

    JsonElement oneWayCabs(JsonObject b) {
        int fs = i(b, "cityID"), ts = i(b, "tosubregionid");
        double[] a = S.point(fs, s(b, "fromlocation")), z = S.point(ts, s(b, "tolocation"));
        JsonArray list = new JsonArray();
        JsonObject ma = a == null ? null : S.mainRegionAt(a[0], a[1]), mz = z == null ? null : S.mainRegionAt(z[0], z[1]);
        if (ma == null || z == null) return cabs(1, "No cab available for this route", list);
        if (ma == mz) return cabs(1, "Book a daily ride for this route", list);
        JsonObject offer = offer("Outstation", s(b, "custid"), fs, ts);
        for (JsonObject t : S.rows("outstation")) {
            JsonObject row = cabRow(num(t, "cat"), t.get("id"), "OneWay", km(a, z), km(a, z) * dbl(t, "perKm") + dbl(t, "dayChr"), dbl(t, "perKm"), dbl(t, "dayChr"), 0, b, offer);
            row.addProperty("tosubregionid", ts);
            list.add(row);
        }
        return cabs(0, "Success", list);
    }

    JsonElement cabList(JsonObject b) {
        int fs = i(b, "cityID");
        JsonArray list = new JsonArray();
        if (s(b, "package").equalsIgnoreCase("Outstation")) {
            JsonObject mr = S.find("mainRegions", "id", fs);      // cityID: the pickup's main region
            double[] a = S.point(0, s(b, "fromlocation")), z = S.point(0, s(b, "tolocation"));
            if (mr == null || z == null) return cabs(1, "No cab available for this route", list);
            if (a == null) a = State.center(mr);
            Date from = parseDate(s(b, "fromdate")), to = parseDate(s(b, "enddate"));
            int days = from == null || to == null ? 1 : (int) Math.max(1, (to.getTime() - from.getTime()) / 86400000L + 1);
            JsonObject sa = S.subRegionAt(a[0], a[1]);
            JsonObject offer = offer("Outstation", s(b, "custid"), sa == null ? 0 : num(sa, "id"), 0);
            for (JsonObject t : S.rows("outstation")) {
                double fare = Math.max(2 * km(a, z), days * dbl(t, "minKmDay")) * dbl(t, "perKm") + days * dbl(t, "dayChr");
                list.add(cabRow(num(t, "cat"), t.get("id"), "RoundTrip", 2 * km(a, z), fare, dbl(t, "perKm"), days * dbl(t, "dayChr"), 0, b, offer));
            }
            return cabs(0, "Success", list);
        }
        JsonObject sr = S.subRegion(fs), pkg = null;
        for (JsonObject r : S.rows("rentals")) if (s(r, "name").equalsIgnoreCase(s(b, "package")) || s(r, "id").equals(s(b, "package"))) pkg = r;
        if (pkg == null) return cabs(1, "No rental package " + s(b, "package"), list);
        JsonObject offer = offer("Rental", s(b, "custid"), fs, 0);
        for (Map.Entry<String, JsonElement> f : pkg.getAsJsonObject("fare").entrySet()) {
            JsonObject t = tariff(sr == null ? fs : num(sr, "mr"), Integer.parseInt(f.getKey()));
            if (t != null) list.add(cabRow(num(t, "cat"), pkg.get("id"), s(pkg, "name"), dbl(pkg, "km"), f.getValue().getAsDouble(), dbl(t, "perKm"), 0, dbl(t, "perMin") * 60, b, offer));
        }
        return list.size() == 0 ? cabs(1, "No rental cabs in this area", list) : cabs(0, "Success", list);
    }

    /** Outstation and rental bookings; the wallet ones are paid at once, the others wait for their payment result. */
    JsonElement book(String op, JsonObject b, String plan) {
        Customer c = S.customer(s(b, "customer_id"));
        if (c == null) return d("Response", resp(1, "Unknown customer"), "UniqueId", null);
        Booking k = newBooking(c, b, "Outstation", plan, s(b, "fromDate"));
        JsonObject t = S.find("outstation", "id", s(b, "tariff_id")), rental = S.find("rentals", "id", s(b, "tariff_id"));
        if (t == null && rental != null) { k.type = "Rental"; k.plan = s(rental, "name"); }
        k.tariffId = i(b, "tariff_id");
        k.cat = t != null ? num(t, "cat") : i(b, "cab_id");
        k.fromAddress = s(b, "fromLocation", "pickupAddress", "address");
        k.toAddress = s(b, "toLocation", "dropadd");
        k.fromLatLng = s(b, "fromLocLatLong");
        k.toLatLng = s(b, "toLocLatLong");
        k.km = n(b, "distance_");
        k.fare = n(b, "total_amount", "totalFare", "payableAmt");
        k.cashType = s(b, "cashtype");
        k.couponCode = s(b, "coupon_code", "couponCode");
        k.discount = n(b, "discount_amt");
        k.confirmed = true;
        k.status = "Payment Pending";
        boolean isRental = k.type.equals("Rental");   // rentals are paid from the wallet or in cash, with no online step
        if (op.equals("getPickDropBooking") || op.equals("getBothWayBookings") || isRental) {
            k.paidByWallet = n(b, "paid_by_wallet") > 0 || isRental ? n(b, "paid_by_wallet") : n(b, "payableAmt");
            if (k.paidByWallet > c.wallet + 1e-6) return d("Response", resp(1, "Insufficient wallet balance"), "UniqueId", null);
            if (k.paidByWallet > 0) S.walletEntry(c, -k.paidByWallet, "BK" + k.id, "Paid for booking " + k.id);
            k.status = "Query";
        }
        S.bookings.put(k.id, k);
        return d("Response", resp(0, k.status.equals("Query") ? "Booking confirmed" : "Booking created, waiting for payment"), "UniqueId", k.id);
    }

    /** updatePaymentResponse and confirmBooking_wallet_after: the payment result of a booking waiting for it. */
    JsonElement paymentResult(JsonObject b) {
        Booking k = S.bookings.get(s(b, "booking_id"));
        S.payments.add(obj("op", "paymentResult", "request", b));
        if (k == null || !k.status.equals("Payment Pending")) return d("Status", "1", "UniqueId", k == null ? null : k.id);
        if (!"true".equalsIgnoreCase(s(b, "is_confirmed"))) {
            k.status = "Payment Failed";
            return d("Status", "1", "UniqueId", k.id);
        }
        Customer c = S.customer(k.customerId);
        k.paidByWallet = Math.min(n(b, "wallet_amt"), c.wallet);
        if (k.paidByWallet > 0) S.walletEntry(c, -k.paidByWallet, "BK" + k.id, "Paid for booking " + k.id);
        k.status = "Query";
        return d("Status", "0", "UniqueId", k.id, "SupportPhoneNo", support());
    }

    // ---- dashboard: nearby cabs, pending bookings, feedback
    JsonElement dashboard(JsonObject b) {
        double lat = n(b, "from_lat"), lng = n(b, "from_lng");
        JsonObject mr = S.mainRegionAt(lat, lng);
        if (mr == null) return d("Response", resp(1, "No service at this location"));
        JsonArray byCat = new JsonArray(), map = new JsonArray(), tracking = new JsonArray();
        for (JsonObject cat : S.rows("categories")) {
            if (num(cat, "hierarchy") > 5) continue;
            double best = -1;
            for (Cab c : S.cabs) {
                double km = State.km(lat, lng, c.lat, c.lng);
                if (c.booking != null || c.cat != num(cat, "id") || km > State.RADIUS_KM) continue;
                JsonObject t = tariff(num(mr, "id"), c.cat);
                map.add(obj("cab_cat_id", c.cat, "tariff_id", t == null ? 0 : num(t, "id"), "cab_location", c.lat + "," + c.lng, "cab_number", c.number,
                        "distance", Math.round(km * 1000), "reach_duration", eta(km), "status", "Available"));
                if (best < 0 || km < best) best = km;
            }
            byCat.add(obj("cab_cat_id", cat.get("id"), "cab_cat_name", cat.get("name"), "hierarchy_id", s(cat, "hierarchy"),
                    "status", best < 0 ? "No Cab" : "Available", "duration", best < 0 ? 0 : eta(best)));
        }
        for (Booking k : bookingsOf(s(b, "custId"))) {
            Cab cab = S.cab(k.cabNumber);
            if (cab != null && (k.status.equals("Pending") || k.status.equals("STARTED")))
                tracking.add(obj("bookingId", k.id, "bookingStatus", statusCode(k), "cabNo", cab.number, "driverName", cab.driver,
                        "driverPhoneNo", cab.phone, "driverRating", cab.rating, "driverCurrentlatlong", cab.lat + "," + cab.lng, "fromDate", k.date,
                        "fromLocation", k.fromAddress, "toLocation", k.toAddress, "isAccepted", k.confirmed, "job_start_otp", k.otp,
                        "supportPhoneNo", support(), "jobStatus", k.status.equals("STARTED")));
        }
        return d("Response", resp(0, "Success"), "cab_list", map, "cab_list_withstatus", byCat, "tracking_list", tracking);
    }

    /** A booking with a cab that the customer has not confirmed is pending; a completed unrated one needs feedback. */
    JsonElement pending(JsonObject b) {
        JsonArray pend = new JsonArray(), feedback = new JsonArray();
        for (Booking k : bookingsOf(s(b, "customer_id"))) {
            Cab cab = S.cab(k.cabNumber);
            if (cab != null && !k.confirmed && active(k))
                pend.add(obj("bookingId", k.id, "cabNo", cab.number, "driverName", cab.driver, "driverPhoneNo", cab.phone, "driverRating", cab.rating));
            if (k.status.equals("Close") && k.rating == 0) feedback.add(obj("bookingId", k.id));
        }
        return d("Response", resp(0, "Success"), "ispending", pend.size() > 0, "getpnding", pend, "getntstfeedback", feedback);
    }

    JsonElement rating(JsonObject b) {
        Booking k = S.bookings.get(s(b, "booking_id"));
        boolean ok = k != null && k.customerId.equals(s(b, "customer_id")) && k.status.equals("Close") && n(b, "rating") > 0;
        if (ok) { k.rating = (float) n(b, "rating"); S.ratings.add(b); }
        return d("Response", resp(ok ? 0 : 1, ok ? "Thanks for your feedback" : "Rating not valid"));
    }

    // ---- ride history (pages of 10, newest first), bill email
    JsonElement history(JsonObject b) {
        List<Booking> mine = new ArrayList<>();
        for (Booking k : bookingsOf(s(b, "customer_id"))) if (statusCode(k) >= 0) mine.add(k);
        Collections.reverse(mine);
        int from = Math.min((Math.max(1, i(b, "page")) - 1) * 10, mine.size()), pages = (mine.size() + 9) / 10;
        boolean more = from + 10 < mine.size();
        JsonArray out = new JsonArray();
        for (Booking k : mine.subList(from, Math.min(from + 10, mine.size()))) {
            JsonObject t = S.find("tariffs", "id", k.tariffId);
            t = t != null ? t : S.find("outstation", "id", k.tariffId);
            Cab cab = S.cab(k.cabNumber);
            double gst = k.fare - k.fare / (1 + gstPct() / 100), kmCh = t == null ? 0 : dbl(t, "perKm") * k.km, hrCh = t == null ? 0 : dbl(t, "perMin") * k.minutes;
            out.add(obj("booking_history", obj("booking_id", k.id, "booking_status", k.status, "from_location", k.fromAddress, "to_location", k.toAddress,
                    "from_location_lat_lng", k.fromLatLng, "to_location_lat_lng", k.toLatLng, "journey_date", k.date, "billing_amount", k.fare,
                    "total_kms", k.km, "total_ride_min", k.minutes, "cab", S.catName(k.cat), "is_cancellable", active(k) ? "1" : "0",
                    "job_start_otp", k.otp, "totkmcharges", r2(kmCh), "tothrchrges", r2(hrCh), "totaldays", 1, "toll_chr", 0, "cab_number", k.cabNumber,
                    "cgst", r2(gst / 2), "sgst", r2(gst / 2), "toatl_ride_amount", k.fare, "withoutgsttotalamt", r2(k.fare - gst),
                    "drvr_name", cab == null ? null : cab.driver, "drvr_phone", cab == null ? null : cab.phone,
                    "esthrcharges", t == null ? 0 : (int) dbl(t, "perMin"), "estkmcharges", t == null ? 0 : (int) dbl(t, "perKm"),
                    "show_feedback", k.status.equals("Close") && k.rating == 0, "rating", k.rating, "pkgamt", r2(Math.max(0, k.fare - gst - kmCh - hrCh)),
                    "terifftype", k.type, "plantype", k.plan, "payment_type", k.cashType, "hashmore", more ? 1 : 0, "totalpage", pages)));
        }
        return d("getresponse", resp(0, "Success"), "hashmore", more, "bookings_history", out);
    }

    /** Status 0 sent, 2 three emails of this bill already sent, 3 details not valid (1 would be a server error). */
    JsonElement email(JsonObject b) {
        Booking k = S.bookings.get(s(b, "booking_id"));
        int sent = 0;
        for (JsonObject e : S.emails) if (s(e, "booking_id").equals(s(b, "booking_id"))) sent++;
        int status = k == null || !k.customerId.equals(s(b, "customer_id")) || !s(b, "email").matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+") ? 3 : sent >= 3 ? 2 : 0;
        if (status == 0) S.emails.add(b);
        return d("Status", status, "Message", new String[]{"Bill sent", "Server error", "Limit of three emails reached", "Details not valid"}[status]);
    }

    // ---- notifications
    JsonElement notifications(JsonObject b) {
        JsonArray out = new JsonArray();
        for (State.Notification n : S.notifications)
            if (n.customerId.equals(s(b, "customer_id")))
                out.add(obj("id", n.id, "title", n.title, "description", n.description, "date", n.date, "time", n.time, "type", n.type, "isRead", n.read));
        return d("Response", resp(0, "Success"), "NotificationList", out);
    }

    JsonElement markRead(JsonObject b) {
        for (State.Notification n : S.notifications)
            if (n.id.equals(s(b, "notification_id")) && n.customerId.equals(s(b, "customer_id"))) {
                n.read = !"false".equalsIgnoreCase(s(b, "isRead"));
                return d("Response", resp(0, "Updated"));
            }
        return d("Response", resp(1, "Notification not found"));
    }

    // ---- wallet history and wallet-to-wallet transfer
    JsonElement transactions(JsonObject b) {
        Customer c = S.customer(s(b, "customer_id"));
        JsonArray rows = new JsonArray();
        if (c != null) for (int j = c.history.size() - 1; j >= 0; j--) rows.add(c.history.get(j));
        String balance = String.valueOf(c == null ? 0 : r2(c.wallet));
        return d("Response", resp(rows.size() > 0 ? 0 : 1, c == null ? "Unknown customer" : rows.size() > 0 ? "Success" : "No transactions"),
                "finalbalance", balance, "walletbalance", balance, "main_wallet_history", rows);
    }

    /** Moves money between wallets; needs a transfer OTP issued to the sender since its last transfer. */
    JsonElement transfer(JsonObject b) {
        Customer from = S.customer(s(b, "customer_id")), to = S.customer(s(b, "to_customer_id"));
        double amount = n(b, "amount");
        String err = from == null || to == null ? "Unknown customer" : from == to ? "Can not transfer to the same wallet"
                : amount <= 0 ? "Invalid amount" : amount > from.wallet + 1e-6 ? "Insufficient wallet balance"
                : S.transferOtps.remove(from.phone) == null ? "No transfer OTP was issued" : null;
        if (err == null) {
            S.walletEntry(from, -amount, s(b, "reference_number"), "Transferred to " + to.name);
            S.walletEntry(to, amount, s(b, "reference_number"), "Received from " + from.name);
        }
        return d("resp", resp(err == null ? 0 : 1, err == null ? "Money transferred" : err));
    }
}
