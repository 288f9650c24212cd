// Stand-in for the app's back end (HTTP routes of ApiInterface + socket.io chat), written for local runs and tests.
package stubserver;

import com.corundumstudio.socketio.Configuration;
import com.corundumstudio.socketio.SocketIOServer;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.InputStreamReader;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;
import java.util.UUID;
import java.util.function.Function;
import javax.imageio.ImageIO;

/**
 * Serves a local imitation of the app's back end: an HTTP server whose handle method answers 1x1
 * PNG images, an HTML analytics page, or JSON from a route table, and a socket.io server that logs
 * each send_message in chatLog and broadcasts it as receive_message to every other client. All
 * routes read and change one set of users, lots, alerts and chat messages that reset rebuilds from
 * seed.json, with lot times counted from the moment of the reset. Route calls and chat logging
 * both lock on the instance. Any number in a JSON reply goes out as a string, and a path with no
 * route gets 404 with an empty object.
 */
public class StubServer {
    static final Gson G = new Gson();
    static final String EXPIRED = "Your session has expired, please log in again";
    final int httpPort;
    HttpServer http;
    SocketIOServer chat;
    JsonObject seed;
    List<JsonObject> users, lots, alerts, chatLog;
    long t0;
    int nextId;
    final Map<String, Function<JsonObject, Object>> routes = new HashMap<>();
    byte[] png;

    StubServer(int httpPort) {
        this.httpPort = httpPort;
    }

    public static StubServer start(int httpPort, int chatPort) throws Exception {
        StubServer s = new StubServer(httpPort);
        s.reset();
        s.routes();
        BufferedImage img = new BufferedImage(1, 1, BufferedImage.TYPE_INT_RGB);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(img, "png", png);
        s.png = png.toByteArray();
        s.http = HttpServer.create(new InetSocketAddress("127.0.0.1", httpPort), 0);
        s.http.createContext("/", s::handle);
        s.http.start();
        Configuration c = new Configuration();
        c.setHostname("127.0.0.1");
        c.setPort(chatPort);
        c.getSocketConfig().setReuseAddress(true);
        s.chat = new SocketIOServer(c);
        s.chat.addEventListener("touch_server", Map.class, (client, d, ack) -> client.set("uid", String.valueOf(d.get("user_id"))));
        s.chat.addEventListener("send_message", Map.class, (client, d, ack) -> {
            Map<String, Object> out;
            synchronized (s) {
                String uid = String.valueOf(d.get("user_id")), at = iso(System.currentTimeMillis());
                s.chatLog.add(o("MsgFrmId", uid, "Msg", d.get("msg"), "Snddate", at, "UserType", d.get("user_type"), "MsgType", d.get("msg_type")));
                out = new LinkedHashMap<>();
                out.put("msg", Map.of("msg", String.valueOf(d.get("msg")), "msg_type", String.valueOf(d.get("msg_type"))));
                out.put("sender", Map.of("name", String.valueOf(d.get("user_name")), "_id", uid, "user_type", String.valueOf(d.get("user_type"))));
                out.put("eve_id", "0");
                out.put("timeStamp", at);
            }
            s.chat.getBroadcastOperations().sendEvent("receive_message", client, out);
        });
        s.chat.start();
        return s;
    }

    public void stop() {
        http.stop(0);
        chat.stop();
    }

    /** Reloads the seed: all state goes back to it and lot times restart from now. */
    public synchronized void reset() {
        seed = JsonParser.parseReader(new InputStreamReader(StubServer.class.getResourceAsStream("/stubserver/seed.json"), StandardCharsets.UTF_8)).getAsJsonObject();
        t0 = System.currentTimeMillis();
        users = list("users");
        lots = list("lots");
        alerts = new ArrayList<>();
        chatLog = new ArrayList<>();
        nextId = 1000;
        for (JsonObject l : lots) {
            l.addProperty("start", t0 + l.get("start_in_minutes").getAsLong() * 60000);
            l.addProperty("end", t0 + l.get("end_in_minutes").getAsLong() * 60000);
            if (!l.has("leader")) {
                l.addProperty("high", l.get("base").getAsInt());
                l.addProperty("leader", "0");
                l.add("limits", new JsonObject());
                l.add("bids", new JsonArray());
            }
            l.addProperty("buy", l.get("buy_price").getAsInt() > 0 ? 1 : 0);
            l.add("watch", new JsonArray());
            l.add("offers", new JsonArray());
            l.addProperty("views", 0);
        }
    }

    public static void main(String[] args) throws Exception {
        start(8089, 8090);
        System.out.println("stub server: http 127.0.0.1:8089, chat 127.0.0.1:8090");
        Thread.currentThread().join();
    }

    List<JsonObject> list(String key) {
        List<JsonObject> r = new ArrayList<>();
        if (seed.has(key)) for (JsonElement e : seed.getAsJsonArray(key)) r.add(e.getAsJsonObject());
        return r;
    }

    void handle(HttpExchange ex) throws java.io.IOException {
        String path = ex.getRequestURI().getPath().substring(1);
        byte[] out;
        int code = 200;
        String type = "application/json; charset=utf-8";
        if (path.startsWith("img/")) {
            out = png;
            type = "image/png";
        } else if (path.equals("analytics")) {
            out = analytics().getBytes(StandardCharsets.UTF_8);
            type = "text/html; charset=utf-8";
        } else {
            JsonObject b = new JsonObject();
            String raw = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8).trim();
            if (raw.startsWith("{")) b = JsonParser.parseString(raw).getAsJsonObject();
            String q = ex.getRequestURI().getRawQuery();
            if (q != null) for (String kv : q.split("&")) {
                String[] p = kv.split("=", 2);
                if (p.length == 2) b.addProperty(URLDecoder.decode(p[0], StandardCharsets.UTF_8), URLDecoder.decode(p[1], StandardCharsets.UTF_8));
            }
            Function<JsonObject, Object> r = routes.get(path);
            Object res;
            synchronized (this) {
                res = r == null ? null : r.apply(b);
            }
            if (res == null) code = 404;
            out = (res == null ? "{}" : G.toJson(str(((JsonElement) res).deepCopy()))).getBytes(StandardCharsets.UTF_8);
        }
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, out.length);
        ex.getResponseBody().write(out);
        ex.close();
    }

    // ---- JSON helpers: numbers go out as strings (the app compares .toString() values and parses ints)
    static JsonElement tree(Object v) {
        if (v == null) return new JsonPrimitive("");
        if (v instanceof JsonElement) return (JsonElement) v;
        if (v instanceof Map) {
            JsonObject j = new JsonObject();
            ((Map<?, ?>) v).forEach((k, x) -> j.add(String.valueOf(k), tree(x)));
            return j;
        }
        if (v instanceof Collection) {
            JsonArray a = new JsonArray();
            for (Object x : (Collection<?>) v) a.add(tree(x));
            return a;
        }
        return new JsonPrimitive(String.valueOf(v));
    }

    static JsonElement str(JsonElement e) {
        if (e.isJsonObject()) e.getAsJsonObject().entrySet().forEach(x -> x.setValue(str(x.getValue())));
        if (e.isJsonArray()) for (int i = 0; i < e.getAsJsonArray().size(); i++) e.getAsJsonArray().set(i, str(e.getAsJsonArray().get(i)));
        return e.isJsonPrimitive() && e.getAsJsonPrimitive().isNumber() ? new JsonPrimitive(e.getAsString()) : e;
    }

    static JsonObject o(Object... kv) {
        JsonObject j = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) j.add((String) kv[i], tree(kv[i + 1]));
        return j;
    }

    static JsonObject flat(Object status, String msg, Object data) {
        return o("status", status, "message", msg, "msg", msg, "data", data == null ? new JsonArray() : data);
    }

    static JsonObject res(Object status, String msg, Object data) {
        return o("result", flat(status, msg, data));
    }

    static String s(JsonObject b, String k) {
        JsonElement e = b.get(k);
        return e == null || e.isJsonNull() ? "" : e.getAsString().trim();
    }

    static int n(JsonObject b, String k) {
        try {
            return (int) Double.parseDouble(s(b, k));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static String iso(long ms) {
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.000'Z'");
        f.setTimeZone(TimeZone.getTimeZone("UTC"));
        return f.format(new Date(ms));
    }

    static boolean in(String csv, String v) {
        List<String> l = Arrays.asList(csv.replace(" ", "").split(","));
        return csv.isEmpty() || l.contains("0") || l.contains("") || l.contains(v);
    }

    static <T> List<T> page(List<T> l, int from) {
        return l.subList(Math.min(from, l.size()), Math.min(from + 10, l.size()));
    }

    JsonObject find(List<JsonObject> l, String key, String v) {
        for (JsonObject j : l) if (s(j, key).equalsIgnoreCase(v) && !v.isEmpty()) return j;
        return null;
    }

    /** The user whose current VerifyToken the request carries, or null when the session is over. */
    JsonObject auth(JsonObject b, String idKey) {
        JsonObject u = find(users, "Id", s(b, idKey));
        return u != null && u.has("VerifyToken") && s(u, "VerifyToken").equals(s(b, "VerifyToken")) ? u : null;
    }

    /** Settings' "Analytics" page: the live lots with their highest bids and bid counts. */
    synchronized String analytics() {
        StringBuilder h = new StringBuilder("<html><body><h1>Analytics</h1><table><tr><th>Lot</th><th>Highest bid</th><th>Bids</th></tr>");
        int live = 0, bids = 0;
        for (JsonObject l : lots) {
            if (l.get("demo").getAsBoolean() || !open(l) || l.get("start").getAsLong() > System.currentTimeMillis()) continue;
            int count = l.getAsJsonArray("bids").size();
            live++;
            bids += count;
            h.append("<tr><td>").append(s(l, "lot")).append("</td><td>").append(count == 0 ? "-" : "$" + l.get("high")).append("</td><td>").append(count).append("</td></tr>");
        }
        return h.append("</table><p>Live lots: ").append(live).append(", bids: ").append(bids).append("</p></body></html>").toString();
    }

    boolean open(JsonObject l) {
        return System.currentTimeMillis() < l.get("end").getAsLong() && l.get("buy").getAsInt() != 2;
    }

    String name(String uid) {
        JsonObject u = find(users, "Id", uid);
        return u == null ? "" : s(u, "UserName");
    }

    /** One lot in every shape the app's lot models read (list rows, detail, my bids, watch list). */
    JsonObject lot(JsonObject l, String uid) {
        String id = s(l, "id"), leader = s(l, "leader"), imgs = "";
        for (String p : s(l, "images").split(",")) if (!p.isEmpty()) imgs += (imgs.isEmpty() ? "" : ",") + "http://127.0.0.1:" + httpPort + "/" + p;
        JsonArray bids = l.getAsJsonArray("bids");
        JsonObject cat = find(list("categories"), "ID", s(l, "category")), loc = find(list("locations"), "Id", s(l, "location"));
        boolean watched = l.getAsJsonArray("watch").contains(new JsonPrimitive(uid));
        String limit = l.getAsJsonObject("limits").has(uid) ? s(l.getAsJsonObject("limits"), uid) : "0";
        String ts = open(l) ? "0" : "1", winner = open(l) ? "0" : leader;
        List<String> bm = new ArrayList<>(), sccg = new ArrayList<>();
        int total = 0;
        for (JsonElement m : l.getAsJsonArray("manifest")) {
            bm.add(m.getAsJsonArray().get(0).getAsString());
            sccg.add(m.getAsJsonArray().get(1).getAsString());
            total += m.getAsJsonArray().get(2).getAsInt();
        }
        return o("Id", id, "ID", id, "Lot", l.get("lot"), "lot_location_name", loc == null ? "" : loc.get("Name"), "Lot_location_name", loc == null ? "" : loc.get("Name"),
                "MinBidPrice", l.get("base"), "Images", imgs, "Images_500_500", imgs, "Images_250_250", imgs, "Quantity", l.get("quantity"),
                "BidStart", iso(l.get("start").getAsLong()), "BidEnd", iso(l.get("end").getAsLong()), "BidPrice", l.get("step"), "step", l.get("step"), "Step", l.get("step"),
                "TimeStatus", ts, "QrCode", l.get("qr"), "category", l.get("category"), "tag", l.get("tag"), "cat_name", cat == null ? "" : cat.get("Name"),
                "CatName", cat == null ? "" : cat.get("Name"), "buy_status", l.get("buy"), "BuyStatus", l.get("buy"), "buy_price", l.get("buy_price"), "BuyPrice", l.get("buy_price"),
                "shipping_terms", l.get("shipping"), "ShippingTerms", l.get("shipping"), "productCommission", l.get("commission"), "ProductCommission", l.get("commission"),
                "CommissionType", l.get("commission_type"), "UserMyBidLimit", limit, "MyBidLimit", limit, "watchStatus", watched ? 1 : 0, "Watchstatus", watched ? 1 : 0,
                "BidUserId", leader, "UserId", leader, "BidAmount", l.get("high"), "Count", bids.size(), "InviteStatus", 0, "InvitedUsers", 0,
                "BidDate", bids.isEmpty() ? "" : bids.get(bids.size() - 1).getAsJsonObject().get("BidSetDate"), "Bidsetdate", bids.isEmpty() ? "" : bids.get(bids.size() - 1).getAsJsonObject().get("BidSetDate"),
                "Detail", l.get("detail"), "Brand", l.get("brand"), "Model", l.get("model"), "Grade", l.get("grade"), "Storage", l.get("storage"), "Carrier", l.get("carrier"),
                "Color", l.get("color"), "Unit", total, "Total", total, "ManifestBM", bm, "ManifestSCCG", sccg,
                "highest", List.of(o("BidAmount", l.get("high"), "UserId", leader, "winner", winner)));
    }

    void alert(String uid, JsonObject l, String status, String msg) {
        alerts.add(0, o("AlertId", ++nextId, "uid", uid, "ProId", s(l, "id"), "Msg", msg, "Status", status, "Date", iso(System.currentTimeMillis()), "notify_type", 0));
    }

    /** Automatic bidding up to each bidder's limit: the first bid opens at the base price, later ones need highest + step. */
    JsonObject bid(JsonObject b, boolean demo, boolean nested, String expired) {
        JsonObject u = auth(b, "UserId"), l = find(lots, "id", s(b, "ProId"));
        if (u == null) return wrap(nested, expired, EXPIRED);
        if (l == null || l.get("demo").getAsBoolean() != demo || !open(l)) return wrap(nested, "5", "This auction is closed");
        String uid = s(u, "Id"), leader = s(l, "leader");
        int lim = n(b, "MyBidLimit");
        int high = l.get("high").getAsInt(), step = l.get("step").getAsInt(), base = l.get("base").getAsInt();
        JsonObject limits = l.getAsJsonObject("limits");
        String msg;
        if (leader.equals("0")) {
            if (lim < base) return wrap(nested, "5", "Your bid limit must be at least $" + base);
            high = base;
            leader = uid;
            msg = "Your bid has been placed, you are the highest bidder";
        } else if (leader.equals(uid)) {
            if (lim <= limits.get(uid).getAsInt()) return wrap(nested, "5", "Your new limit must be above your current limit of $" + s(limits, uid));
            msg = "Your bid limit has been raised";
        } else {
            int top = limits.get(leader).getAsInt();
            if (lim < high + step) return wrap(nested, "5", "Your bid limit must be at least $" + (high + step));
            if (lim > top) {
                high = Math.min(lim, top + step);
                alert(leader, l, "2", "You have been outbid on " + s(l, "lot"));
                leader = uid;
                msg = "Your bid has been placed, you are the highest bidder";
            } else {
                high = Math.min(top, lim + step);
                msg = "Your bid has been placed, but another bidder's limit is higher: you are outbid";
            }
        }
        limits.addProperty(uid, lim);
        if (high != l.get("high").getAsInt() || l.getAsJsonArray("bids").isEmpty())
            l.getAsJsonArray("bids").add(o("BidSetDate", iso(System.currentTimeMillis()), "BidAmount", high, "BidderName", name(leader), "UserId", leader));
        l.addProperty("high", high);
        l.addProperty("leader", leader);
        alert(uid, l, leader.equals(uid) ? "1" : "2", msg + ": " + s(l, "lot"));
        return wrap(nested, "1", msg);
    }

    JsonObject buy(JsonObject b, boolean demo, boolean nested) {
        JsonObject u = auth(b, "UserId"), l = find(lots, "id", s(b, "ProId"));
        if (u == null) return wrap(nested, "2", EXPIRED);
        if (l == null || l.get("demo").getAsBoolean() != demo || !open(l) || l.get("buy").getAsInt() != 1)
            return wrap(nested, "0", "Buy it Now is not available for this lot");
        String prev = s(l, "leader");
        if (!prev.equals("0") && !prev.equals(s(u, "Id"))) alert(prev, l, "4", "The lot was bought with Buy it Now: " + s(l, "lot"));
        l.addProperty("buy", 2);
        l.addProperty("leader", s(u, "Id"));
        l.addProperty("high", l.get("buy_price").getAsInt());
        l.getAsJsonObject("limits").addProperty(s(u, "Id"), l.get("buy_price").getAsInt());
        l.addProperty("end", System.currentTimeMillis());
        alert(s(u, "Id"), l, "3", "You bought " + s(l, "lot") + " with Buy it Now");
        return wrap(nested, "1", "Buy it Now has been activated, the lot is yours");
    }

    static JsonObject wrap(boolean nested, String status, String msg) {
        return nested ? res(status, msg, null) : flat(status, msg, null);
    }

    /** Open lots of one kind that pass the filters the list screens send. */
    List<JsonObject> lotList(JsonObject b, boolean demo, String uid) {
        List<JsonObject> r = new ArrayList<>();
        for (JsonObject l : lots) {
            int base = l.get("base").getAsInt(), high = Math.max(base, l.get("high").getAsInt());
            if (l.get("demo").getAsBoolean() == demo && open(l) && in(s(b, "CatId"), s(l, "category")) && in(s(b, "locations"), s(l, "location"))
                    && in(s(b, "seller"), s(l, "seller")) && in(s(b, "market_place_id"), s(l, "market")) && in(s(b, "Tag"), s(l, "tag"))
                    && (s(b, "resrvefrom").isEmpty() || base >= n(b, "resrvefrom")) && (s(b, "resrveto").isEmpty() || base <= n(b, "resrveto"))
                    && (s(b, "highfrom").isEmpty() || high >= n(b, "highfrom")) && (s(b, "highto").isEmpty() || high <= n(b, "highto")))
                r.add(lot(l, uid));
        }
        r.sort((x, y) -> s(x, "BidEnd").compareTo(s(y, "BidEnd")));
        return b.has("value") ? page(r, n(b, "value")) : r;
    }

    void routes() {
        Map<String, Function<JsonObject, Object>> r = routes;
        r.put("Login_107", b -> {
            JsonObject u = find(users, "Email", s(b, "Email"));
            if (u == null || !s(u, "Password").equals(s(b, "Password"))) return res("0", "Invalid email or password", null);
            if (!u.get("Verified").getAsBoolean()) return res("2", "Your email is not verified yet. Please check your inbox", null);
            u.addProperty("VerifyToken", UUID.randomUUID().toString());
            u.addProperty("DevToken", s(b, "DevToken"));
            u.addProperty("AndroidVersion", s(b, "AppVersion"));
            return res(u.get("Demo").getAsBoolean() ? "3" : "1", "Login successful", List.of(profile(u)));
        });
        r.put("SignUp", b -> {
            if (s(b, "Email").isEmpty() || find(users, "Email", s(b, "Email")) != null) return flat("0", "This email is already registered", null);
            JsonObject u = o("Id", ++nextId, "Email", s(b, "Email"), "Password", s(b, "Password"), "UserName", s(b, "UserName"), "CompanyName", s(b, "CompanyName"),
                    "Address", s(b, "Address"), "City", s(b, "City"), "DevToken", s(b, "DevToken"), "AndroidVersion", s(b, "AppVersion"), "VerifyToken", "");
            for (Map.Entry<String, JsonElement> e : seed.getAsJsonObject("new_user").entrySet()) if (!u.has(e.getKey())) u.add(e.getKey(), e.getValue());
            users.add(u);
            return flat("1", "Your account has been created. Please verify your email", List.of(o("ID", u.get("Id"), "UserName", u.get("UserName"), "Email", u.get("Email"),
                    "CompanyName", u.get("CompanyName"), "Address", u.get("Address"), "City", u.get("City"))));
        });
        r.put("forgetpassword_1064", b -> find(users, "Email", s(b, "Email")) == null ? res("0", "This email is not registered", null)
                : res("1", "A link to reset your password has been sent to your email", null));
        r.put("resend_1044", b -> {
            JsonObject u = find(users, "Email", s(b, "Email"));
            if (u == null) return flat("0", "This email is not registered", null);
            return u.get("Verified").getAsBoolean() ? flat("0", "This account is already verified", null) : flat("1", "The verification email has been sent again", null);
        });
        r.put("ChangePassword_1064", b -> {
            JsonObject u = auth(b, "ID");
            if (u == null) return res("2", EXPIRED, null);
            if (!s(u, "Password").equals(s(b, "OldPassword"))) return res("0", "Your old password is not correct", null);
            u.addProperty("Password", s(b, "NewPassword"));
            return res("1", "Your password has been changed", null);
        });
        r.put("logout_user_live_1064", b -> {
            JsonObject u = auth(b, b.has("UserId") ? "UserId" : "user_id");
            if (u != null) u.remove("VerifyToken");
            return res("1", "Logged out", null);
        });
        r.put("EditProfile_107", b -> {
            JsonObject u = auth(b, "UserId");
            if (u == null) return res(b.has("MobileNumber") ? "0" : "2", EXPIRED, null);
            String[][] keys = {{"UserName", "UserName"}, {"Email", "Email"}, {"CompanyName", "CompanyName"}, {"FirstName", "FirstName"}, {"LastName", "LastName"},
                    {"Address", "Address"}, {"City", "City"}, {"type_products", "TypeProducts"}, {"product_nature", "ProductNature"}, {"brand_product", "BrandProduct"},
                    {"country", "Country"}, {"state", "State"}, {"MobileNumber", "MobileNumber"}, {"zipcode", "Zipcode"}};
            for (String[] k : keys) if (b.has(k[0])) u.addProperty(k[1], s(b, k[0]));
            return res("1", "Your profile has been updated", List.of(profile(u)));
        });
        r.put("versions", b -> {
            JsonObject u = find(users, "Id", s(b, "UserId")), app = seed.getAsJsonObject("app");
            if (u == null) return res("0", EXPIRED, null);
            return res("1", "", List.of(o("android_version", app.get("android_version"), "ios_version", app.get("ios_version"), "term_version", u.get("TermVersion"),
                    "admin_term_version", app.get("term_version"), "term_link", app.get("terms_link"))));
        });
        r.put("updateterms_106", b -> {
            JsonObject u = find(users, "Id", s(b, "UserId"));
            if (u == null) return res("0", EXPIRED, null);
            u.addProperty("TermVersion", s(b, "term_version"));
            return res("1", "Thank you for accepting the terms", null);
        });
        r.put("forcefullyUpdate", b -> flat("1", "Please update the app to the latest version",
                o("android_version", seed.getAsJsonObject("app").get("deprecated_android"), "ios_version", List.of())));
        r.put("get_all_market_place", b -> flat("1", "", seed.get("marketplaces")));
        r.put("country", b -> {
            String t = s(b, "type"), v = s(b, "value");
            String key = t.equals("state") ? "states" : t.equals("city") ? "cities" : "countries", parent = t.equals("state") ? "country" : "state";
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject c : list(key)) if (t.equals("country") || s(c, parent).equals(v)) l.add(o("Id", c.get("Id"), "id", c.get("Id"), "Name", c.get("Name"), "name", c.get("Name")));
            return o("status", "1", t.equals("country") ? "country" : key, l);
        });
        Function<String, Function<JsonObject, Object>> plain = key -> b -> auth(b, "UserId") == null ? res("0", EXPIRED, null) : res("1", "", seed.get(key));
        r.put("Locations_1064", plain.apply("locations"));
        r.put("Sellers_1064", plain.apply("sellers"));
        r.put("category_1064", b -> {
            JsonObject u = auth(b, "UserId") == null ? auth(b, "user_id") : auth(b, "UserId");
            if (u == null) return res("0", EXPIRED, null);
            List<JsonObject> l = new ArrayList<>();
            // Status 1: the category is in the user's choice saved by Set_category_live_106.
            for (JsonObject c : list("categories")) l.add(o("ID", c.get("ID"), "Name", c.get("Name"),
                    "Status", Arrays.asList(s(u, "SelectedCategory").split(",")).contains(s(c, "ID")) ? 1 : 0));
            return res("1", "", l);
        });
        r.put("tags_live_1069", b -> res("1", "", seed.get("tags")));
        r.put("Set_category_live_106", b -> {
            JsonObject u = auth(b, "ID");
            if (u == null) return flat("0", EXPIRED, null);
            u.addProperty("SelectedCategory", s(b, "selected_category"));
            return flat("1", "Category saved", null);
        });
        r.put("Products_live_106_iOS", b -> {
            JsonObject u = auth(b, "UserId");
            return u == null ? res(b.has("market_place_id") ? "0" : "2", EXPIRED, null) : res("1", "", lotList(b, false, s(u, "Id")));
        });
        Function<JsonObject, Object> demo = b -> {
            JsonObject u = auth(b, "UserId");
            return u == null ? flat("2", EXPIRED, null) : flat("1", "", lotList(b, true, s(u, "Id")));
        };
        r.put("DemoProducts_106", demo);
        r.put("DemoProducts_1061", demo);
        Function<Boolean, Function<JsonObject, Object>> detail = nested -> b -> {
            JsonObject u = auth(b, "UserId"), l = find(lots, "id", s(b, "ID"));
            if (u == null) return wrap(nested, "2", EXPIRED);
            if (l == null) return wrap(nested, "0", "This lot does not exist");
            return nested ? res("1", "", List.of(lot(l, s(u, "Id")))) : flat("1", "", List.of(lot(l, s(u, "Id"))));
        };
        r.put("ProductDetail_107", detail.apply(true));
        r.put("ProductDetail_1071", detail.apply(false));
        r.put("lotview", b -> {
            JsonObject l = find(lots, "id", s(b, "ProId"));
            if (l == null) return res("0", "This lot does not exist", null);
            l.addProperty("views", l.get("views").getAsInt() + 1);
            return res("1", "", null);
        });
        r.put("Bid_1066_with_hidden_noti", b -> bid(b, false, true, "0"));
        r.put("BidDemo_1064", b -> bid(b, true, false, "2"));
        r.put("BidDemo_1061", b -> bid(b, true, false, "2"));
        r.put("buy_it_now_1064", b -> buy(b, false, true));
        r.put("Demobuy_it_now_1064", b -> buy(b, true, false));
        r.put("Demobuy_it_now_1061", b -> buy(b, true, false));
        r.put("makeanoffer_106", b -> {
            JsonObject l = find(lots, "id", s(b, "productID"));
            if (l == null || find(users, "Id", s(b, "userID")) == null) return res("0", "This lot does not exist", null);
            if (n(b, "offerPrice") <= 0 || n(b, "offerPrice") >= l.get("base").getAsInt()) return res("0", "Your offer must be below the base price", null);
            l.getAsJsonArray("offers").add(o("UserId", s(b, "userID"), "Price", n(b, "offerPrice"), "Type", s(b, "productType")));
            return res("1", "Your offer has been sent to the seller", null);
        });
        r.put("MyWatch_1064", b -> {
            JsonObject u = auth(b, "UserId"), l = find(lots, "id", s(b, "ProId"));
            if (u == null) return res("2", EXPIRED, null);
            if (l == null) return res("0", "This lot does not exist", null);
            JsonArray w = l.getAsJsonArray("watch");
            w.remove(new JsonPrimitive(s(u, "Id")));
            if (s(b, "Type").equals("1")) w.add(s(u, "Id"));
            return res("1", s(b, "Type").equals("1") ? "Added to your watch list" : "Removed from your watch list", null);
        });
        r.put("MyWatchDetail_106", b -> {
            JsonObject u = auth(b, "UserId");
            if (u == null) return res("2", EXPIRED, null);
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject x : lots) if (open(x) && x.getAsJsonArray("watch").contains(new JsonPrimitive(s(u, "Id")))) l.add(lot(x, s(u, "Id")));
            return res("1", "", page(l, n(b, "value")));
        });
        r.put("MyBid_status_106", b -> {
            JsonObject u = auth(b, "UserId");
            return u == null ? res("0", EXPIRED, null) : res("1", "", page(myBids(s(u, "Id"), s(b, "type"), s(b, "TimeStatus")), n(b, "value")));
        });
        r.put("MyBid_1065", b -> {
            JsonObject u = auth(b, "UserId");
            return u == null ? flat("2", EXPIRED, null) : o("status", "1", "message", "", "live", page(myBids(s(u, "Id"), "2", ""), n(b, "value")));
        });
        r.put("GetProductStatus_106", b -> {
            JsonObject u = auth(b, "UserId"), l = find(lots, "id", s(b, "ID"));
            if (u == null) return res("2", EXPIRED, null);
            if (l == null) return res("0", "This lot does not exist", null);
            String st = open(l) ? "0" : s(l, "leader").equals(s(u, "Id")) ? "1" : "2";
            return res("1", st.equals("1") ? "You won this lot" : st.equals("2") ? "You lost this lot" : "",
                    List.of(o("TimeStatus", open(l) ? "0" : "1", "BidEnd", iso(l.get("end").getAsLong()), "Status", st)));
        });
        r.put("BidHistory_1064", b -> {
            JsonObject u = auth(b, "UserId"), l = find(lots, "id", s(b, "ProId"));
            if (u == null) return res("0", EXPIRED, null);
            return res("1", l == null ? "This lot does not exist" : "", l == null ? null : l.get("bids"));
        });
        r.put("ManifestDetail", b -> {
            JsonObject l = find(lots, "id", s(b, "ID"));
            if (l == null) return res("0", "This lot does not exist", null);
            JsonObject all = lot(l, s(b, "UserId"));
            List<String> bm = new ArrayList<>(), sccg = new ArrayList<>(), unit = new ArrayList<>();
            JsonArray m = l.getAsJsonArray("manifest");
            for (int i = n(b, "skip") * 10; i < Math.min(m.size(), n(b, "skip") * 10 + 10); i++) {
                JsonArray row = m.get(i).getAsJsonArray();
                bm.add(row.get(0).getAsString());
                sccg.add(row.get(1).getAsString());
                unit.add(row.get(2).getAsString());
            }
            return res("1", "", List.of(o("ManifestBM", bm, "ManifestSCCG", sccg, "Unit", unit, "Total", all.get("Total"))));
        });
        r.put("downloadcsv", b -> find(lots, "id", s(b, "productId")) == null ? res("0", "This lot does not exist", null)
                : res("1", "The manifest CSV has been sent to " + s(b, "userEmail"), null));
        r.put("force_close_auction", b -> {
            JsonObject l = find(lots, "id", s(b, "AuctionId"));
            if (l == null) return res("0", "This lot does not exist", null);
            l.addProperty("end", Math.min(l.get("end").getAsLong(), System.currentTimeMillis()));
            return res("1", "The auction has been closed", null);
        });
        r.put("GetDetail_106", b -> {
            JsonObject u = auth(b, "UserId"), l = find(lots, "qr", s(b, "Qrcode"));
            if (u == null) return res("2", EXPIRED, null);
            if (l == null || l.get("demo").getAsBoolean()) return res("0", "Invalid QR code", null);
            return res("1", "", List.of(o("ID", l.get("id"), "Lot", l.get("lot"), "TimeStatus", open(l) ? "0" : "1", "buy_status", l.get("buy"))));
        });
        r.put("Alert_106", b -> {
            JsonObject u = auth(b, "UserId");
            if (u == null) return res(n(b, "value") == 0 ? "0" : "2", EXPIRED, null);
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject a : alerts)
                if (s(a, "uid").equals(s(u, "Id"))) {
                    JsonObject row = lot(find(lots, "id", s(a, "ProId")), s(u, "Id"));
                    for (Map.Entry<String, JsonElement> e : a.entrySet()) row.add(e.getKey(), e.getValue());
                    l.add(row);
                }
            return res("1", l.isEmpty() ? "No notifications yet" : "", page(l, n(b, "value")));
        });
        r.put("get_chat_106", b -> auth(b, "user_id") == null ? flat("0", EXPIRED, null) : flat("1", "", chatLog));
    }

    JsonObject profile(JsonObject u) {
        JsonObject p = u.deepCopy();
        p.remove("Password");
        p.remove("Verified");
        p.remove("Demo");
        p.add("AdminTermVersion", seed.getAsJsonObject("app").get("term_version"));
        p.add("TermsLink", seed.getAsJsonObject("app").get("terms_link"));
        return p;
    }

    /** type: 0 won, 1 lost, 2 all, 3 highest, 4 outbid; time: "0" running, "1" ended, else both. */
    List<JsonObject> myBids(String uid, String type, String time) {
        List<JsonObject> r = new ArrayList<>();
        for (JsonObject l : lots) {
            if (!l.getAsJsonObject("limits").has(uid)) continue;
            boolean ended = !open(l), lead = s(l, "leader").equals(uid);
            boolean ok = type.equals("0") ? ended && lead : type.equals("1") ? ended && !lead : type.equals("3") ? lead : !type.equals("4") || !lead;
            if (ok && (time.equals("0") ? !ended : !time.equals("1") || ended)) r.add(lot(l, uid));
        }
        return r;
    }
}
