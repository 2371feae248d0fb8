/* Server stand-in routes of accounts (codes, register, log in, password, phone), the user's profile,
 * splash adverts, agreement texts, app version, login/event records, medals, the annual report and the year's
 * totals of the home tab, uploads. */
package stubserver;

import static stubserver.StubServer.fail;
import static stubserver.StubServer.map;
import static stubserver.StubServer.ok;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ThreadLocalRandom;

public final class AccountRoutes {
    private AccountRoutes() {}

    public static void register(StubServer s) {
        Store st = s.store;
        // a text-message code for a phone; the last one asked for is the valid one
        s.route("POST", "register/verify", r -> {
            String phone = r.param("phone", "");
            if (phone.isEmpty()) return fail(500, "Enter your phone number");
            String code = String.valueOf(ThreadLocalRandom.current().nextInt(100000, 1000000));
            st.delete("smsCode", c -> phone.equals(c.get("phone")));
            st.insert("smsCode", map("phone", phone, "type", r.param("type", "REGISTER"), "code", code));
            return ok("");
        });
        s.route("POST", "register", r -> {
            String phone = r.param("account", "");
            checkCode(st, phone, r.param("captcha"));
            if (userByPhone(st, phone) != null) return fail(500, "This phone number is already registered");
            newUser(st, phone, r.param("password", ""), null);
            return done("Registered");
        });
        s.route("POST", "login", r -> {
            Map<String, Object> u = userByPhone(st, r.param("account", ""));
            if (u == null || !Objects.equals(u.get("password"), r.param("password"))) {
                return fail(500, "Wrong phone number or password");
            }
            return login(st, u, "Logged in");
        });
        // one-tap (guest) log in: the account is made on first use
        s.route("POST", "registerandlogin", r -> {
            String account = r.param("account", "");
            Map<String, Object> u = st.first("user", x -> account.equals(x.get("guest")));
            if (u == null) {
                u = newUser(st, null, "", null);
                u.put("guest", account);
            }
            return login(st, u, "Logged in");
        });
        // WeChat log in: an account per openId, without a phone until one is bound
        s.route("POST", "wxapplogin", r -> {
            String openId = r.param("openId", "");
            Map<String, Object> u = st.first("user", x -> openId.equals(x.get("openid")));
            if (u == null) {
                u = newUser(st, null, "", openId);
                u.put("nickname", r.param("nickName"));
                u.put("avatar", r.param("headUrl"));
            }
            return login(st, u, "Logged in");
        });
        s.route("POST", "find/password", r -> {
            String phone = r.param("account", "");
            checkCode(st, phone, r.param("captcha"));
            Map<String, Object> u = userByPhone(st, phone);
            if (u == null) return fail(500, "This phone number is not registered");
            u.put("password", r.param("password", ""));
            return done("Password changed");
        });
        // binds a phone (and password) to the signed-in WeChat account; the code comes as "country"
        s.route("POST", "user/updatephone", r -> {
            Map<String, Object> u = r.requireUser();
            String phone = r.param("phone", "");
            checkCode(st, phone, r.param("country"));
            Map<String, Object> other = userByPhone(st, phone);
            if (other != null && other != u) return fail(500, "This phone number is already registered");
            u.put("phone", phone);
            u.put("password", r.param("password", ""));
            return done("Phone bound");
        });
        s.route("POST", "auth/logout", r -> {
            String auth = r.headers.get("authorization");
            if (auth != null) st.logout(auth.replaceFirst("^Bearer ", "").trim());
            return ok("");
        });
        s.route("GET", "userinfo", r -> ok(profile(r.requireUser())));
        // splash adverts of a kind (type 3: the splash screen)
        s.route("GET", "wxrt/lunbo/list", r -> {
            String type = r.param("type", "");
            st.seed("lunbo", "lunbo.json");
            return map("code", 200, "content", st.find("lunbo", x -> type.equals(String.valueOf(x.get("type")))));
        });
        // the app's texts: 1 user agreement, 2 privacy policy, 3 third parties, 4 personal information
        s.route("GET", "systemHtml/list", r -> {
            String type = r.param("type", "");
            st.seed("systemHtml", "system_html.json");
            return ok(st.find("systemHtml", x -> type.equals(String.valueOf(x.get("type")))));
        });
        // the newest published version of a type (rows of table appVersion): the app (updateType 1) or a device's firmware (2)
        s.route("GET", "version", r -> {
            String type = r.param("type", ""), update = r.param("updateType", "1");
            List<Map<String, Object>> v = st.find("appVersion", x -> type.equals(String.valueOf(x.get("type")))
                    && update.equals(String.valueOf(x.get("updateType"))));
            return ok(v.isEmpty() ? null : v.get(v.size() - 1));
        });
        s.route("POST", "userLogin/save", r -> {
            st.insert("userLogin", map("userId", r.userId(), "type", r.longParam("type", 1), "createTime", now()));
            return ok("");
        });
        s.route("POST", "userEvent/save", r -> event(st, r));
        s.route("POST", "userEvent/update", r -> event(st, r));
        // medals awarded to the user and not claimed yet (isGet 0), or all of them
        s.route("GET", "userMedalInfo/unclaimedList", r -> {
            long uid = r.userId();
            boolean unclaimed = "0".equals(r.param("isGet", "0"));
            return map("code", 200, "content", st.find("userMedalInfo", m -> ((Number) m.get("userId")).longValue() == uid
                    && (!unclaimed || ((Number) m.getOrDefault("receive", 0)).intValue() == 0)));
        });
        s.route("POST", "userMedalInfo/update", r -> {
            Map<String, Object> m = st.byId("userMedalInfo", r.param("id"));
            if (m == null || ((Number) m.get("userId")).longValue() != r.userId()) return fail(500, "No such medal");
            m.put("receive", r.longParam("receive", 1));
            return ok("");
        });
        // a dumbbell course result uploaded by the app (the SDK's training end)
        s.route("POST", "dumbbell/save", r -> {
            st.insert("dumbbell", map("userId", r.userId(), "memberId", r.param("memberId"), "num", r.longParam("num", 0),
                    "sportTime", r.longParam("sportTime", 0), "calorie", Double.parseDouble(r.param("calorie", "0")),
                    "uploadContest", r.longParam("uploadContest", 0), "createTime", now()));
            return ok("");
        });
        // whether the annual report is worth showing: the user was active this year
        s.route("GET", "annual/showAnnual", r -> ok(activeDays(st, r.userId(), LocalDate.now().getYear()) > 0 ? 1 : 0));
        s.route("GET", "annual/report", r -> report(st, r.requireUser(), (int) r.longParam("year", LocalDate.now().getYear())));
        // the home tab's totals of the user's sport this year (rope, dumbbell, grip): time (s), calories, count
        s.route("GET", "annual/dateCount", r -> {
            long uid = r.userId();
            int y = LocalDate.now().getYear();
            double time = 0, kcal = 0, count = 0;
            for (String table : new String[] {"skippingRope", "dumbbell", "gripTools"}) {
                Map<String, Object> t = year(st, table, uid, y);
                time += ((Number) t.get("sumSportTime")).doubleValue();
                kcal += (double) t.get("sumCalorie");
                count += ((Number) t.get("sumNum")).doubleValue();
            }
            return ok(map("memberId", uid, "sportTime", String.valueOf((long) time), "calorie", kcal, "num", (long) count));
        });
        // uploads are kept and served back at files/{name}; BaseOssObserver wants code 0
        s.route("POST", "oss/upload", r -> {
            byte[] f = r.files.get("file");
            if (f == null) return map("code", 1, "msg", "no file");
            return map("code", 0, "msg", "success", "link", s.url() + "files/" + st.putFile(".jpg", f));
        });
    }

    private static Map<String, Object> done(String msg) { return map("code", 200, "msg", msg, "data", ""); }

    private static String now() { return LocalDateTime.now().toString().replace('T', ' ').substring(0, 19); }

    private static Map<String, Object> userByPhone(Store st, String phone) {
        return phone == null || phone.isEmpty() ? null : st.first("user", u -> phone.equals(u.get("phone")));
    }

    private static Map<String, Object> newUser(Store st, String phone, String password, String openid) {
        return st.insert("user", map("phone", phone, "password", password, "openid", openid, "nickname", null, "avatar", null,
                "integral", 0, "contestState", 0, "createTime", now()));
    }

    private static void checkCode(Store st, String phone, String code) {
        Map<String, Object> c = st.first("smsCode", x -> Objects.equals(phone, x.get("phone")));
        if (c == null || !Objects.equals(c.get("code"), code)) throw new StubServer.Fail(500, "Wrong verification code");
        st.delete("smsCode", x -> x == c);
    }

    private static Map<String, Object> login(Store st, Map<String, Object> u, String msg) {
        return map("code", 200, "msg", msg, "data", map("token", st.login(u), "yxUser", map("uid", u.get("id"), "phone", u.get("phone"))));
    }

    private static Map<String, Object> profile(Map<String, Object> u) {
        return map("uid", u.get("id"), "phone", u.get("phone"), "nickname", u.get("nickname"), "avatar", u.get("avatar"),
                "realName", u.get("realName"), "birthday", u.get("birthday"), "descr", u.get("descr"), "sex", u.get("sex"),
                "integral", u.get("integral"), "contestState", u.get("contestState"), "createTime", u.get("createTime"));
    }

    private static Object event(Store st, Req r) {
        st.insert("userEvent", map("userId", r.userId(), "type", r.param("type"), "name", r.param("name"), "createTime", now()));
        return ok("");
    }

    /** Days of the year with a login record of the user. */
    private static long activeDays(Store st, long uid, int year) {
        return st.mine("userLogin", uid).stream().map(x -> String.valueOf(x.get("createTime")).substring(0, 10))
                .filter(d -> d.startsWith(year + "-")).distinct().count();
    }

    private static double num(Map<String, Object> row, String... keys) {
        for (String k : keys) {
            Object v = row.get(k);
            if (v instanceof Number n) return n.doubleValue();
            if (v instanceof String t && !t.isEmpty()) try { return Double.parseDouble(t); } catch (NumberFormatException ignored) { }
        }
        return 0;
    }

    /** Totals of the user's records of one kind this year: sessions, time (s), count, calories, best count. */
    private static Map<String, Object> year(Store st, String table, long uid, int year) {
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> x : st.mine(table, uid)) {
            if (String.valueOf(x.getOrDefault("createTime", LocalDate.now().toString())).startsWith(String.valueOf(year))) rows.add(x);
        }
        double time = 0, count = 0, kcal = 0, maxNum = 0, maxKcal = 0, maxTime = 0;
        for (Map<String, Object> x : rows) {
            double t = num(x, "sportTime"), n = num(x, "num", "sportNum"), c = num(x, "calorie", "sportCalorie");
            time += t; count += n; kcal += c;
            maxNum = Math.max(maxNum, n); maxKcal = Math.max(maxKcal, c); maxTime = Math.max(maxTime, t);
        }
        Map<String, Object> y = map("memberId", uid, "sportCount", rows.size(), "sumSportTime", (long) time, "sumNum", (long) count,
                "maxNum", (long) maxNum, "goodMaxNum", (long) maxNum, "sumCalorie", kcal, "maxColorie", maxKcal, "maxSportTime", (long) maxTime,
                "goodSpeed", time > 0 ? Math.round(count / time * 60) : 0);
        y.put("sumSportDays", rows.isEmpty() ? null : rows.size());
        return y;
    }

    private static Map<String, Object> report(Store st, Map<String, Object> u, int year) {
        long uid = ((Number) u.get("id")).longValue();
        Map<String, Object> skip = year(st, "skippingRope", uid, year), dumbbell = year(st, "dumbbell", uid, year),
                grip = year(st, "gripTools", uid, year);
        List<Map<String, Object>> months = new ArrayList<>();
        List<String> days = st.mine("userLogin", uid).stream().map(x -> String.valueOf(x.get("createTime")).substring(0, 10))
                .filter(d -> d.startsWith(year + "-")).distinct().sorted().toList();
        for (int m = 1; m <= 12; m++) {
            String prefix = String.format("%d-%02d", year, m);
            months.add(map("memberId", uid, "year", year, "month", m, "sportCount", days.stream().filter(d -> d.startsWith(prefix)).count(), "rankNum", 0));
        }
        double time = ((Number) skip.get("sumSportTime")).doubleValue() + ((Number) dumbbell.get("sumSportTime")).doubleValue()
                + ((Number) grip.get("sumSportTime")).doubleValue();
        double kcal = (double) skip.get("sumCalorie") + (double) dumbbell.get("sumCalorie") + (double) grip.get("sumCalorie");
        Map<String, Object> out = map("baseInfo", List.of(map("memberId", uid, "year", year, "nickName", u.get("nickname"), "avatar", u.get("avatar"),
                        "useDay", Math.max(1, days.size()), "continueDays", days.size(), "activeTimeVal", 0)),
                "activeCountList", months, "skipYear", skip, "dumbbellYear", dumbbell, "gripYear", grip,
                "scaleYear", map("memberId", null, "year", year),
                "dateReportMaps", map("firstTimeDate", days.isEmpty() ? null : days.get(0), "maxSportDate", days.isEmpty() ? null : days.get(0),
                        "maxSportDateTime", "0", "lastTimeDate", days.isEmpty() ? null : days.get(days.size() - 1)),
                "sportTotalRank", map("memberId", uid, "rankNum", 1, "calorie", kcal, "sportTime", String.format("%.1f", time), "nickname", u.get("nickname")));
        out.put("code", 200);
        return out;
    }
}
