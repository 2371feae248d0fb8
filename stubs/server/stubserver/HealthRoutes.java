/*
 * The server stand-in's health routes: device products and bindings (healthDevice, healthDeviceMember), device users / family
 * members and their body profiles (healthDeviceMemberUser, healthMenberInfo), scale measurements
 * (healthDeviceMemberData), the food library and its likes (healthFoodTop), recommended devices, the new-user
 * sport promotion. Tables: healthDevice (seed health_devices.json), healthDeviceMember, deviceUser,
 * healthDeviceMemberData, food (seed foods.json), foodLike, deviceRecommend (seed device_recommend.json), sportAct.
 */
package stubserver;

import static stubserver.StubServer.map;
import static stubserver.StubServer.ok;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.Period;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.function.Predicate;
import java.util.stream.Collectors;

/**
 * Registers HTTP routes on the StubServer that answer from its in-memory Store. The routes cover
 * device products seeded from JSON, per-account device bindings, device users with body profiles,
 * scale measurements, a seeded food library with per-user likes, and a one-time sport promotion.
 * Most routes take the account from a positive memberId parameter and fall back to the logged-in
 * user. Ownership checks either throw StubServer.Fail or return a failure answer. Measurements are
 * stamped when they arrive and listed newest first. Saving a measurement also copies its weight
 * into the user's stored profile, but only when that profile already exists. Paging starts at page
 * zero, and a page holds at least one row.
 */
public final class HealthRoutes {
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    private HealthRoutes() {}

    public static void register(StubServer s) {
        Store st = s.store;
        // ---- device products and bindings
        s.route("GET", "healthDevice/list", r -> map("content", products(st)));
        s.route("GET", "healthDevice/all", r -> {
            Map<String, Object> byKind = new LinkedHashMap<>();
            for (String kind : List.of("体脂秤", "跳绳", "哑铃", "握力器"))
                byKind.put(kind, products(st).stream().filter(p -> kind.equals(p.get("kind"))).collect(Collectors.toList()));
            return byKind;
        });
        s.route("GET", "healthDevice/newAll", r -> {
            Map<String, Object> typeList = new LinkedHashMap<>(), list = new LinkedHashMap<>();
            for (int t = 3; t <= 5; t++) {
                long type = t;
                List<Map<String, Object>> group = products(st).stream().filter(p -> num(p.get("type")) == type).collect(Collectors.toList());
                typeList.put("type" + (t - 2), group.isEmpty() ? "" : group.get(0).get("group"));
                list.put("type" + t, group);
            }
            return map("typeList", typeList, "list", list);
        });
        s.route("POST", "healthDeviceMember/save", r -> {
            long acct = account(r);
            Map<String, Object> product = st.byId("healthDevice", r.param("deviceId"));
            if (product == null) return StubServer.fail(400, "no such device");
            String mac = r.param("deviceMac", "");
            Map<String, Object> row = st.first("healthDeviceMember", b -> num(b.get("memberId")) == acct
                    && Objects.equals(b.get("deviceId"), product.get("id")) && mac.equals(b.get("deviceMac")));
            if (row == null) row = st.insert("healthDeviceMember", map("memberId", acct, "deviceId", product.get("id"),
                    "deviceMac", mac, "isHidden", 0, "createTime", now()));
            row.put("deviceName", r.param("deviceName", String.valueOf(product.get("productName"))));
            row.put("bluetoothName", r.param("bluetoothName", ""));
            return ok(withDevice(st, row));
        });
        s.route("GET", "healthDeviceMember/list", r -> {
            long acct = account(r);
            return map("content", st.find("healthDeviceMember", b -> num(b.get("memberId")) == acct).stream()
                    .map(b -> withDevice(st, b)).collect(Collectors.toList()));
        });
        s.route("POST", "healthDeviceMember/update", r -> {
            Map<String, Object> row = st.byId("healthDeviceMember", r.param("id"));
            if (row == null || num(row.get("memberId")) != account(r)) return StubServer.fail(404, "no such binding");
            row.put("bluetoothName", r.param("bluetoothName", ""));
            return ok(withDevice(st, row));
        });
        s.route("GET", "healthDeviceMember/delete", r -> {
            long acct = account(r);
            Set<String> ids = Set.of(r.param("ids", "").split(","));
            int n = st.delete("healthDeviceMember", b -> num(b.get("memberId")) == acct && ids.contains(String.valueOf(b.get("id"))));
            return ok(n);
        });
        s.route("GET", "deviceRecommend/list", r -> ok(st.seed("deviceRecommend", "device_recommend.json")));

        // ---- device users (family members) and body profiles
        s.route("GET", "healthDeviceMemberUser/list", r -> {
            long acct = account(r);
            List<Map<String, Object>> users = users(st, acct);
            if (r.param("sort", "create_time,asc").endsWith("desc")) users = reversed(users);
            return ok(page(users, (int) r.longParam("page", 0), (int) r.longParam("size", 20)));
        });
        s.route("POST", "healthDeviceMemberUser/save", r -> {
            String name = r.param("name", "").trim();
            if (name.isEmpty()) return false;
            st.insert("deviceUser", map("memberId", account(r), "name", name, "icon", r.param("icon"), "isBaby", 0,
                    "targetWeightKg", r.param("targetWeightKg", ""), "healthMenberInfo", null, "createTime", now()));
            return true;
        });
        s.route("POST", "healthDeviceMemberUser/update", r -> {
            Map<String, Object> u = ownUser(st, r, r.param("id"));
            if (r.param("name") != null && r.param("name").trim().isEmpty()) return StubServer.fail(400, "empty name");
            for (String k : List.of("name", "icon", "targetWeightKg")) if (r.param(k) != null && !r.param(k).isEmpty()) u.put(k, r.param(k));
            return ok(u);
        });
        s.route("POST", "healthDeviceMemberUser/newDeviceUserEdit", r -> {
            String name = r.param("name", "").trim();
            if (name.isEmpty()) return false;
            Map<String, Object> u = r.param("id", "").isEmpty()
                    ? st.insert("deviceUser", map("memberId", account(r), "icon", null, "targetWeightKg", "", "createTime", now()))
                    : ownUser(st, r, r.param("id"));
            u.put("name", name);
            u.put("isBaby", r.longParam("baby", 0));
            Map<String, Object> info = new LinkedHashMap<>(profile(u));
            info.put("sex", r.longParam("sex", 1));
            info.put("height", r.longParam("height", 0));
            info.put("birthday", r.param("birthday"));
            info.put("age", age(r.param("birthday")));
            u.put("healthMenberInfo", info);
            return true;
        });
        s.route("POST", "healthDeviceMemberUser/delete", r -> {
            Map<String, Object> u = ownUser(st, r, r.param("id"));
            st.delete("deviceUser", x -> x == u);
            return ok(u.get("id"));
        });
        s.route("GET", "healthDeviceMemberUser/sportInfoListByMemberId", r -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> u : users(st, account(r))) {
                Map<String, Object> last = measurements(st, num(u.get("id")), x -> true).stream().findFirst().orElse(null);
                out.add(map("id", u.get("id"), "name", u.get("name"), "healthDeviceMemberData", last == null ? null
                        : map("memberId", u.get("id"), "ppWeightKg", String.valueOf(last.get("ppWeightKg")))));
            }
            return out;
        });
        s.route("POST", "healthMenberInfo/save", r -> saveProfile(st, r) != null);
        s.route("POST", "healthMenberInfo/update", r -> ok(saveProfile(st, r)));

        // ---- scale measurements
        s.route("POST", "healthDeviceMemberData/save", r -> saveMeasurement(st, r, r.body()));
        s.route("POST", "healthDeviceMemberData/saveList", r -> {
            JsonElement list = r.body().get("resources");
            if (list == null || !list.isJsonArray()) return false;
            for (JsonElement e : list.getAsJsonArray()) if (!saveMeasurement(st, r, e.getAsJsonObject())) return false;
            return true;
        });
        s.route("GET", "healthDeviceMemberData/list", r -> {
            String from = r.param("startTime", ""), to = r.param("endTime", "");
            List<Map<String, Object>> rows = measurements(st, r.longParam("memberId", -1), m -> {
                String day = String.valueOf(m.get("createTime")).substring(0, 10);
                return (from.isEmpty() || day.compareTo(from.substring(0, 10)) >= 0) && (to.isEmpty() || day.compareTo(to.substring(0, 10)) <= 0);
            });
            return ok(page(rows, (int) r.longParam("page", 0), (int) r.longParam("size", 20)));
        });

        // ---- food library
        s.route("GET", "healthFoodTop/getMenuAndAttr", r -> {
            List<Map<String, Object>> foods = st.seed("food", "foods.json");
            String one = r.param("categoryOne", ""), two = r.param("categoryTwo", ""), three = r.param("categoryThree", ""),
                    four = r.param("categoryFour", ""), title = r.param("foodSearchTitle", "");
            Predicate<Map<String, Object>> in1 = f -> one.equals(f.get("categoryOne")), in2 = in1.and(f -> two.equals(f.get("categoryTwo")));
            switch ((int) r.longParam("level", 1)) {
                case 1: return ok(menu(foods, x -> true, "categoryOne", null));
                case 2: return ok(menu(foods, in1.and(f -> title.isEmpty() || title.equals(f.get("foodSearchTitle"))), "categoryTwo",
                        distinct(foods, in1, "foodSearchTitle")));
                case 3: return ok(menu(foods, in2, "categoryThree", distinct(foods, in2, "categoryFour")));
                default:
                    Predicate<Map<String, Object>> p = (two.isEmpty() ? in1 : in2)
                            .and(f -> three.isEmpty() || three.equals(f.get("categoryThree")))
                            .and(f -> four.isEmpty() || "全部".equals(four) || four.equals(f.get("categoryFour")));
                    return ok(map("list", foods.stream().filter(p).map(f -> map("id", f.get("id"), "foodName", f.get("foodName"),
                            "foodImg", f.get("foodImg"), "foodTitle", f.get("foodTitle"))).collect(Collectors.toList())));
            }
        });
        // "0": the food library is one's own to browse (the home tile opens it)
        s.route("GET", "healthFoodTop/status", r -> ok(String.valueOf(r.requireUser().getOrDefault("foodTopStatus", "0"))));
        s.route("GET", "healthFoodTop/detail/{id}", r -> {
            st.seed("food", "foods.json");
            Map<String, Object> f = st.byId("food", r.param("id"));
            if (f == null) return StubServer.fail(404, "no such food");
            Map<String, Object> d = new LinkedHashMap<>(f);
            d.put("isLike", like(st, r.userId(), f.get("id")) == null ? 0 : 1);
            return ok(d);
        });
        s.route("GET", "healthFoodTop/like", r -> {
            st.seed("food", "foods.json");
            Map<String, Object> f = st.byId("food", r.param("foodId"));
            if (f == null) return StubServer.fail(404, "no such food");
            long uid = r.userId();
            Map<String, Object> l = like(st, uid, f.get("id"));
            if (l != null) st.delete("foodLike", x -> x == l);
            else st.insert("foodLike", map("userId", uid, "foodId", f.get("id"), "createTime", now()));
            return ok(l == null ? 1 : 0);
        });

        // ---- new-user sport promotion: shown once, to a user with fewer than 7 days of measurements
        s.route("GET", "showSportAct", r -> {
            long uid = r.userId();
            Set<String> days = new LinkedHashSet<>();
            for (Map<String, Object> u : users(st, uid))
                for (Map<String, Object> m : measurements(st, num(u.get("id")), x -> true)) days.add(String.valueOf(m.get("createTime")).substring(0, 10));
            boolean first = st.first("sportAct", x -> num(x.get("userId")) == uid) == null;
            if (first) st.insert("sportAct", map("userId", uid, "createTime", now()));
            return map("code", 200, "show", first ? 1 : 0, "newUser", days.size() < 7 ? 1 : 0, "sportNum", days.size());
        });
    }

    // ---- helpers

    static long num(Object o) {
        if (o instanceof Number n) return n.longValue();
        try {
            return o == null ? -1 : (long) Double.parseDouble(o.toString());
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    private static String now() { return LocalDateTime.now().format(TIME); }

    /** The account whose devices and members are asked for: the memberId sent, else the logged-in user. */
    private static long account(Req r) {
        long sent = r.longParam("memberId", -1);
        return sent > 0 ? sent : r.userId();
    }

    private static List<Map<String, Object>> products(Store st) { return st.seed("healthDevice", "health_devices.json"); }

    private static Map<String, Object> withDevice(Store st, Map<String, Object> binding) {
        Map<String, Object> b = new LinkedHashMap<>(binding);
        products(st);
        b.put("healthDevice", st.byId("healthDevice", binding.get("deviceId")));
        return b;
    }

    private static List<Map<String, Object>> users(Store st, long acct) {
        return st.find("deviceUser", u -> num(u.get("memberId")) == acct);
    }

    private static Map<String, Object> ownUser(Store st, Req r, Object id) {
        Map<String, Object> u = st.byId("deviceUser", id);
        if (u == null || (r.user() != null && num(u.get("memberId")) != r.userId())) throw new StubServer.Fail(404, "no such member");
        return u;
    }

    /** The user's profile, or a new one (not yet on the user: callers put it when it is complete). */
    @SuppressWarnings("unchecked")
    private static Map<String, Object> profile(Map<String, Object> user) {
        Object info = user.get("healthMenberInfo");
        if (info instanceof Map) return (Map<String, Object>) info;
        return map("id", user.get("id"), "memberId", user.get("id"), "type", 1, "nowtype", 1, "weight", null);
    }

    /** healthMenberInfo/save and update: the profile of device user memberId. */
    private static Map<String, Object> saveProfile(Store st, Req r) {
        Map<String, Object> u = ownUser(st, r, r.param("memberId"));
        long height = r.longParam("height", 0);
        if (height <= 0) throw new StubServer.Fail(400, "height required");
        Map<String, Object> info = new LinkedHashMap<>(profile(u));
        info.put("height", height);
        info.put("weight", Double.parseDouble(r.param("weight", "0")));
        info.put("birthday", r.param("birthday"));
        info.put("age", r.param("birthday") == null ? r.longParam("age", 0) : age(r.param("birthday")));
        for (String k : List.of("sex", "type", "nowtype")) info.put(k, r.longParam(k, num(info.get(k))));
        u.put("healthMenberInfo", info);
        return info;
    }

    private static long age(String birthday) {
        try {
            return Period.between(LocalDate.parse(birthday), LocalDate.now()).getYears();
        } catch (RuntimeException e) {
            return 0;
        }
    }

    /** A measurement of a device user (memberId), stamped with the time it arrives. */
    private static boolean saveMeasurement(Store st, Req r, JsonObject body) {
        Map<String, Object> row = Store.integral(StubServer.GSON.fromJson(body, Map.class));
        long member = num(row.get("memberId"));
        Map<String, Object> u = st.byId("deviceUser", member);
        if (u == null || (r.user() != null && num(u.get("memberId")) != r.userId())) return false;
        if (!(row.get("ppWeightKg") instanceof Number w) || w.doubleValue() <= 0) return false;
        row.remove("id");
        row.put("createTime", now());
        st.insert("healthDeviceMemberData", row);
        Map<String, Object> info = u.get("healthMenberInfo") instanceof Map ? profile(u) : null;
        if (info != null) info.put("weight", w.doubleValue());
        return true;
    }

    /** A device user's measurements, newest first. */
    private static List<Map<String, Object>> measurements(Store st, long member, Predicate<Map<String, Object>> p) {
        List<Map<String, Object>> rows = st.find("healthDeviceMemberData", m -> num(m.get("memberId")) == member && p.test(m));
        rows.sort(Comparator.comparing((Map<String, Object> m) -> String.valueOf(m.get("createTime")))
                .thenComparing(m -> num(m.get("id"))).reversed());
        return rows;
    }

    private static Map<String, Object> like(Store st, long uid, Object foodId) {
        return st.first("foodLike", l -> num(l.get("userId")) == uid && Objects.equals(l.get("foodId"), foodId));
    }

    private static <T> List<T> page(List<T> rows, int page, int size) {
        int from = Math.min(rows.size(), Math.max(0, page) * Math.max(1, size));
        return new ArrayList<>(rows.subList(from, Math.min(rows.size(), from + Math.max(1, size))));
    }

    private static <T> List<T> reversed(List<T> l) {
        List<T> out = new ArrayList<>(l);
        java.util.Collections.reverse(out);
        return out;
    }

    private static List<String> distinct(List<Map<String, Object>> foods, Predicate<Map<String, Object>> p, String key) {
        return foods.stream().filter(p).map(f -> f.get(key)).filter(Objects::nonNull).map(String::valueOf).distinct().collect(Collectors.toList());
    }

    /** {menu: the distinct values of key, search: [{key: 全部}, {key: k}...]} (no search for level 1). */
    private static Map<String, Object> menu(List<Map<String, Object>> foods, Predicate<Map<String, Object>> p, String key, List<String> keys) {
        List<Object> search = new ArrayList<>();
        if (keys != null) {
            search.add(map("key", "全部"));
            for (String k : keys) search.add(map("key", k));
        }
        return map("menu", distinct(foods, p, key), "search", search);
    }
}
