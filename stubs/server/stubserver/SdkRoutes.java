/* Server stand-in routes of the device SDK (path prefix sdk/): SDK user login, bound devices and firmware,
 * dumbbell courses and series with their lock state, the files of a course (video, motion curves) made from its row,
 * series coach posters, plans, training results, knowledge tips, group VIP and course orders (always unpaid).
 * The SDK's envelope is {errCode: 0 = success, errMsg, data}. */
package stubserver;

import static stubserver.StubServer.map;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.UUID;
import java.util.stream.Collectors;

public final class SdkRoutes {
    private SdkRoutes() {}

    /** An SDK error answer (ErrCode of com.obmevia.sdk.http.api). */
    static final class SdkFail extends RuntimeException {
        final int code;
        SdkFail(int code, String msg) { super(msg); this.code = code; }
    }

    static final int PARAM_ERR = 5002, USERID_ERR = 5003, TOKEN_ERR = 5010, NOT_FOUND = 5015, CHECK_ERR = 5019, GRIP_HAVE_ADMIN = 100002;
    static final String P = "sdk/fitness/";

    static Map<String, Object> ok(Object data) { return map("errCode", 0, "errMsg", "success", "data", data); }

    /** Registers a route whose SdkFail becomes {errCode, errMsg}; the request must be signed. */
    static void route(StubServer s, String method, String path, StubServer.Handler h) {
        s.route(method, P + path, r -> {
            try {
                checkDigest(r);
                return h.handle(r);
            } catch (SdkFail f) {
                return map("errCode", f.code, "errMsg", f.getMessage());
            }
        });
    }

    public static void register(StubServer s) {
        Store st = s.store;
        // the partner app's user (userId = a user of the app's server) gets an SDK session; each login a new token
        route(s, "GET", "user/loginBySdkUser", r -> {
            String appKey = r.param("appKey", ""), appId = r.param("appId", ""), userId = r.param("userId", "");
            if (appKey.isEmpty() || appId.isEmpty()) throw new SdkFail(PARAM_ERR, "The Parameter is error");
            if (st.byId("user", userId) == null) throw new SdkFail(USERID_ERR, "The userId does not exist");
            Map<String, Object> u = st.first("sdkUser", x -> appId.equals(x.get("appId")) && userId.equals(x.get("userId")));
            if (u == null) u = st.insert("sdkUser", map("appKey", appKey, "appId", appId, "userId", userId));
            String token = UUID.randomUUID().toString().replace("-", "");
            u.put("token", token);
            return ok(map("token", token));
        });

        // ---- devices ----
        route(s, "GET", "grip/getgriplist/v2", r -> {
            long uid = uid(r, st);
            return ok(st.find("sdkGrip", g -> uid == num(g.get("adminUid"))));
        });
        route(s, "POST", "grip/add/v3", r -> ok(bind(st, r, r.param("mac", r.param("gripName", "")))));
        route(s, "POST", "grip/bindGripAndUpgrade", r -> {
            String mac = r.param("mac", r.param("tempMac", ""));
            Map<String, Object> g = bind(st, r, mac);
            g.put("version", r.param("gripVersion", ""));
            return ok(map("gripVo", g, "upgradeVo", upgrade(s, st, (int) num(g.get("gripType")), r.param("gripVersion", ""))));
        });
        route(s, "POST", "grip/updateName/v3", r -> {
            Map<String, Object> g = myGrip(st, r);
            if (r.param("name", "").trim().isEmpty()) throw new SdkFail(PARAM_ERR, "The Parameter is error");
            g.put("name", r.param("name", ""));
            g.put("gripName", r.param("name", ""));
            return ok(g);
        });
        route(s, "POST", "grip/setLastUser", r -> {
            Map<String, Object> g = myGrip(st, r);
            g.put("lastUid", uid(r, st));
            g.put("lastUserName", nick(st, me(r, st)));
            return ok(g);
        });
        route(s, "GET", "grip/getuserlist", r -> {
            uid(r, st);
            String mac = r.param("mac", "");
            Set<Long> ids = new HashSet<>();
            for (Map<String, Object> g : st.find("sdkGrip", x -> mac.equals(x.get("mac")))) {
                ids.add(num(g.get("adminUid")));
                if (num(g.get("lastUid")) > 0) ids.add(num(g.get("lastUid")));
            }
            return ok(ids.stream().map(id -> userInfo(st, st.byId("sdkUser", id))).collect(Collectors.toList()));
        });
        route(s, "POST", "grip/deleteByMac", r -> {
            long uid = uid(r, st);
            String mac = r.param("mac", "");
            int type = (int) r.longParam("gripType", 0);
            int n = st.delete("sdkGrip", g -> uid == num(g.get("adminUid")) && mac.equals(g.get("mac")) && type == num(g.get("gripType")));
            if (n == 0) throw new SdkFail(NOT_FOUND, "The record does not exist");
            return ok(null);
        });
        route(s, "GET", "grip/queryShopUrlByCountry", r -> {
            int type = (int) r.longParam("deviceType", 0);
            Map<String, Object> shop = s.store.seed("sdkShop", "sdk_shop.json").stream()
                    .filter(x -> num(x.get("deviceType")) == type).findFirst().orElse(null);
            if (shop == null) throw new SdkFail(NOT_FOUND, "The record does not exist");
            return ok(s.url() + shop.get("path"));
        });
        // the web pages the SDK opens (shop, agreements): a plain page naming what it stands for
        s.route("GET", "sdk/h5/{page}", r -> new StubServer.Raw(200, "text/html;charset=utf-8",
                ("<html><body><h3>" + r.param("page").replace(".html", "").replace('_', ' ') + "</h3></body></html>")
                        .getBytes(StandardCharsets.UTF_8)));
        // firmware: by the version a device reports, or by the temporary mac of a device being updated
        route(s, "POST", "grip/queryGripUpgrade", r -> {
            uid(r, st);
            String tempMac = r.param("tempMac", "");
            Map<String, Object> g = tempMac.isEmpty() ? null : st.first("sdkGrip", x -> tempMac.equals(x.get("mac")));
            int type = g == null ? 4 : (int) num(g.get("gripType"));
            String version = g == null ? r.param("gripVersion", "") : String.valueOf(g.get("version"));
            return ok(map("mac", tempMac, "upgradeVo", upgrade(s, st, type, version)));
        });
        route(s, "POST", "grip/recordUpgradeProcess", r -> {
            long uid = uid(r, st);
            Map<String, Object> rec = new LinkedHashMap<>(r.query);
            rec.remove("token");
            rec.put("userId", uid);
            st.insert("sdkUpgradeRecord", rec);
            if ("2".equals(rec.get("state"))) {
                for (Map<String, Object> g : st.find("sdkGrip", x -> uid == num(x.get("adminUid")) && Objects.equals(rec.get("mac"), x.get("mac")))) {
                    g.put("version", rec.get("posVersion"));
                }
            }
            return ok(null);
        });

        // ---- courses and series ----
        route(s, "GET", "dumbbellCourse/getAllDumbbellCourseSeriesV3", r -> {
            long uid = uid(r, st);
            int type = (int) r.longParam("seriesType", 0), part = (int) r.longParam("exercisePart", 0), diff = (int) r.longParam("difficulty", 0);
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> se : series(st)) {
                if ((type > 0 && num(se.get("seriesType")) != type) || (part > 0 && num(se.get("exercisePart")) != part)
                        || (diff > 0 && num(se.get("difficulty")) != diff)) continue;
                out.add(seriesVo(st, se, uid));
            }
            return ok(out);
        });
        route(s, "GET", "dumbbellCourse/getDumbbellSeriesDetailV3", r -> {
            long uid = uid(r, st);
            Map<String, Object> se = seriesById(st, r.longParam("seriesId", 0));
            List<Long> ids = courses(st).stream().filter(c -> num(c.get("seriesId")) == num(se.get("seriesId")))
                    .map(c -> num(c.get("dumbbellCourseId"))).collect(Collectors.toList());
            Map<String, Object> finished = finishers(st, ids, (int) r.longParam("userLimit", 6));
            return ok(map("dumbbellSeriesDetailV2", seriesVo(st, se, uid), "finishUserInfos", finished,
                    "userInfoVos", finished.get("list")));
        });
        route(s, "GET", "dumbbellCourse/getDumbbellCourseDetailV3", r -> {
            long uid = uid(r, st);
            Map<String, Object> c = courseById(st, r.longParam("dumbbellCourseId", 0));
            Map<String, Object> se = seriesById(st, num(c.get("seriesId")));
            Map<String, Object> d = new LinkedHashMap<>(c);
            d.put("seriesName", se.get("name"));
            d.put("status", unlocked(st, c, uid) ? 1 : 0);
            d.put("symbol", se.get("symbol"));
            d.put("currencyType", se.get("currencyType"));
            d.put("productId", String.valueOf(se.get("seriesId")));
            d.put("userNum", doneBy(st, List.of(num(c.get("dumbbellCourseId")))).size());
            List<Object> same = courses(st).stream().filter(x -> num(x.get("seriesId")) == num(c.get("seriesId")))
                    .map(x -> courseVo(st, x, uid)).collect(Collectors.toList());
            return ok(map("dumbbellCourseDetailV2", d,
                    "finishUserInfos", finishers(st, List.of(num(c.get("dumbbellCourseId"))), (int) r.longParam("userLimit", 6)),
                    "courseBaseInfoVoList", same));
        });
        route(s, "GET", "dumbbellCourse/getCourseList", r -> {
            uid(r, st);
            Set<Long> ids = Arrays.stream(r.param("courseIds", "").split(",")).filter(x -> !x.isBlank())
                    .map(x -> Long.parseLong(x.trim())).collect(Collectors.toSet());
            return ok(courses(st).stream().filter(c -> ids.contains(num(c.get("dumbbellCourseId")))).collect(Collectors.toList()));
        });
        route(s, "GET", "dumbbellCourse/getList", r -> {
            uid(r, st);
            Set<String> ids = new HashSet<>(Arrays.asList(r.param("seriesIds", "").split(",")));
            List<Map<String, Object>> all = courses(st).stream()
                    .filter(c -> ids.contains(String.valueOf(num(c.get("seriesId"))))).collect(Collectors.toList());
            int off = (int) Math.min(r.longParam("offset", 0), all.size());
            return ok(all.subList(off, (int) Math.min(all.size(), off + r.longParam("limit", 20))));
        });
        // the coach posters of the asked series (posterType 1 dumbbell, 2 hula hoop)
        route(s, "GET", "dumbbellCourse/getDumbbellReports", r -> {
            uid(r, st);
            Set<String> ids = new HashSet<>(Arrays.asList(r.param("seriesIds", "").split(",")));
            long type = r.longParam("posterType", 1);
            return ok(st.seed("sdkPoster", "sdk_posters.json").stream()
                    .filter(p -> ids.contains(String.valueOf(num(p.get("seriesId")))) && num(p.get("posterType")) == type)
                    .collect(Collectors.toList()));
        });
        // what the review screen downloads for a course, made from its row: c<id>.zip its video, m<id>.zip its motion curves
        for (Map<String, Object> c : courses(st)) {
            if ("".equals(c.get("zipUrl"))) c.put("zipUrl", s.url() + "sdk/course/c" + c.get("dumbbellCourseId") + ".zip");
            if ("".equals(c.get("actionCharacteristicsZipUrl"))) {
                c.put("actionCharacteristicsZipUrl", s.url() + "sdk/course/m" + c.get("dumbbellCourseId") + ".zip");
            }
        }
        s.route("GET", "sdk/course/{file}", r -> {
            String f = r.param("file");
            Map<String, Object> c = courses(st).stream().filter(x -> f.matches("[cm]" + x.get("dumbbellCourseId") + "\\.zip"))
                    .findFirst().orElse(null);
            if (c == null) return new StubServer.Raw(404, "text/plain", new byte[0]);
            String name = f.replace(".zip", f.startsWith("c") ? ".mp4" : ".json");
            byte[] data = f.startsWith("c") ? video(num(c.get("duration")) * 1000) : curves(c).getBytes(StandardCharsets.UTF_8);
            java.io.ByteArrayOutputStream zip = new java.io.ByteArrayOutputStream();
            try (java.util.zip.ZipOutputStream z = new java.util.zip.ZipOutputStream(zip)) {
                z.putNextEntry(new java.util.zip.ZipEntry(name));
                z.write(data);
            }
            return new StubServer.Raw(200, "application/zip", zip.toByteArray());
        });
        // the user's open courses, those not marked "not for me", the ones not yet trained first
        route(s, "GET", "dumbbellCourse/queryAutoSelectCourse", r -> {
            long uid = uid(r, st);
            Set<Long> done = st.find("sdkResult", x -> num(x.get("userId")) == uid).stream()
                    .map(x -> num(x.get("dumbbellCourseId"))).collect(Collectors.toSet());
            return ok(open(st, uid).stream().sorted(Comparator.comparing(c -> done.contains(num(c.get("dumbbellCourseId")))))
                    .limit(3).map(c -> map("courseId", c.get("dumbbellCourseId"), "courseName", c.get("courseName"),
                            "bigCover", c.get("bigCover"), "duration", c.get("duration"), "expectedBurning", c.get("expectedBurning"),
                            "groupNum", 1, "seriesName", seriesById(st, num(c.get("seriesId"))).get("name"), "courseType", c.get("courseType")))
                    .collect(Collectors.toList()));
        });
        route(s, "GET", "dumbbellCourse/addCourseBlackList", r -> {
            st.insert("sdkBlackList", map("userId", uid(r, st), "courseId", r.longParam("courseId", 0)));
            return ok(null);
        });
        route(s, "GET", "dumbbellCourse/removeCourseBlackList", r -> {
            long uid = uid(r, st), id = r.longParam("courseId", 0);
            st.delete("sdkBlackList", x -> num(x.get("userId")) == uid && num(x.get("courseId")) == id);
            return ok(null);
        });
        // open courses the user has not trained yet, the most trained by others first
        route(s, "GET", "dumbbellCourse/queryRecommendCourse", r -> {
            long uid = uid(r, st);
            Set<Long> done = st.find("sdkResult", x -> num(x.get("userId")) == uid).stream()
                    .map(x -> num(x.get("dumbbellCourseId"))).collect(Collectors.toSet());
            return ok(open(st, uid).stream().filter(c -> !done.contains(num(c.get("dumbbellCourseId"))))
                    .sorted(Comparator.comparing((Map<String, Object> c) -> -doneBy(st, List.of(num(c.get("dumbbellCourseId")))).size()))
                    .limit(3).map(c -> map("id", c.get("dumbbellCourseId"), "name", c.get("courseName"), "duration", c.get("duration"),
                            "expectedBurning", c.get("expectedBurning"), "bigCover", c.get("bigCover"), "smallCover", c.get("smallCover"),
                            "type", c.get("courseType"), "difficulty", c.get("difficulty"),
                            "usernum", doneBy(st, List.of(num(c.get("dumbbellCourseId")))).size()))
                    .collect(Collectors.toList()));
        });
        // the dumbbell index: hot and free series, and course groups by exercise part
        route(s, "GET", "dumbbellCourse/queryDumbbellCourseIndex/v2", r -> {
            long uid = uid(r, st);
            List<Object> groups = new ArrayList<>();
            for (Map<String, Object> se : series(st)) {
                List<Object> etcs = courses(st).stream().filter(c -> num(c.get("seriesId")) == num(se.get("seriesId")))
                        .map(c -> map("id", c.get("dumbbellCourseId"), "name", c.get("courseName"), "duration", c.get("duration"),
                                "expectedBurning", c.get("expectedBurning"), "bigCover", c.get("bigCover"), "type", c.get("courseType"),
                                "difficulty", c.get("difficulty"))).collect(Collectors.toList());
                groups.add(map("groupName", se.get("name"), "icon", se.get("coverImage"), "courseEtcs", etcs));
            }
            List<Object> all = series(st).stream().map(se -> seriesVo(st, se, uid)).collect(Collectors.toList());
            // the series of the user's results, the latest trained first
            List<Object> recent = st.find("sdkResult", x -> num(x.get("userId")) == uid).stream()
                    .sorted(Comparator.comparing((Map<String, Object> x) -> -num(x.get("time"))))
                    .map(x -> num(courseById(st, num(x.get("dumbbellCourseId"))).get("seriesId"))).distinct()
                    .map(id -> seriesVo(st, seriesById(st, id), uid)).collect(Collectors.toList());
            return ok(map("hotSeriesList", all, "recentDumbbellSeriesList", recent, "freeDumbbellCourseList",
                    all.stream().filter(v -> num(((Map<?, ?>) v).get("seriesType")) == 1).collect(Collectors.toList()),
                    "dumbbellCourseGroupList", groups));
        });
        // a plan of picked courses (planJson: [{courseId, loops}]); planId > 0 replaces that plan
        route(s, "POST", "categoryPlan/createCategoryPlan", r -> {
            long uid = uid(r, st);
            JsonElement json;
            try {
                json = JsonParser.parseString(r.param("planJson", ""));
            } catch (RuntimeException e) {
                throw new SdkFail(PARAM_ERR, "The Parameter is error");
            }
            if (!json.isJsonArray() || json.getAsJsonArray().isEmpty()) throw new SdkFail(PARAM_ERR, "The Parameter is error");
            List<Object> picks = new ArrayList<>();
            for (JsonElement e : json.getAsJsonArray()) {
                JsonObject o = e.getAsJsonObject();
                courseById(st, o.get("courseId").getAsLong());
                picks.add(map("courseId", o.get("courseId").getAsLong(), "loops", o.get("loops").getAsInt()));
            }
            long planId = r.longParam("planId", 0);
            Map<String, Object> plan = planId > 0 ? st.first("sdkPlan", x -> num(x.get("id")) == planId && num(x.get("userId")) == uid) : null;
            if (plan == null) plan = st.insert("sdkPlan", map("userId", uid));
            plan.put("planName", r.param("planName", ""));
            plan.put("categoryId", r.longParam("categoryId", 0));
            plan.put("planSource", r.longParam("planSource", 0));
            plan.put("courses", picks);
            return ok(plan.get("id"));
        });

        // ---- results, knowledge ----
        // a training record; a dumbbell record's dumbbellDetailsJson lists each course's score
        route(s, "POST", "score/add/v2", r -> {
            long uid = uid(r, st);
            long start = r.longParam("startTime", 0);
            int fromType = (int) r.longParam("fromType", 0);
            if (st.first("sdkRecord", x -> num(x.get("userId")) == uid && num(x.get("startTime")) == start && num(x.get("fromType")) == fromType) != null) {
                throw new SdkFail(5123, "The record already exist");
            }
            String detail = r.param("detail", ""), courses = r.param("dumbbellDetailsJson", "");
            st.insert("sdkRecord", map("userId", uid, "startTime", start, "fromType", fromType, "durationTime", r.longParam("durationTime", 0),
                    "calories", r.longParam("calories", 0), "detail", detail, "dumbbellDetailsJson", courses));
            if (courses.startsWith("[")) {
                JsonArray arr = JsonParser.parseString(courses).getAsJsonArray();
                for (JsonElement e : arr) {
                    JsonObject o = e.getAsJsonObject();
                    if (o.has("dumbbellCourseId") && o.has("score")) {
                        st.insert("sdkResult", map("userId", uid, "dumbbellCourseId", o.get("dumbbellCourseId").getAsLong(),
                                "score", o.get("score").getAsLong(), "time", start));
                    }
                }
            }
            return ok(map("dayStartTime", start - start % 86400, "fromType", fromType, "durationTime", r.longParam("durationTime", 0),
                    "calories", r.longParam("calories", 0), "detail", detail));
        });
        // the best of the other users whose best score on this course is below the given one
        route(s, "GET", "dumbbellCourse/queryBeyondUser", r -> {
            long uid = uid(r, st), course = r.longParam("dumbbellCourseId", 0), score = r.longParam("score", 0);
            Map<Long, Long> best = bestScores(st, course, uid);
            Map.Entry<Long, Long> beaten = best.entrySet().stream().filter(e -> e.getValue() < score)
                    .max(Map.Entry.comparingByValue()).orElse(null);
            if (beaten == null) return ok(null);
            Map<String, Object> info = userInfo(st, st.byId("sdkUser", beaten.getKey()));
            return ok(map("userId", beaten.getKey(), "portraits", info.get("portraits"), "score", beaten.getValue()));
        });
        route(s, "GET", "dumbbellCourse/queryBeyondUserPercent", r -> {
            long uid = uid(r, st), score = r.longParam("score", 0);
            Map<Long, Long> best = bestScores(st, r.longParam("dumbbellCourseId", 0), uid);
            long below = best.values().stream().filter(v -> v < score).count();
            return ok(map("percentage", best.isEmpty() ? 100 : (int) (below * 100 / best.size())));
        });
        route(s, "GET", "sysParam/queryKnowledgeVo", r -> {
            uid(r, st);
            return ok(st.seed("sdkKnowledge", "sdk_knowledge.json").stream().map(x -> x.get("text")).collect(Collectors.toList()));
        });

        // ---- VIP and orders ----
        // keys earned in a workout buy group VIP: one day per key
        route(s, "GET", "groupVip/getGroupVipByType", r -> {
            long uid = uid(r, st), keys = r.longParam("keyNum", 0);
            if (keys <= 0) throw new SdkFail(PARAM_ERR, "The Parameter is error");
            long base = Math.max(System.currentTimeMillis(), vipUntil(st, uid));
            long until = base + keys * 86_400_000L;
            st.insert("sdkVip", map("userId", uid, "groupType", r.longParam("groupType", 0), "days", keys, "until", until));
            return ok(String.valueOf(keys));
        });
        // an order for a series; the stand-in's payment never completes, so it stays unpaid
        route(s, "POST", "dumbbellCourse/createDumbbellOrder", r -> {
            long uid = uid(r, st);
            Map<String, Object> se = seriesById(st, r.longParam("seriesId", 0));
            String orderId = "SDK" + System.currentTimeMillis() + st.table("sdkOrder").size();
            st.insert("sdkOrder", map("orderId", orderId, "userId", uid, "seriesId", se.get("seriesId"), "payType", r.longParam("payType", 0),
                    "price", se.get("discountPrice"), "status", "UNPAID"));
            return ok(map("orderId", orderId, "wxPayReqBody", map(), "aliPayReqBody", map()));
        });
    }

    // ---- helpers ----

    /** The SDK signs each call: digest = MD5 of the Base64 of its path under sdk/ with moveId, version, checkCode
     *  (none is issued by this login), finessTs, token and the shared key (setting obmevia.finessKey). */
    static void checkDigest(Req r) {
        String text = r.path.substring("/sdk/".length()) + "?moveId=" + r.headers.get("moveid") + "&version=" + r.headers.get("version")
                + "&checkCode=&finessTs=" + r.headers.get("finessts") + "&token=" + r.headers.get("token")
                + "&finessKey=" + System.getProperty("obmevia.finessKey", "");
        String want = md5(java.util.Base64.getEncoder().encode(text.getBytes(StandardCharsets.UTF_8)));
        if (!want.equalsIgnoreCase(r.headers.getOrDefault("digest", ""))) throw new SdkFail(CHECK_ERR, "The checkCode is error or expire");
    }

    static long num(Object o) {
        if (o instanceof Number n) return n.longValue();
        try {
            return o == null ? 0 : Long.parseLong(String.valueOf(o));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** The SDK user whose token came as the query parameter "token". */
    static Map<String, Object> me(Req r, Store st) {
        String token = r.query.get("token");
        Map<String, Object> u = token == null || token.isEmpty() ? null : st.first("sdkUser", x -> token.equals(x.get("token")));
        if (u == null) throw new SdkFail(TOKEN_ERR, "The token is incorrect");
        return u;
    }

    static long uid(Req r, Store st) { return num(me(r, st).get("id")); }

    /** The name of the app user behind an SDK user. */
    static Object nick(Store st, Map<String, Object> sdkUser) {
        Map<String, Object> app = sdkUser == null ? null : st.byId("user", sdkUser.get("userId"));
        return app == null ? null : app.get("nickname");
    }

    static Map<String, Object> userInfo(Store st, Map<String, Object> sdkUser) {
        Map<String, Object> app = sdkUser == null ? null : st.byId("user", sdkUser.get("userId"));
        return map("uid", sdkUser == null ? 0 : sdkUser.get("id"), "nickName", app == null ? null : app.get("nickname"),
                "portraits", app == null ? null : app.get("avatar"));
    }

    /** Binds (or re-binds) a device of the given type to the user; one admin per device. */
    static Map<String, Object> bind(Store st, Req r, String mac) {
        long uid = uid(r, st);
        int type = (int) r.longParam("gripType", 0);
        if (mac.isEmpty() || type <= 0) throw new SdkFail(PARAM_ERR, "The Parameter is error");
        String tempMac = r.param("tempMac", "");
        Map<String, Object> g = st.first("sdkGrip", x -> (mac.equals(x.get("mac")) || (!tempMac.isEmpty() && tempMac.equals(x.get("mac"))))
                && num(x.get("gripType")) == type);
        if (g != null && num(g.get("adminUid")) != uid) {
            throw new SdkFail(GRIP_HAVE_ADMIN, "The device owned by " + g.get("adminUserName"));
        }
        Map<String, Object> me = me(r, st);
        if (g == null) {
            g = st.insert("sdkGrip", map("mac", mac, "gripType", type, "adminUid", uid, "adminUserName", nick(st, me),
                    "lastUid", uid, "lastUserName", nick(st, me), "battery", "", "version", "", "sn", ""));
        }
        g.put("mac", mac);
        g.put("gripName", r.param("gripName", mac));
        if (r.param("name") != null) g.put("name", r.param("name"));
        return g;
    }

    static Map<String, Object> myGrip(Store st, Req r) {
        long uid = uid(r, st);
        String mac = r.param("mac", "");
        int type = (int) r.longParam("gripType", 0);
        Map<String, Object> g = st.first("sdkGrip", x -> uid == num(x.get("adminUid")) && mac.equals(x.get("mac")) && type == num(x.get("gripType")));
        if (g == null) throw new SdkFail(NOT_FOUND, "The record does not exist");
        return g;
    }

    /** The newest firmware of a device type when it is newer than version, with its file served at files/. */
    static Map<String, Object> upgrade(StubServer s, Store st, int type, String version) {
        Map<String, Object> fw = s.store.seed("sdkFirmware", "sdk_firmware.json").stream()
                .filter(x -> num(x.get("deviceType")) == type).findFirst().orElse(null);
        if (fw == null || compare(String.valueOf(fw.get("latestVersion")), version) <= 0) return null;
        if (fw.get("fullPath") == null) {
            byte[] bin = ("firmware " + type + " " + fw.get("latestVersion")).getBytes(StandardCharsets.UTF_8);
            String name = st.putFile(".bin", bin);
            fw.put("fullPath", s.url() + "files/" + name);
            fw.put("fullPathMD5", md5(bin));
        }
        Map<String, Object> vo = new LinkedHashMap<>(fw);
        vo.remove("deviceType");
        vo.remove("id");
        return vo;
    }

    static int compare(String a, String b) {
        String[] x = a.split("\\."), y = b == null ? new String[0] : b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            long p = i < x.length ? num(x[i]) : 0, q = i < y.length ? num(y[i]) : 0;
            if (p != q) return Long.compare(p, q);
        }
        return 0;
    }

    static String md5(byte[] data) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte b : java.security.MessageDigest.getInstance("MD5").digest(data)) sb.append(String.format("%02x", b & 0xFF));
            return sb.toString();
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /** A video of the course's length for the SDK's player: an MP4 without frames (ftyp, and moov with only mvhd, in ms). */
    static byte[] video(long millis) {
        java.nio.ByteBuffer b = java.nio.ByteBuffer.allocate(136);
        b.putInt(20).put("ftypisom".getBytes(StandardCharsets.US_ASCII)).putInt(0x200).put("isom".getBytes(StandardCharsets.US_ASCII));
        b.putInt(116).put("moov".getBytes(StandardCharsets.US_ASCII)).putInt(108).put("mvhd".getBytes(StandardCharsets.US_ASCII))
                .putInt(0).putInt(0).putInt(0).putInt(1000).putInt((int) millis).putInt(0x10000).putShort((short) 0x100).put(new byte[10]);
        for (int m : new int[] {0x10000, 0, 0, 0, 0x10000, 0, 0, 0, 0x40000000}) b.putInt(m);
        return b.put(new byte[24]).putInt(1).array();
    }

    /**
     * The motion curve of each action in the course's actionDict, as the SDK grades readings against it: the vertical
     * acceleration az of one repetition over the action's beats (actionDurationDict, else 2) at the course's rhythm,
     * then a still beat, sampled every 100 ms as the dumbbell reports (its size, 30 + 10 x the action id, tells the actions apart).
     */
    static String curves(Map<String, Object> c) {
        JsonObject beats = JsonParser.parseString(String.valueOf(c.get("actionDurationDict"))).getAsJsonObject();
        Set<Integer> actions = new java.util.TreeSet<>();
        JsonParser.parseString(String.valueOf(c.get("actionDict"))).getAsJsonObject().entrySet().forEach(e -> actions.add(e.getValue().getAsInt()));
        actions.remove(0);
        long rhythm = num(c.get("rhythm"));
        List<Object> out = new ArrayList<>();
        for (int a : actions) {
            long n = (beats.has(String.valueOf(a)) ? beats.get(String.valueOf(a)).getAsLong() : 2) * rhythm / 100;
            List<Long> az = new ArrayList<>();
            for (long i = 0; i < n + rhythm / 100; i++) az.add(i < n ? Math.round((30 + 10 * a) * Math.sin(2 * Math.PI * i / n)) : 0);
            out.add(map("actionId", a, "dtw", true, "pearson", true, "az", List.of(az)));
        }
        return StubServer.GSON.toJson(out);
    }

    static List<Map<String, Object>> series(Store st) { return st.seed("sdkSeries", "sdk_series.json"); }

    static List<Map<String, Object>> courses(Store st) { return st.seed("sdkCourse", "sdk_courses.json"); }

    static Map<String, Object> seriesById(Store st, long id) {
        return series(st).stream().filter(x -> num(x.get("seriesId")) == id).findFirst()
                .orElseThrow(() -> new SdkFail(NOT_FOUND, "The record does not exist"));
    }

    static Map<String, Object> courseById(Store st, long id) {
        return courses(st).stream().filter(x -> num(x.get("dumbbellCourseId")) == id).findFirst()
                .orElseThrow(() -> new SdkFail(NOT_FOUND, "The record does not exist"));
    }

    static long vipUntil(Store st, long uid) {
        return st.find("sdkVip", x -> num(x.get("userId")) == uid).stream().mapToLong(x -> num(x.get("until"))).max().orElse(0);
    }

    /** Normal (1) and preview (3) series are open to all; VIP (2) ones to VIP users; others need a paid order. */
    static boolean seriesOpen(Store st, Map<String, Object> se, long uid) {
        long type = num(se.get("seriesType"));
        if (type == 1 || type == 3) return true;
        if (type == 2 && vipUntil(st, uid) > System.currentTimeMillis()) return true;
        return st.first("sdkOrder", o -> num(o.get("userId")) == uid && num(o.get("seriesId")) == num(se.get("seriesId"))
                && "PAID".equals(o.get("status"))) != null;
    }

    static boolean unlocked(Store st, Map<String, Object> c, long uid) {
        return num(c.get("courseType")) == 1 || seriesOpen(st, seriesById(st, num(c.get("seriesId"))), uid);
    }

    static List<Map<String, Object>> open(Store st, long uid) {
        Set<Long> black = st.find("sdkBlackList", x -> num(x.get("userId")) == uid).stream()
                .map(x -> num(x.get("courseId"))).collect(Collectors.toSet());
        return courses(st).stream().filter(c -> unlocked(st, c, uid) && !black.contains(num(c.get("dumbbellCourseId"))))
                .collect(Collectors.toList());
    }

    static Map<String, Object> courseVo(Store st, Map<String, Object> c, long uid) {
        Map<String, Object> vo = new LinkedHashMap<>(c);
        vo.put("seriesName", seriesById(st, num(c.get("seriesId"))).get("name"));
        vo.put("status", unlocked(st, c, uid) ? 1 : 0);
        vo.put("userNum", doneBy(st, List.of(num(c.get("dumbbellCourseId")))).size());
        return vo;
    }

    static Map<String, Object> seriesVo(Store st, Map<String, Object> se, long uid) {
        List<Map<String, Object>> cs = courses(st).stream().filter(c -> num(c.get("seriesId")) == num(se.get("seriesId")))
                .collect(Collectors.toList());
        List<Long> ids = cs.stream().map(c -> num(c.get("dumbbellCourseId"))).collect(Collectors.toList());
        Map<String, Object> vo = new LinkedHashMap<>(se);
        vo.put("seriesName", se.get("name"));
        vo.put("id", se.get("seriesId"));                    // the index's lists read a series as SeriesCourseVo
        vo.put("bigCover", se.get("coverImage"));
        vo.put("type", se.get("seriesType"));
        vo.put("duration", cs.stream().mapToLong(c -> num(c.get("duration"))).sum());
        vo.put("expectedBurning", cs.stream().mapToLong(c -> num(c.get("expectedBurning"))).sum());
        vo.put("lockStatus", seriesOpen(st, se, uid) ? "UNLOCK" : "LOCK");
        vo.put("productId", String.valueOf(se.get("seriesId")));
        vo.put("userNum", doneBy(st, ids).size());
        vo.put("totalUserNum", doneBy(st, ids).size());
        vo.put("courseList", cs.stream().map(c -> courseVo(st, c, uid)).collect(Collectors.toList()));
        return vo;
    }

    /** The SDK users with a result on any of these courses. */
    static Set<Long> doneBy(Store st, List<Long> courseIds) {
        return st.find("sdkResult", x -> courseIds.contains(num(x.get("dumbbellCourseId")))).stream()
                .map(x -> num(x.get("userId"))).collect(Collectors.toCollection(java.util.LinkedHashSet::new));
    }

    static Map<String, Object> finishers(Store st, List<Long> courseIds, int limit) {
        List<Long> users = new ArrayList<>(doneBy(st, courseIds));
        return map("total", users.size(), "list", users.stream().limit(Math.max(limit, 0))
                .map(id -> userInfo(st, st.byId("sdkUser", id))).collect(Collectors.toList()));
    }

    /** Each other user's best score on the course. */
    static Map<Long, Long> bestScores(Store st, long course, long uid) {
        Map<Long, Long> best = new LinkedHashMap<>();
        for (Map<String, Object> x : st.find("sdkResult", x -> num(x.get("dumbbellCourseId")) == course && num(x.get("userId")) != uid)) {
            best.merge(num(x.get("userId")), num(x.get("score")), Math::max);
        }
        return best;
    }
}
