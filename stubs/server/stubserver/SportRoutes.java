/*
 * The server stand-in's sport routes: grip sessions (gripTools), skipping-rope sessions (skippingRope), dumbbell lists (dumbbell,
 * rows from dumbbell/save), runs (running), leaderboards with thumbs-up (userThumb), the sport/food pop-up, and the
 * prize wheel (raffle, seed raffle.json) whose draws spend the user's points (user.integral, integralLog).
 * Tables: gripTools, skippingRope (+ skippingRopeDetail), dumbbell, running, userThumb, raffle, raffleRecord.
 * Rows carry userId and createTime (yyyy-MM-dd HH:mm:ss); lists filter on createTime between startTime and endTime.
 */
package stubserver;

import static stubserver.StubServer.fail;
import static stubserver.StubServer.map;
import static stubserver.StubServer.ok;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ThreadLocalRandom;
import java.util.function.Function;
import java.util.stream.Collectors;

public final class SportRoutes {
    private SportRoutes() {}

    public static void register(StubServer s) {
        Store st = s.store;
        // ---- grip
        s.route("GET", "gripTools/listWithoutPage", r -> {
            String mode = r.param("modelText");
            return map("list", page(newest(rows(st, "gripTools", r)).stream()
                    .filter(x -> mode == null || mode.isEmpty() || mode.equals(x.get("modelText"))).collect(Collectors.toList()), r));
        });
        s.route("GET", "gripTools/report/reult", r -> {
            List<Map<String, Object>> rows = rows(st, "gripTools", r);
            Map<String, Map<String, Object>> modes = new LinkedHashMap<>();
            for (Map<String, Object> x : rows) {
                Map<String, Object> m = modes.computeIfAbsent(str(x.get("modelText")), k -> map("modelText", k, "num", 0L, "sportTime", 0L));
                m.put("num", (long) (num(m.get("num")) + num(x.get("num"))));
                m.put("sportTime", (long) (num(m.get("sportTime")) + num(x.get("sportTime"))));
            }
            double time = sum(rows, "sportTime");
            return map("totalNum", (long) sum(rows, "num"), "totalTime", (long) time, "totalDay", days(rows), "totalTimes", rows.size(),
                    "maxSpeed", (long) rows.stream().mapToDouble(x -> num(x.get("speed"))).max().orElse(0),
                    "num", (long) rows.stream().mapToDouble(x -> num(x.get("num"))).max().orElse(0), "list", new ArrayList<>(modes.values()));
        });
        s.route("POST", "gripTools/save", r -> {
            saveGrip(st, r.userId(), r.body());
            return true;
        });
        s.route("POST", "gripTools/batchSave", r -> {
            long uid = r.userId();
            JsonElement list = r.body().get("lists");
            if (list != null && list.isJsonArray()) for (JsonElement e : list.getAsJsonArray()) saveGrip(st, uid, e.getAsJsonObject());
            return true;
        });
        s.route("GET", "gripTools/rank", r -> rank(st, r, "gripTools", "num", true));

        // ---- skipping rope
        s.route("GET", "skippingRope/listWithoutPage", r -> ok(page(newest(rows(st, "skippingRope", r)), r)));
        s.route("GET", "skippingRope/report/reult", r -> {
            List<Map<String, Object>> rows = rows(st, "skippingRope", r);
            long uid = r.userId();
            return map("memberId", uid, "totalNum", (long) sum(rows, "num"), "totalCalorie", sum(rows, "calorie"),
                    "totalSportTime", String.valueOf((long) sum(rows, "sportTime")), "totalTimes", rows.size(), "completionTimes", rows.size(),
                    "maxNum", (long) rows.stream().mapToDouble(x -> num(x.get("num"))).max().orElse(0),
                    "maxSpeed", rows.stream().mapToDouble(x -> num(x.get("speed"))).max().orElse(0),
                    "minSpeed", rows.stream().mapToDouble(x -> num(x.get("speed"))).min().orElse(0),
                    "ropeDownNum", st.find("skippingRopeDetail", d -> rows.stream().anyMatch(x -> Objects.equals(x.get("id"), d.get("ropeId")))).size());
        });
        s.route("POST", "skippingRope/saveRope", r -> {
            JsonObject b = r.body();
            Map<String, Object> row = saveRope(st, r.userId(), b.getAsJsonObject("skippingRope"), b.get("skippingRopeDetail"));
            return row == null ? fail(500, "no jumps") : map("id", row.get("id"));
        });
        s.route("POST", "skippingRope/saveBatchs", r -> {
            long uid = r.userId();
            List<Object> ids = new ArrayList<>();
            JsonElement list = r.body().get("skippingRopes");
            if (list != null && list.isJsonArray()) for (JsonElement e : list.getAsJsonArray()) {
                if (!e.isJsonObject()) continue;
                Map<String, Object> row = saveRope(st, uid, e.getAsJsonObject().getAsJsonObject("skippingRope"), e.getAsJsonObject().get("skippingRopeDetail"));
                if (row != null) ids.add(row.get("id"));
            }
            return map("ids", ids);
        });
        s.route("GET", "skippingRope/detail", r -> {
            long uid = r.userId();
            String today = LocalDate.now().toString();
            List<Map<String, Object>> rows = st.find("skippingRope", x -> mine(x, uid) && str(x.get("createTime")).startsWith(today));
            long trips = st.find("skippingRopeDetail", d -> rows.stream().anyMatch(x -> Objects.equals(x.get("id"), d.get("ropeId")))).size();
            return ok(map("ropeDownTime", trips, "num", (long) sum(rows, "num")));
        });
        s.route("GET", "skippingRope/rank", r -> rank(st, r, "skippingRope", "num", true));
        s.route("GET", "skippingRope/all/rank", r -> rank(st, r, "skippingRope", "num", false));
        s.route("GET", "dumbbell/rank", r -> rank(st, r, "dumbbell", "calorie", true));
        s.route("GET", "dumbbell/all/rank", r -> rank(st, r, "dumbbell", "calorie", false));
        s.route("POST", "userThumb/save", r -> {
            long uid = r.userId();
            String to = r.param("to", ""), type = r.param("type", "");
            st.delete("userThumb", t -> num(t.get("from")) == uid && to.equals(str(t.get("to"))) && type.equals(str(t.get("type"))));
            if (r.longParam("status", 1) == 1) st.insert("userThumb", map("from", uid, "to", to, "type", type, "status", 1, "createTime", now()));
            return map("count", st.find("userThumb", t -> to.equals(str(t.get("to")))).size());
        });
        // share of the other users the current one beats (total jumps, grip count, dumbbell kcal), in percent
        s.route("GET", "usercount", r -> {
            long uid = r.userId();
            return ok(map("ski", beaten(st, "skippingRope", "num", uid), "grip", beaten(st, "gripTools", "num", uid),
                    "dum", beaten(st, "dumbbell", "calorie", uid)));
        });
        // after a saved session: how many servings of a food (HEA's library) its kcal equal
        s.route("GET", "food/showSportConv", r -> {
            Map<String, Object> row = st.byId("skippingRope", r.param("id"));
            double kcal = row == null ? 0 : num(row.get("calorie"));
            Map<String, Object> food;
            try {
                food = st.seed("food", "foods.json").stream().filter(f -> num(f.get("energyCalorie")) > 0).findFirst().orElse(null);
            } catch (IllegalStateException noLibrary) {
                food = null;
            }
            if (kcal <= 0 || food == null) return map("show", 0);
            return map("show", 1, "calorie", kcal, "integral", 0, "count", (long) Math.max(1, Math.round(kcal / num(food.get("energyCalorie")))),
                    "data", map("name", food.get("foodName"), "pic", food.get("foodImg")));
        });

        // ---- dumbbell (sessions come from dumbbell/save)
        s.route("GET", "dumbbell/listWithoutPage", r -> map("list", page(newest(rows(st, "dumbbell", r)), r)));
        s.route("GET", "dumbbell/sum/{id}", r -> {
            List<Map<String, Object>> rows = st.find("dumbbell", x -> mine(x, r.userId()));
            return ok(StubServer.GSON.toJson(map("sport_time", map("sumAll", sum(rows, "sportTime")), "num", map("sumAll", sum(rows, "num")),
                    "calorie", map("sumAll", sum(rows, "calorie")))));
        });

        // ---- running
        s.route("POST", "running/save", r -> {
            JsonObject b = r.body();
            double km = num(str(b.get("distance")).replace("\"", ""));
            long secs = b.has("sportTime") ? b.get("sportTime").getAsLong() : 0;
            if (km <= 0 && secs <= 0) return fail(500, "empty run");
            Map<String, Object> row = st.insert("running", map("userId", r.userId(), "startTime", text(b, "startTime"), "endTime", text(b, "endTime"),
                    "sportTime", secs, "distance", String.format("%.2f", km), "calorie", text(b, "calorie"), "speed", text(b, "speed"),
                    "type", text(b, "type"), "createTime", now()));
            return map("id", row.get("id"));
        });
        s.route("GET", "running/listWithoutPage", r -> map("list", newest(rows(st, "running", r))));
        s.route("GET", "running/list", r -> map("content", page(newest(rows(st, "running", r)), r)));
        s.route("GET", "running/report/reult", r -> {
            List<Map<String, Object>> rows = rows(st, "running", r);
            return map("totalDistance", sum(rows, "distance"), "totalTime", String.valueOf((long) sum(rows, "sportTime")), "totalDay", days(rows),
                    "totalCount", rows.size(), "maxDistance", String.format("%.2f", rows.stream().mapToDouble(x -> num(x.get("distance"))).max().orElse(0)),
                    "list", List.of(map("calorie", String.format("%.2f", sum(rows, "calorie")))));
        });
        s.route("GET", "running/summaryInfo/{memberId}", r -> {
            long uid = r.userId();
            List<Map<String, Object>> rows = newest(st.find("running", x -> mine(x, uid)));
            double last = rows.isEmpty() ? 0 : num(rows.get(0).get("distance")), before = rows.size() < 2 ? 0 : num(rows.get(1).get("distance"));
            List<Map<String, Object>> board = totals(st, "running", "distance", x -> true);
            int rank = 1 + (int) board.stream().takeWhile(x -> num(x.get("userId")) != uid).count();
            return map("data", map("sumDistance", round2(sum(rows, "distance")), "lastDistance", last, "ranking", rows.isEmpty() ? 0 : rank,
                    "compareType", last >= before ? 1 : 2, "compareValue", round2(Math.abs(last - before)),
                    "runSumList", rows.stream().map(x -> map("createTime", x.get("createTime"), "distance", x.get("distance"))).collect(Collectors.toList())));
        });
        s.route("GET", "running/rank", r -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> t : totals(st, "running", "distance", x -> true)) {
                Map<String, Object> u = st.byId("user", t.get("userId"));
                out.add(map("userId", t.get("userId"), "nickname", u == null ? null : u.get("nickname"), "avatar", u == null ? null : u.get("avatar"),
                        "distance", String.format("%.2f", num(t.get("total")))));
            }
            return map("content", page(out, r));
        });

        // ---- prize wheel: the home tab's wheel banner (lunbo/list?type=8) names the raffle
        st.seed("lunbo", "lunbo.json");
        for (Map<String, Object> w : st.seed("raffle", "raffle.json")) {
            st.insert("lunbo", map("type", 8, "image", "", "itemId", w.get("id"), "itemType", 4));
            st.insert("banner", map("type", 8, "image", "", "itemId", w.get("id"), "itemType", 4));
        }
        // the raffle's draws cost its costIntegralNum points each, raffleLimitNum a day
        s.route("GET", "raffle/detail", r -> {
            Map<String, Object> raffle = raffle(st, r.param("id"));
            if (raffle == null) return map("status", 404, "msg", "no such raffle");
            return map("status", 200, "msg", "success", "data", map("raffleInfo", map("raffle", raffle.get("raffle"),
                    "rafflePrizeList", raffle.get("rafflePrizeList")), "userRaffleInfo", userRaffle(st, raffle, r.requireUser())));
        });
        s.route("POST", "raffle/extract", r -> {
            Map<String, Object> raffle = raffle(st, r.param("id"));
            Map<String, Object> u = r.requireUser();
            if (raffle == null) return map("status", 404, "msg", "no such raffle");
            Map<String, Object> info = userRaffle(st, raffle, u);
            long cost = (long) num(((Map<?, ?>) raffle.get("raffle")).get("costIntegralNum"));
            if (num(info.get("haveNum")) <= 0) {
                return map("status", 400, "msg", num(u.get("integral")) < cost ? "积分不足" : "今日抽奖次数已用完");
            }
            Map<String, Object> prize = draw(raffle);
            u.put("integral", (long) (num(u.get("integral")) - cost));
            st.insert("integralLog", map("userId", u.get("id"), "title", "抽奖", "mark", "抽奖", "number", cost, "pm", 0, "createTime", now()));
            st.insert("raffleRecord", map("raffleId", raffle.get("id"), "userId", u.get("id"), "prizeId", prize.get("id"),
                    "prizeName", prize.get("prizeName"), "raffleTime", now()));
            return map("status", 200, "msg", "success", "data", map("id", prize.get("id"), "prizeName", prize.get("prizeName"),
                    "userRaffleInfo", userRaffle(st, raffle, u)));
        });
        s.route("GET", "raffle/winnerList", r -> map("data", prizes(st, r.param("id"), null, (int) r.longParam("limit", 1000))));
        s.route("GET", "raffle/myPrize/list", r -> map("data", prizes(st, r.param("id"), r.userId(), 1000)));
    }

    // ---------------------------------------------------------------- helpers
    static String now() { return LocalDateTime.now().toString().replace('T', ' ').substring(0, 19); }

    static double num(Object v) {
        if (v instanceof Number n) return n.doubleValue();
        if (v instanceof JsonElement e && e.isJsonPrimitive()) return num(e.getAsString());
        try {
            return v == null ? 0 : Double.parseDouble(v.toString().trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static String str(Object v) { return v == null ? "" : v instanceof JsonElement e && e.isJsonPrimitive() ? e.getAsString() : v.toString(); }

    static String text(JsonObject b, String k) { return b.has(k) && !b.get(k).isJsonNull() ? str(b.get(k)) : ""; }

    static double round2(double d) { return Math.round(d * 100) / 100.0; }

    static boolean mine(Map<String, Object> x, long uid) { return num(x.get("userId")) == uid; }

    /** The user's rows of a table between startTime and endTime (each optional). */
    static List<Map<String, Object>> rows(Store st, String table, Req r) {
        long uid = r.userId();
        String from = r.param("startTime", ""), end = r.param("endTime", ""), to = end.length() == 10 ? end + " 23:59:59" : end;
        return st.find(table, x -> {
            String t = str(x.get("createTime"));
            return mine(x, uid) && (from.isEmpty() || t.compareTo(from) >= 0) && (to.isEmpty() || t.compareTo(to) <= 0);
        });
    }

    static List<Map<String, Object>> newest(List<Map<String, Object>> rows) {
        List<Map<String, Object>> l = new ArrayList<>(rows);
        l.sort(Comparator.comparing((Map<String, Object> x) -> str(x.get("createTime"))).thenComparing(x -> num(x.get("id"))).reversed());
        return l;
    }

    static List<Map<String, Object>> page(List<Map<String, Object>> rows, Req r) {
        int size = (int) r.longParam("size", 20), p = (int) r.longParam("page", 0);
        if (size <= 0) return rows;
        return rows.subList(Math.min(rows.size(), p * size), Math.min(rows.size(), (p + 1) * size));
    }

    static double sum(List<Map<String, Object>> rows, String k) { return rows.stream().mapToDouble(x -> num(x.get(k))).sum(); }

    static long days(List<Map<String, Object>> rows) { return rows.stream().map(x -> str(x.get("createTime"))).filter(t -> t.length() >= 10).map(t -> t.substring(0, 10)).distinct().count(); }

    static void saveGrip(Store st, long uid, JsonObject b) {
        long n = (long) num(b.get("num"));
        if (n <= 0) return;
        st.insert("gripTools", map("userId", uid, "modelText", text(b, "modelText"), "num", n, "sportTime", (long) num(b.get("sportTime")),
                "speed", text(b, "speed").isEmpty() ? "0" : text(b, "speed"), "offLine", (long) num(b.get("offLine")),
                "uploadContest", (long) num(b.get("uploadContest")), "oneMinute", (long) num(b.get("oneMinute")), "createTime", now()));
    }

    /** Stores a rope session (skippingRope param) and its trip details; null when it has no jumps. */
    static Map<String, Object> saveRope(Store st, long uid, JsonObject p, JsonElement details) {
        if (p == null || num(p.get("sportNum")) <= 0) return null;
        double n = num(p.get("sportNum")), secs = num(p.get("sportTime"));
        Map<String, Object> row = st.insert("skippingRope", map("userId", uid, "type", text(p, "type"), "num", (long) n, "sportTime", (long) secs,
                "calorie", round2(num(p.get("sportCalorie"))), "speed", secs > 0 ? round2(n * 60 / secs) : 0.0, "createTime", now()));
        if (details != null && details.isJsonArray()) {
            for (JsonElement d : details.getAsJsonArray()) st.insert("skippingRopeDetail", map("ropeId", row.get("id"), "detail", str(d)));
        }
        return row;
    }

    /** Per-user totals of a column, largest first. */
    static List<Map<String, Object>> totals(Store st, String table, String col, java.util.function.Predicate<Map<String, Object>> when) {
        Map<Long, Double> t = new LinkedHashMap<>();
        for (Map<String, Object> x : st.find(table, when)) t.merge((long) num(x.get("userId")), num(x.get(col)), Double::sum);
        return t.entrySet().stream().sorted(Map.Entry.<Long, Double>comparingByValue().reversed())
                .map(e -> map("userId", e.getKey(), "total", e.getValue())).collect(Collectors.toList());
    }

    /** A leaderboard page: users by their total of col between startTime and endTime (all time when ranged is false). */
    static Map<String, Object> rank(Store st, Req r, String table, String col, boolean ranged) {
        String from = ranged ? r.param("startTime", "") : "", to = ranged ? r.param("endTime", "") : "";
        Map<String, Object> me = r.user();
        String type = table;
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> t : totals(st, table, col, x -> {
            String c = str(x.get("createTime"));
            return (from.isEmpty() || c.compareTo(from) >= 0) && (to.isEmpty() || c.compareTo(to.length() == 10 ? to + " 23:59:59" : to) <= 0);
        })) {
            Map<String, Object> u = st.byId("user", t.get("userId"));
            String uid = String.valueOf(t.get("userId"));
            List<Map<String, Object>> thumbs = st.find("userThumb", x -> uid.equals(str(x.get("to"))));
            Map<String, Object> mineThumb = me == null ? null : thumbs.stream().filter(x -> num(x.get("from")) == num(me.get("id"))).findFirst().orElse(null);
            out.add(map("userId", t.get("userId"), "nickname", u == null ? null : u.get("nickname"), "username", u == null ? null : u.get("phone"),
                    "avatar", u == null ? null : u.get("avatar"), "num", col.equals("num") ? t.get("total") : 0.0,
                    "calorie", col.equals("calorie") ? t.get("total") : 0.0, "userThumb", mineThumb == null ? null : map("status", 1),
                    "userThumbs", thumbs.stream().map(x -> map("from", x.get("from"))).collect(Collectors.toList()), "type", type));
        }
        return map("content", page(out, r));
    }

    static double beaten(Store st, String table, String col, long uid) {
        Map<Long, Double> t = new LinkedHashMap<>();
        for (Map<String, Object> u : st.table("user")) t.put((long) num(u.get("id")), 0.0);
        for (Map<String, Object> x : st.table(table)) t.merge((long) num(x.get("userId")), num(x.get(col)), Double::sum);
        if (t.size() <= 1) return 0;
        double mineTotal = t.getOrDefault(uid, 0.0);
        long below = t.entrySet().stream().filter(e -> e.getKey() != uid && e.getValue() < mineTotal).count();
        return round2(below * 100.0 / (t.size() - 1));
    }

    @SuppressWarnings("unchecked")
    static Map<String, Object> raffle(Store st, String id) {
        List<Map<String, Object>> all = st.seed("raffle", "raffle.json");
        return all.stream().filter(x -> str(x.get("id")).equals(id)).findFirst().orElse(null);
    }

    /** The user's draws left today (limited by the daily number and by the points) and points. */
    static Map<String, Object> userRaffle(Store st, Map<String, Object> raffle, Map<String, Object> u) {
        Map<?, ?> cfg = (Map<?, ?>) raffle.get("raffle");
        long cost = (long) num(cfg.get("costIntegralNum")), limit = (long) num(cfg.get("raffleLimitNum"));
        String today = LocalDate.now().toString();
        long done = st.find("raffleRecord", x -> Objects.equals(x.get("raffleId"), raffle.get("id")) && num(x.get("userId")) == num(u.get("id"))
                && str(x.get("raffleTime")).startsWith(today)).size();
        long points = (long) num(u.get("integral"));
        long byPoints = cost <= 0 ? Long.MAX_VALUE : points / cost;
        return map("haveNum", Math.max(0, Math.min(limit - done, byPoints)), "integral", points, "freeHaveNum", 0);
    }

    /** A prize drawn by the prizes' ratios (weights); prizes with none left are skipped. */
    @SuppressWarnings("unchecked")
    static Map<String, Object> draw(Map<String, Object> raffle) {
        List<Map<String, Object>> prizes = ((List<Map<String, Object>>) raffle.get("rafflePrizeList")).stream()
                .filter(p -> p.get("haveNum") == null || num(p.get("haveNum")) > 0).collect(Collectors.toList());
        double total = prizes.stream().mapToDouble(p -> num(p.get("ratio"))).sum(), pick = ThreadLocalRandom.current().nextDouble() * total;
        for (Map<String, Object> p : prizes) {
            pick -= num(p.get("ratio"));
            if (pick < 0) {
                if (p.get("haveNum") != null) p.put("haveNum", (long) num(p.get("haveNum")) - 1);
                return p;
            }
        }
        return prizes.get(prizes.size() - 1);
    }

    static List<Map<String, Object>> prizes(Store st, String raffleId, Long uid, int limit) {
        Function<Object, Map<String, Object>> user = id -> st.byId("user", id);
        return newestBy(st.find("raffleRecord", x -> str(x.get("raffleId")).equals(raffleId) && (uid == null || num(x.get("userId")) == uid)))
                .stream().limit(limit).map(x -> {
                    Map<String, Object> u = user.apply(x.get("userId"));
                    return map("avatar", u == null ? null : u.get("avatar"), "nickName", u == null ? null : u.get("nickname"),
                            "raffleTime", x.get("raffleTime"), "prizeName", x.get("prizeName"));
                }).collect(Collectors.toList());
    }

    static List<Map<String, Object>> newestBy(List<Map<String, Object>> rows) {
        List<Map<String, Object>> l = new ArrayList<>(rows);
        l.sort(Comparator.comparing((Map<String, Object> x) -> num(x.get("id"))).reversed());
        return l;
    }
}
