/*
 * The server stand-in's routes of the mine tab: profile and password, messages, check-in and points, coupons,
 * orders and refunds, favourites, bought courses, medals, health counts and the weekly report, contests.
 * Tables: user, message, sign, integralLog, sportIntegralLog, userCoupon (+coupon), order, collect (+product),
 * courseLike (+course, food), courseOrder (+course), medalCategory, medal, userMedal, contestActivity,
 * contestApply, and the sport records skippingRope, dumbbell, gripTools, running (userId, createTime, num,
 * calorie, sportTime, distance). Seeds: stubs/server/data/mine-*.json.
 * Raw answers (read by BaseReturnStringObserver) carry status 200; a refusal carries status and code 500.
 */
package stubserver;

import static stubserver.StubServer.map;

import com.google.gson.reflect.TypeToken;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;
import java.util.function.Predicate;

/**
 * Registers the mine-tab routes on the StubServer over its Store: profile edits, messages, daily
 * check-in with streak-based points, coupons, orders and refund requests, favourites, medals,
 * summed sport records, a seven-day report, and seeded or user-created contests. A row belongs to
 * a user when its userId, uid or memberId matches, compared as text with a trailing ".0" dropped
 * so that 3.0 and 3 match. A contest's state is worked out on every read from its status and from
 * its start and end times, compared as "yyyy-MM-dd HH:mm:ss" strings. Progress and ranking sum
 * only the sport rows inside that time window. Calling seed or contests before reading
 * contestActivity adds the seeded public contests, and only once.
 */
public final class MineRoutes {
    private MineRoutes() {}

    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    /** Sport record table of each contest project: 1 rope, 2 dumbbell, 3 grip. */
    static final String[] PROJECT_TABLE = {null, "skippingRope", "dumbbell", "gripTools"};

    static String now() { return LocalDateTime.now().format(TIME); }

    static String today() { return LocalDate.now().toString(); }

    static Map<String, Object> raw(Object... kv) {
        Map<String, Object> m = map("code", 200, "status", 200, "msg", "success");
        m.putAll(map(kv));
        return m;
    }

    static Map<String, Object> err(String msg) { return map("code", 500, "status", 500, "msg", msg); }

    static double num(Object o) {
        if (o instanceof Number n) return n.doubleValue();
        try { return o == null ? 0 : Double.parseDouble(o.toString()); } catch (NumberFormatException e) { return 0; }
    }

    static String str(Object o) { return o == null ? "" : o.toString(); }

    static boolean same(Object a, Object b) { return a != null && b != null && str(a).replaceAll("\\.0$", "").equals(str(b).replaceAll("\\.0$", "")); }

    static Predicate<Map<String, Object>> of(long uid) {
        return row -> same(row.get("userId"), uid) || same(row.get("uid"), uid) || same(row.get("memberId"), uid);
    }

    static List<Map<String, Object>> rows(StubServer s, String table, long uid) { return s.store.find(table, of(uid)); }

    /** A date picked in the app ("yyyy-MM-dd") as a full time, at the start or the end of that day. */
    static String fullTime(String t, boolean end) {
        return t == null || t.isEmpty() ? "" : t.length() == 10 ? t + (end ? " 23:59:59" : " 00:00:00") : t;
    }

    static Map<String, Object> userInfo(Map<String, Object> u) {
        return map("uid", u.get("id"), "phone", u.get("phone"), "nickname", u.get("nickname"), "realName", u.get("realName"),
                "avatar", u.get("avatar"), "sex", u.get("sex"), "birthday", u.get("birthday"), "descr", u.get("descr"),
                "integral", num(u.get("integral")), "contestState", 1, "createTime", u.getOrDefault("createTime", now()));
    }

    static void message(StubServer s, long uid, String text) {
        s.store.insert("message", map("userId", uid, "content", text, "isRead", 0, "createTime", now()));
    }

    static List<Map<String, Object>> seed(StubServer s, String table) {
        if (!table.equals("contestActivity")) return s.store.seed(table, "mine-" + table + ".json");
        return contests(s);
    }

    /** The contests, with the seeded public ones added once even when users' contests came first. */
    public static synchronized List<Map<String, Object>> contests(StubServer s) {
        if (s.store.first("contestActivity", c -> c.get("seeded") != null) == null) {
            for (Map<String, Object> c : s.store.seed("contestActivitySeed", "mine-contestActivity.json")) {
                Map<String, Object> copy = new LinkedHashMap<>(c);
                copy.remove("id");
                copy.put("seeded", 1);
                s.store.insert("contestActivity", copy);
            }
        }
        return s.store.table("contestActivity");
    }

    public static void register(StubServer s) {
        // ---- profile, password
        s.route("GET", "userinfo", r -> StubServer.ok(userInfo(r.requireUser())));
        s.route("POST", "user/edit", r -> {
            Map<String, Object> u = r.requireUser();
            for (String k : new String[] {"avatar", "realName", "nickname", "birthday", "descr"}) {
                if (r.param(k) != null) u.put(k, r.param(k));
            }
            if (r.param("sex") != null) u.put("sex", r.longParam("sex", 1));
            return StubServer.ok("");
        });
        s.route("POST", "user/updatePassword", r -> {
            Map<String, Object> u = r.requireUser();
            String old = r.param("oldPassword", ""), pw = r.param("password", "");
            if (!old.equals(str(u.get("password")))) return StubServer.fail(500, "原密码错误");
            if (pw.length() < 6) return StubServer.fail(500, "新密码至少6位");
            u.put("password", pw);
            return StubServer.ok("修改成功");
        });

        // ---- messages
        s.route("GET", "message/listcount", r -> raw("count",
                rows(s, "message", r.userId()).stream().filter(m -> num(m.get("isRead")) == 0).count()));
        s.route("GET", "message/list", r -> {
            List<Map<String, Object>> list = new ArrayList<>(rows(s, "message", r.userId()));
            list.forEach(m -> m.put("isRead", 1));
            list.sort(Comparator.comparing((Map<String, Object> m) -> str(m.get("createTime"))).reversed());
            return raw("content", list);
        });
        s.route("GET", "message/deleteAll", r -> raw("count", s.store.delete("message", of(r.userId()))));
        s.route("POST", "message/deleteIds", r -> {
            List<String> ids = List.of(r.param("ids", "").split(","));
            long uid = r.userId();
            return raw("count", s.store.delete("message", m -> of(uid).test(m) && ids.contains(str(m.get("id")))));
        });

        // ---- check-in and points
        s.route("GET", "sign/config", r -> raw("data", seed(s, "signConfig")));
        s.route("POST", "sign/user", r -> {
            long uid = r.userId();
            return StubServer.ok(map("isDaySign", signedOn(s, uid, LocalDate.now()), "sumSignDay", streak(s, uid)));
        });
        s.route("POST", "sign/integral", r -> {
            Map<String, Object> u = r.requireUser();
            long uid = r.userId();
            if (signedOn(s, uid, LocalDate.now())) return StubServer.fail(500, "今日已签到");
            List<Map<String, Object>> ladder = seed(s, "signConfig");
            int day = streak(s, uid) % ladder.size();
            int points = (int) num(ladder.get(day).get("sign_num"));
            s.store.insert("sign", map("userId", uid, "day", today(), "integral", points));
            u.put("integral", num(u.get("integral")) + points);
            s.store.insert("integralLog", map("userId", uid, "title", "签到", "number", points, "pm", 1, "createTime", now()));
            message(s, uid, "签到成功，获得" + points + "积分");
            return StubServer.ok(map("integral", points));
        });
        s.route("GET", "sportIntegralLog/allSportInfo", r -> {
            List<Map<String, Object>> logs = rows(s, "sportIntegralLog", r.userId());
            return raw("data", map("calorie", logs.stream().mapToDouble(l -> num(l.get("calorie"))).sum(),
                    "sportTime", logs.stream().mapToDouble(l -> num(l.get("sportTime"))).sum()));
        });
        s.route("GET", "sportIntegralLog/list", r -> raw("content", rows(s, "sportIntegralLog", r.userId())));

        // ---- coupons, orders, refunds
        s.route("GET", "coupons/user/{status}", r -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> uc : rows(s, "userCoupon", r.userId())) {
                if (!same(uc.getOrDefault("status", 0), r.param("status"))) continue;
                Map<String, Object> c = new LinkedHashMap<>();
                Map<String, Object> coupon = s.store.byId("coupon", uc.get("couponId"));
                if (coupon != null) c.putAll(coupon);
                c.putAll(uc);
                c.putIfAbsent("couponTitle", c.get("title"));
                out.add(c);
            }
            return raw("data", out);
        });
        s.route("GET", "order/list", r -> {
            int type = (int) r.longParam("type", -1);
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> o : rows(s, "order", r.userId())) {
                if (inTab(o, type)) out.add(o);
            }
            out.sort(Comparator.comparing((Map<String, Object> o) -> str(o.get("createTime"))).reversed());
            return raw("data", ShopRoutes.page(out, r));
        });
        // order/cancel is served by ShopRoutes (it also returns the points an exchange used)
        s.route("POST", "order/take", r -> {
            Map<String, Object> o = order(s, r, r.param("uni"));
            if (num(o.get("paid")) != 1 || num(o.get("status")) != 1) return err("订单未发货");
            o.put("status", 2);
            return raw();
        });
        s.route("POST", "order/sendMessage", r -> {
            Map<String, Object> o = order(s, r, r.param("uni"));
            o.put("sendMessageType", 1);
            return raw();
        });
        s.route("GET", "order/refund/reason", r -> raw("data", seed(s, "refundReason").stream().map(x -> x.get("name")).toList()));
        s.route("POST", "order/refund/verify", r -> {
            long uid = r.userId();
            Map<String, Object> o = order(s, r, r.param("uni"));
            if (num(o.get("paid")) != 1) return err("订单未支付，不能退款");
            if (num(o.get("refundStatus")) > 0) return err("已申请退款");
            o.put("refundStatus", 1);
            o.put("refundReasonWap", r.param("text"));
            o.put("refundReasonWapExplain", r.param("refund_reason_wap_explain"));
            o.put("refundReasonWapType", r.param("refund_reason_wap_type"));
            o.put("refundPrice", num(r.param("refundPrice")));
            message(s, uid, "退款申请已提交：" + o.get("orderId"));
            return raw();
        });

        // ---- favourites, bought courses
        s.route("GET", "courseLike/list", r -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> like : rows(s, "courseLike", r.userId())) {
                Map<String, Object> course = like.get("courseId") == null ? null : s.store.byId("course", like.get("courseId"));
                Map<String, Object> food = like.get("foodId") == null ? null : s.store.byId("food", like.get("foodId"));
                if (course != null || food != null) out.add(map("id", like.get("id"), "courseInfo", course, "foodTop", food));
            }
            return raw("content", page(out, r));
        });
        s.route("GET", "collect/list", r -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> c : rows(s, "collect", r.userId())) {
                Object pid = c.containsKey("productId") ? c.get("productId") : c.get("id");
                out.add(map("id", c.get("id"), "product", s.store.byId("product", pid)));
            }
            return raw("content", page(out, r));
        });
        s.route("GET", "v2/course/courseInfo/mylist", r -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> o : rows(s, "courseOrder", r.userId())) {
                Map<String, Object> course = s.store.byId("course", o.getOrDefault("courseId", o.get("courseInfoId")));
                if (course != null && !out.contains(course)) out.add(course);
            }
            return raw("records", page(out, r));
        });

        // ---- medals
        s.route("GET", "userMedalCategory/list", r -> {
            long uid = r.userId();
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> cat : seed(s, "medalCategory")) {
                List<Map<String, Object>> medals = new ArrayList<>();
                for (Map<String, Object> m : seed(s, "medal")) {
                    if (!same(m.get("categoryId"), cat.get("id"))) continue;
                    boolean got = rows(s, "userMedal", uid).stream().anyMatch(x -> same(x.get("medalId"), m.get("id")));
                    Map<String, Object> mm = new LinkedHashMap<>(m);
                    mm.put("isGet", got ? 1 : 0);
                    medals.add(mm);
                }
                out.add(map("id", cat.get("id"), "name", cat.get("name"), "userMedalsList", medals));
            }
            return raw("content", out);
        });

        // ---- health counts, weekly report
        s.route("GET", "heltCount", r -> {
            long uid = r.userId();
            return StubServer.ok(map(
                    "skippingNum", (int) sum(s, "skippingRope", uid, "num", null), "skippingCalorie", sum(s, "skippingRope", uid, "calorie", null),
                    "skippingTime", (int) sum(s, "skippingRope", uid, "sportTime", null),
                    "dumbbellCalorie", sum(s, "dumbbell", uid, "calorie", null), "dumbbellTime", (int) sum(s, "dumbbell", uid, "sportTime", null),
                    "gripToolsNum", (int) sum(s, "gripTools", uid, "num", null), "gripToolsTime", (int) sum(s, "gripTools", uid, "sportTime", null),
                    "runningTime", (int) sum(s, "running", uid, "sportTime", null), "runningCalorie", sum(s, "running", uid, "calorie", null),
                    "runningDistance", sum(s, "running", uid, "distance", null)));
        });
        s.route("GET", "api/count/countDataByMember", r -> weekly(s, r.userId()));

        // ---- contests
        s.route("GET", "contestActivity/itemList", r -> {
            Map<String, Object> items = seed(s, "contestItems").get(0);
            return raw("list", prune(items.get("list"), (int) r.longParam("level", 3)), "modeType", items.get("modeType"),
                    "timeLimit", items.get("timeLimit"));
        });
        s.route("GET", "contestActivity/list", r -> {
            seed(s, "contestActivity");
            String type = r.param("activityType");
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> c : s.store.table("contestActivity")) {
                int st = state(s, c);
                if (same(c.get("activityType"), type) && (st == 1 || st == 2) && (r.param("contestProject") == null
                        || same(c.get("contestProject"), r.param("contestProject")))) out.add(view(s, c, r.userId()));
            }
            return raw("content", out);
        });
        s.route("GET", "contestActivity/detail/{contestId}", r -> {
            seed(s, "contestActivity");
            Map<String, Object> c = s.store.byId("contestActivity", r.param("contestId"));
            if (c == null) return err("活动不存在");
            long uid = r.userId();
            List<Map<String, Object>> members = members(s, c);
            List<Map<String, Object>> progress = new ArrayList<>();
            int finished = 0;
            for (Map<String, Object> m : members) {
                double p = progress(s, c, (long) num(m.get("id")));
                if (p >= 1) finished++;
                progress.add(map("memberId", m.get("id"), "userName", m.get("nickname"), "avatar", m.get("avatar"), "progress", p));
            }
            return raw("data", map("activity", view(s, c, uid), "activityProgress", progress(s, c, uid), "userProgress", finished,
                    "clockInList", clockIn(s, c, uid), "userProgressList", map("records", progress)));
        });
        s.route("GET", "contestActivity/draft/{contestType}", r -> {
            long uid = r.userId();
            seed(s, "contestActivity");
            return raw("data", map("data", s.store.first("contestActivity", c -> same(c.get("createBy"), uid)
                    && num(c.get("status")) == 0 && same(c.get("activityType"), r.param("contestType")))));
        });
        s.route("POST", "contestActivity/save", r -> {
            long uid = r.userId();
            seed(s, "contestActivity");
            Map<String, Object> in = Store.integral(StubServer.GSON.fromJson(r.body(), new TypeToken<Map<String, Object>>() {}.getType()));
            if (num(in.get("contestProject")) == 0) return err("请选择比赛项目");
            Map<String, Object> c = in.get("id") == null ? null : s.store.byId("contestActivity", in.get("id"));
            if (c != null && !same(c.get("createBy"), uid)) return err("不能修改他人的活动");
            if (c == null) {
                in.remove("id");
                c = s.store.insert("contestActivity", map("createBy", uid, "createTime", now()));
            }
            c.putAll(in);
            if (str(c.get("startTime")).isEmpty()) {
                LocalDateTime t = LocalDateTime.now();
                c.put("startTime", t.format(TIME));
                c.put("endTime", t.plusDays(Math.max(1, (long) num(c.get("validityPeriod")))).format(TIME));
            }
            for (String k : new String[] {"applyStartTime", "startTime"}) c.put(k, fullTime(str(c.get(k)), false));
            for (String k : new String[] {"applyEndTime", "endTime"}) c.put(k, fullTime(str(c.get(k)), true));
            if (str(c.get("applyStartTime")).isEmpty()) c.put("applyStartTime", c.get("startTime"));
            if (str(c.get("applyEndTime")).isEmpty()) c.put("applyEndTime", c.get("endTime"));
            if (num(c.get("status")) != 0) join(s, c, uid);
            return raw("data", view(s, c, uid));
        });
        s.route("POST", "contestActivityApply/save", r -> {
            seed(s, "contestActivity");
            long uid = r.userId();
            Map<String, Object> c = s.store.byId("contestActivity", r.param("contestId"));
            if (c == null || num(c.get("status")) == 0) return err("活动不存在");
            if (state(s, c) == 3) return err("活动已结束");
            if (joined(s, c, uid)) return err("您已报名该活动");
            if (num(c.get("applyLimit")) > 0 && members(s, c).size() >= num(c.get("applyLimit"))) return err("报名人数已满");
            join(s, c, uid);
            message(s, uid, "报名成功：" + c.get("name"));
            return raw();
        });
        s.route("GET", "contestActivityApply/friendList", r -> {
            Map<String, Object> c = s.store.byId("contestActivity", r.param("contestId"));
            if (c == null) return err("活动不存在");
            List<Map<String, Object>> list = members(s, c).stream().map(m -> map("memberId", m.get("id"),
                    "userName", str(m.get("nickname")).isEmpty() ? str(m.get("phone")) : m.get("nickname"), "avatar", m.get("avatar"))).toList();
            return raw("applyLimit", c.get("applyLimit"), "createBy", c.get("createBy"), "name", c.get("name"), "list", list);
        });
        s.route("GET", "contestActivity/mylist", r -> {
            seed(s, "contestActivity");
            long uid = r.userId();
            boolean created = !r.param("createBy", "").isEmpty();
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> c : s.store.table("contestActivity")) {
                boolean mine = same(c.get("createBy"), uid);
                if (num(c.get("status")) == 0 || state(s, c) != r.longParam("status", -9)) continue;
                if (created ? mine : !mine && joined(s, c, uid)) {
                    Map<String, Object> v = view(s, c, uid);
                    v.put("finishRate", progress(s, c, uid));
                    out.add(v);
                }
            }
            return raw("records", out);
        });
        s.route("GET", "contestActivity/rankList", r -> {
            seed(s, "contestActivity");
            Map<String, Object> c = s.store.byId("contestActivity", r.param("contestId"));
            if (c == null) return err("活动不存在");
            return raw("list", map("records", rank(s, c)));
        });
        // the home tab's pop-up: the newest public contest (activityType 1) not over yet that the user has not joined
        s.route("GET", "contestActivity/showContestPopUp", r -> {
            seed(s, "contestActivity");
            long uid = r.userId();
            Map<String, Object> open = null;
            for (Map<String, Object> c : s.store.table("contestActivity")) {
                int st = state(s, c);
                if (same(c.get("activityType"), 1) && (st == 1 || st == 2) && !joined(s, c, uid)) open = c;
            }
            return open == null ? raw("show", 0) : raw("show", 1, "img", open.get("coverImg"), "type", "5", "id", str(open.get("id")));
        });
        s.route("GET", "contestActivity/myActivityInfo", r -> {
            seed(s, "contestActivity");
            long uid = r.userId();
            for (Map<String, Object> c : s.store.table("contestActivity")) {
                if (num(c.get("status")) != 0 && state(s, c) == 2 && joined(s, c, uid)) {
                    return raw("data", map("contestId", c.get("id"), "contestProject", c.get("contestProject"),
                            "contestMode", c.get("contestMode"), "contestTargetValue", c.get("contestTargetValue"),
                            "contestTargetName", c.get("contestTargetName")));
                }
            }
            return raw("data", null);
        });
    }

    // ---- check-in
    static boolean signedOn(StubServer s, long uid, LocalDate day) {
        return rows(s, "sign", uid).stream().anyMatch(x -> day.toString().equals(x.get("day")));
    }

    /** Days checked in a row, up to today (or up to yesterday when today is not checked in yet). */
    static int streak(StubServer s, long uid) {
        LocalDate d = signedOn(s, uid, LocalDate.now()) ? LocalDate.now() : LocalDate.now().minusDays(1);
        int n = 0;
        while (signedOn(s, uid, d)) {
            n++;
            d = d.minusDays(1);
        }
        return n;
    }

    // ---- orders
    /** Order tabs: -1 all, 0 unpaid, 1 to ship, 2 to receive, 3 done, -3 refunds. */
    static boolean inTab(Map<String, Object> o, int type) {
        boolean paid = num(o.get("paid")) == 1, refund = num(o.get("refundStatus")) > 0;
        int st = (int) num(o.get("status"));
        return switch (type) {
            case 0 -> !paid;
            case 1 -> paid && !refund && st == 0;
            case 2 -> paid && !refund && st == 1;
            case 3 -> paid && !refund && st >= 2;
            case -3 -> refund;
            default -> true;
        };
    }

    static Map<String, Object> order(StubServer s, Req r, String orderId) {
        long uid = r.userId();
        Map<String, Object> o = s.store.first("order", x -> of(uid).test(x) && (same(x.get("orderId"), orderId) || same(x.get("id"), orderId)));
        if (o == null) throw new StubServer.Fail(500, "订单不存在");
        return o;
    }

    static <T> List<T> page(List<T> all, Req r) {
        int size = (int) r.longParam("size", 20), from = (int) r.longParam("page", 0) * size;
        return from >= all.size() ? List.of() : all.subList(from, Math.min(all.size(), from + size));
    }

    // ---- sport records
    static boolean within(Map<String, Object> row, String from, String to) {
        String t = str(row.get("createTime"));
        return t.isEmpty() || ((from == null || t.compareTo(from) >= 0) && (to == null || t.compareTo(to) <= 0));
    }

    static double sum(StubServer s, String table, long uid, String field, String[] span) {
        return rows(s, table, uid).stream().filter(x -> span == null || within(x, span[0], span[1]))
                .mapToDouble(x -> num(x.get(field))).sum();
    }

    // ---- weekly report
    static Map<String, Object> weekly(StubServer s, long uid) {
        LocalDate today = LocalDate.now();
        String[] week = {today.minusDays(6) + " 00:00:00", today + " 23:59:59"};
        Map<String, Object> daily = new LinkedHashMap<>(), force = new LinkedHashMap<>();
        for (LocalDate d = today.minusDays(7); !d.isAfter(today.plusDays(7)); d = d.plusDays(1)) {
            String[] day = {d + " 00:00:00", d + " 23:59:59"};
            double secs = 0;
            for (String t : new String[] {"skippingRope", "dumbbell", "gripTools", "running"}) secs += sum(s, t, uid, "sportTime", day);
            daily.put(d.toString(), (int) secs);
            force.put(d.toString(), rows(s, "gripTools", uid).stream().filter(x -> within(x, day[0], day[1]))
                    .mapToDouble(x -> num(x.get("maxForce"))).max().orElse(0));
        }
        double ropeKcal = sum(s, "skippingRope", uid, "calorie", week), bellKcal = sum(s, "dumbbell", uid, "calorie", week);
        double bellTime = sum(s, "dumbbell", uid, "sportTime", week), gripNum = sum(s, "gripTools", uid, "num", week);
        double runTime = sum(s, "running", uid, "sportTime", week);
        List<Map<String, Object>> gripModes = new ArrayList<>();
        for (String mode : new TreeSet<>(rows(s, "gripTools", uid).stream().filter(x -> within(x, week[0], week[1]))
                .map(x -> str(x.get("modelText"))).toList())) {
            List<Map<String, Object>> g = rows(s, "gripTools", uid).stream().filter(x -> within(x, week[0], week[1]) && mode.equals(str(x.get("modelText")))).toList();
            gripModes.add(map("modelText", mode, "sportTime", String.valueOf((int) g.stream().mapToDouble(x -> num(x.get("sportTime"))).sum()),
                    "num", (int) g.stream().mapToDouble(x -> num(x.get("num"))).sum()));
        }
        return raw("map1", daily, "map4", force,
                "map2", map("dumbbellSportTime", bellTime, "dumbbellCalorie", bellKcal),
                "map3", map("count", null, "time", null, "free", null),
                "map5", ropeKcal > 0 ? map("skipeCalorie", ropeKcal, "skipeRank", 1) : null,
                "map6", bellKcal > 0 ? map("skipeCalorie", bellKcal, "skipeRank", 1, "dumbbellCalorie", bellKcal) : null,
                "map7", gripModes.isEmpty() ? null : map("reportReultByList", gripModes),
                "map8", gripNum > 0 ? map("gripToolsNum", (int) gripNum, "gripToolsRank", 1) : null,
                "runMap", runTime > 0 ? map("distance", sum(s, "running", uid, "distance", week), "num", rows(s, "running", uid).size(),
                        "calorie", sum(s, "running", uid, "calorie", week), "rank", 1, "sportTime", String.valueOf((int) runTime)) : null,
                "runTypeMap", null,
                "showBlockMap", map("map2", bellTime > 0 ? 0 : 1, "map3", 1, "map4", 0, "map5", ropeKcal > 0 ? 0 : 1,
                        "map6", bellKcal > 0 ? 0 : 1, "map7", gripModes.isEmpty() ? 1 : 0, "map8", gripNum > 0 ? 0 : 1,
                        "runTypeMap", runTime > 0 ? 0 : 1));
    }

    // ---- contests
    /** 0 draft; published ones go by their dates (the stand-in approves at once): 1 not started, 2 running, 3 over. */
    static int state(StubServer s, Map<String, Object> c) {
        if (num(c.get("status")) == 0) return 0;
        String now = now();
        if (now.compareTo(str(c.get("endTime"))) > 0) return 3;
        if (now.compareTo(str(c.get("startTime"))) < 0) return 1;
        return 2;
    }

    static List<Map<String, Object>> members(StubServer s, Map<String, Object> c) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> a : s.store.find("contestApply", a -> same(a.get("contestId"), c.get("id")))) {
            Map<String, Object> u = s.store.byId("user", a.get("userId"));
            if (u != null) out.add(u);
        }
        return out;
    }

    static boolean joined(StubServer s, Map<String, Object> c, long uid) {
        return s.store.first("contestApply", a -> same(a.get("contestId"), c.get("id")) && same(a.get("userId"), uid)) != null;
    }

    static void join(StubServer s, Map<String, Object> c, long uid) {
        if (!joined(s, c, uid)) s.store.insert("contestApply", map("contestId", c.get("id"), "userId", uid, "createTime", now()));
    }

    static List<Map<String, Object>> sport(StubServer s, Map<String, Object> c, long uid) {
        int p = (int) num(c.get("contestProject"));
        if (p < 1 || p >= PROJECT_TABLE.length) return List.of();
        return rows(s, PROJECT_TABLE[p], uid).stream().filter(x -> within(x, str(c.get("startTime")), str(c.get("endTime")))).toList();
    }

    /** The member's part of the target: counts in count mode (2), seconds of sport otherwise; 0..1. */
    static double progress(StubServer s, Map<String, Object> c, long uid) {
        double target = num(c.get("contestTargetValue"));
        if (target <= 0) return 0;
        String field = num(c.get("contestMode")) == 2 ? "num" : "sportTime";
        return Math.min(1, sport(s, c, uid).stream().mapToDouble(x -> num(x.get(field))).sum() / target);
    }

    static List<String> clockIn(StubServer s, Map<String, Object> c, long uid) {
        return new ArrayList<>(new TreeSet<>(sport(s, c, uid).stream().map(x -> str(x.get("createTime")))
                .filter(t -> t.length() >= 10).map(t -> t.substring(0, 10).replace("-", "")).toList()));
    }

    /** Best first: dumbbell contests by calories, the others by count; ties go to the shorter sport time, then to who joined first. */
    static List<Map<String, Object>> rank(StubServer s, Map<String, Object> c) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> u : members(s, c)) {
            List<Map<String, Object>> rs = sport(s, c, (long) num(u.get("id")));
            double n = rs.stream().mapToDouble(x -> num(x.get("num"))).sum(), kcal = rs.stream().mapToDouble(x -> num(x.get("calorie"))).sum();
            double secs = rs.stream().mapToDouble(x -> num(x.get("sportTime"))).sum();
            out.add(map("memberId", u.get("id"), "nickName", str(u.get("nickname")).isEmpty() ? u.get("phone") : u.get("nickname"),
                    "avatar", u.get("avatar"), "num", (int) n, "calorie", String.format("%.1f", kcal),
                    "speed", secs > 0 ? n * 60 / secs : 0.0, "sportTime", (int) secs, "mixedNum", rs.size()));
        }
        boolean byKcal = num(c.get("contestProject")) == 2;
        out.sort(Comparator.comparingDouble((Map<String, Object> m) -> -num(m.get(byKcal ? "calorie" : "num")))
                .thenComparingDouble(m -> num(m.get("sportTime")) == 0 ? Double.MAX_VALUE : num(m.get("sportTime"))));
        return out;
    }

    /** A contest as the app reads it, with its state, member count and the caller's sign-up. */
    static Map<String, Object> view(StubServer s, Map<String, Object> c, long uid) {
        Map<String, Object> v = new LinkedHashMap<>(c);
        v.put("status", state(s, c));
        v.put("memberNum", members(s, c).size());
        v.put("applyStatus", joined(s, c, uid) ? 1 : 0);
        v.put("createBy", str(c.get("createBy")).replaceAll("\\.0$", ""));
        return v;
    }

    @SuppressWarnings("unchecked")
    static Object prune(Object items, int level) {
        if (!(items instanceof List<?> list)) return List.of();
        List<Map<String, Object>> out = new ArrayList<>();
        for (Object o : list) {
            Map<String, Object> m = new LinkedHashMap<>((Map<String, Object>) o);
            m.put("list", level <= 1 ? List.of() : prune(m.get("list"), level - 1));
            out.add(m);
        }
        return out;
    }
}
