/*
 * The server stand-in's routes of the course tab: banners, categories with their courses, all courses with the
 * difficulty / equipment / charge filters, name search with the search history, course detail, comments, likes,
 * sign-up and orders (free, points, or paid through the payment stand-in), lesson view counts, the H5 grip games.
 * Tables: course (seed courses.json, lessons in "items"), courseCategory (seed course_categories.json), courseItem
 * (filter choices, seed course_items.json), lunbo (adds the course tab's banners, type 2), courseComment,
 * courseLike (userId, courseId), courseOrder (userId, courseId: courses the user has),
 * coursePayOrder (orders waiting for payment), courseSearchHistory (userId, type 2: course searches, keyword; listed by ShopRoutes).
 * Answers read by BaseReturnStringObserver carry status 200; a refusal carries status 500 and the reason.
 * Payment: an order of a priced course stays unpaid until v2/course/order/notify (the payment provider's
 * call-back, made only by a test or a person) says it is paid.
 */
package stubserver;

import static stubserver.StubServer.map;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.function.Predicate;
import javax.imageio.ImageIO;

public final class CourseRoutes {
    private CourseRoutes() {}

    static Map<String, Object> raw(Object... kv) {
        Map<String, Object> m = map("code", 200, "status", 200, "msg", "success");
        m.putAll(map(kv));
        return m;
    }

    static Map<String, Object> err(String msg) { return map("code", 500, "status", 500, "msg", msg); }

    static String str(Object o) { return o == null ? "" : o.toString(); }

    static double num(Object o) {
        if (o instanceof Number n) return n.doubleValue();
        try { return o == null || str(o).isEmpty() ? 0 : Double.parseDouble(str(o)); } catch (NumberFormatException e) { return 0; }
    }

    /** Same whole number, whatever its form (1, 1.0, "1"). */
    static boolean same(Object a, Object b) { return a != null && b != null && str(a).replaceAll("\\.0$", "").equals(str(b).replaceAll("\\.0$", "")); }

    static String now() { return LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")); }

    /** The logged-in user's id, or null for a guest. */
    static Long uid(Req r) {
        Map<String, Object> u = r.user();
        return u == null ? null : ((Number) u.get("id")).longValue();
    }

    /** The logged-in user's id, or a refusal that the string observers read as a failure. */
    static long need(Req r) {
        Long id = uid(r);
        if (id == null) throw new Refused("Please log in first");
        return id;
    }

    static final class Refused extends RuntimeException {
        Refused(String msg) { super(msg); }
    }

    interface H { Object handle(Req r) throws Exception; }

    static void route(StubServer s, String method, String path, H h) {
        s.route(method, path, r -> {
            try {
                return h.handle(r);
            } catch (Refused e) {
                return err(e.getMessage());
            }
        });
    }

    /** The courses, their lessons' numbers made whole once (Gson reads them as doubles). */
    @SuppressWarnings("unchecked")
    static List<Map<String, Object>> courses(StubServer s) {
        List<Map<String, Object>> all = s.store.seed("course", "courses.json");
        for (Map<String, Object> c : all) {
            if (c.get("items") instanceof List<?> its) for (Object it : its) Store.integral((Map<String, Object>) it);
        }
        return all;
    }

    static List<Map<String, Object>> categories(StubServer s) {
        List<Map<String, Object>> c = new ArrayList<>(s.store.seed("courseCategory", "course_categories.json"));
        c.sort(Comparator.comparingDouble(x -> num(x.get("sort"))));
        return c;
    }

    static String img(Req r, String name) { return r.server.url() + "cour/img/" + name + ".png"; }

    static boolean has(StubServer s, Long uid, Object courseId) {
        return uid != null && s.store.first("courseOrder", o -> same(o.get("userId"), uid) && same(o.get("courseId"), courseId)) != null;
    }

    static boolean liked(StubServer s, Long uid, Object courseId) {
        return uid != null && s.store.first("courseLike", o -> same(o.get("userId"), uid) && same(o.get("courseId"), courseId)) != null;
    }

    /** A course as the lists show it: images, level, calories, charge, participants and the user's like. */
    static Map<String, Object> card(StubServer s, Req r, Map<String, Object> c, Long uid) {
        Map<String, Object> m = new LinkedHashMap<>(c);
        m.remove("items");
        m.put("coverImg", img(r, "course-" + str(c.get("id"))));
        m.put("squareBannerImgs", img(r, "course-" + str(c.get("id")) + "-square"));
        m.put("bannerImgs", img(r, "course-" + str(c.get("id")) + "-banner"));
        m.put("memberNum", s.store.find("courseOrder", o -> same(o.get("courseId"), c.get("id"))).size());
        m.put("isLike", liked(s, uid, c.get("id")) ? 1 : 0);
        return m;
    }

    static List<Map<String, Object>> cards(StubServer s, Req r, Predicate<Map<String, Object>> p) {
        Long uid = uid(r);
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> c : courses(s)) if (p.test(c)) out.add(card(s, r, c, uid));
        return out;
    }

    /** A filter that keeps everything when the value sent is empty. */
    static Predicate<Map<String, Object>> by(Req r, String field) {
        String v = r.param(field);
        return c -> v == null || v.isEmpty() || same(c.get(field), v) || str(c.get(field)).equals(v);
    }

    static Map<String, Object> course(StubServer s, Object id) {
        courses(s);
        Map<String, Object> c = s.store.byId("course", id);
        if (c == null) throw new Refused("No such course");
        return c;
    }

    static Map<String, Object> detail(StubServer s, Req r, Map<String, Object> c) {
        Long uid = uid(r);
        Map<String, Object> info = card(s, r, c, uid);
        info.put("isPay", has(s, uid, c.get("id")) ? 1 : 0);
        List<Map<String, Object>> items = new ArrayList<>();
        @SuppressWarnings("unchecked") List<Map<String, Object>> its = (List<Map<String, Object>>) c.getOrDefault("items", List.of());
        for (Map<String, Object> it : its) {
            Map<String, Object> m = new LinkedHashMap<>(it);
            m.put("location", r.server.url() + "cour/video/lesson-" + str(it.get("id")) + ".mp4");
            items.add(m);
        }
        return map("courseInfo", info, "infoItem", items);
    }

    static List<Map<String, Object>> comments(StubServer s, Object courseId, long page, long size) {
        List<Map<String, Object>> all = s.store.find("courseComment", x -> same(x.get("courseId"), courseId));
        List<Map<String, Object>> out = new ArrayList<>();
        for (int i = all.size() - 1; i >= 0; i--) {
            Map<String, Object> c = new LinkedHashMap<>(all.get(i));
            Map<String, Object> u = s.store.byId("user", c.get("userId"));
            c.put("user", map("id", c.get("userId"), "nickname", u == null ? "" : u.get("nickname"), "avatar", u == null ? "" : u.get("avatar")));
            out.add(c);
        }
        int from = (int) Math.min(out.size(), page * size), to = (int) Math.min(out.size(), from + size);
        return out.subList(from, to);
    }

    /** The user now has the course: a row of courseOrder (what "my courses" lists). */
    static void grant(StubServer s, long uid, Object courseId, String learnType) {
        if (!has(s, uid, courseId)) {
            s.store.insert("courseOrder", map("userId", uid, "courseId", (long) num(courseId),
                    "learnType", learnType, "createTime", now()));
        }
    }

    /** Takes a points course's points from the user (and logs them); refuses when the user has too few. */
    static void spend(StubServer s, long uid, Map<String, Object> c) {
        double points = num(c.get("productintegral"));
        if (!same(c.get("isIntegral"), 1) || points <= 0) return;
        Map<String, Object> u = s.store.byId("user", uid);
        if (u == null || num(u.get("integral")) < points) throw new Refused("Not enough points");
        u.put("integral", (long) (num(u.get("integral")) - points));
        s.store.insert("integralLog", map("userId", uid, "title", "Course: " + str(c.get("name")), "number", (long) points, "pm", 0, "createTime", now()));
    }

    static void toggleLike(StubServer s, long uid, Object courseId) {
        if (s.store.delete("courseLike", o -> same(o.get("userId"), uid) && same(o.get("courseId"), courseId)) == 0) {
            s.store.insert("courseLike", map("userId", uid, "courseId", (long) num(courseId), "createTime", now()));
        }
    }

    static StubServer.Raw png(String name) throws Exception {
        BufferedImage im = new BufferedImage(64, 40, BufferedImage.TYPE_INT_RGB);
        var g = im.createGraphics();
        g.setColor(Color.getHSBColor((name.hashCode() & 0xff) / 255f, 0.45f, 0.9f));
        g.fillRect(0, 0, 64, 40);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(im, "png", out);
        return new StubServer.Raw(200, "image/png", out.toByteArray());
    }

    public static void register(StubServer s) {
        courses(s);
        categories(s);

        // ---- banners: lunbo/list (ShopRoutes serves it from table lunbo); the course tab's (type 2) are the courses
        // marked "banner", each opening its detail (itemType 3)
        s.store.seed("lunbo", "lunbo.json");
        for (Map<String, Object> c : courses(s)) {
            if (same(c.get("banner"), 1)) s.store.insert("lunbo", map("type", 2L, "image", s.url() + "cour/img/course-" + str(c.get("id")) + "-banner.png",
                    "itemType", 3L, "itemId", c.get("id")));
        }
        route(s, "GET", "cour/img/{name}", r -> png(r.param("name")));

        // ---- categories
        route(s, "GET", "courseCategory/list", r -> raw("content", categories(s)));
        route(s, "GET", "v2/course/category/list", r -> {
            boolean top = "1".equals(r.param("isTop"));
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> c : categories(s)) {
                if (top && !same(c.get("isTop"), 1)) continue;
                Map<String, Object> m = new LinkedHashMap<>(c);
                m.put("image", img(r, "category-" + str(c.get("id"))));
                if (top) m.put("infoList", cards(s, r, x -> same(x.get("categoryId"), c.get("id"))));
                out.add(m);
            }
            return raw("content", out);
        });

        // ---- course lists: by type (home), by category, by a filter, by name (recorded in the search history)
        route(s, "GET", "courseInfo/list", r -> raw("content", cards(s, r, by(r, "courseType").and(by(r, "recommend")))));
        route(s, "GET", "v2/course/courseInfo/list", r -> {
            String name = r.param("name");
            Long uid = uid(r);
            if (name != null && !name.trim().isEmpty() && uid != null) {
                s.store.insert("courseSearchHistory", map("userId", uid, "type", 2, "keyword", name.trim(), "createTime", now()));
            }
            Predicate<Map<String, Object>> p = by(r, "categoryId").and(by(r, "sportLevel")).and(by(r, "sportDevice")).and(by(r, "chargeType"))
                    .and(c -> name == null || str(c.get("name")).toLowerCase().contains(name.trim().toLowerCase()));
            return raw("content", cards(s, r, p));
        });
        route(s, "GET", "v2/course/itemList", r -> {
            Map<String, Object> data = new LinkedHashMap<>();
            for (Map<String, Object> it : s.store.seed("courseItem", "course_items.json")) {
                @SuppressWarnings("unchecked") List<Object> g = (List<Object>) data.computeIfAbsent(str(it.get("group")), k -> new ArrayList<>());
                g.add(map("key", it.get("key"), "value", it.get("value")));
            }
            return raw("data", data);
        });

        // ---- search history: ShopRoutes lists it (courseSearchHistory/list, /list/count); deleting the user's own
        route(s, "POST", "courseSearchHistory/delete", r -> {
            long uid = need(r);
            List<String> ids = new ArrayList<>();
            if (r.bodyJson() != null && r.bodyJson().isJsonArray()) r.bodyJson().getAsJsonArray().forEach(e -> ids.add(e.getAsString()));
            int n = s.store.delete("courseSearchHistory", h -> same(h.get("userId"), uid) && ids.stream().anyMatch(i -> same(h.get("id"), i)));
            return raw("data", n);
        });

        // ---- detail, views, likes
        route(s, "GET", "v2/course/courseInfo/detail/{key}", r -> raw("data", detail(s, r, course(s, r.param("key")))));
        route(s, "POST", "v2/course/saveLookNum", r -> {
            String itemId = r.param("courseItemId");
            for (Map<String, Object> c : courses(s)) {
                @SuppressWarnings("unchecked") List<Map<String, Object>> its = (List<Map<String, Object>>) c.getOrDefault("items", List.of());
                for (Map<String, Object> it : its) {
                    if (same(it.get("id"), itemId)) {
                        it.put("lookNum", (long) num(it.get("lookNum")) + 1);
                        c.put("lookNum", (long) num(c.get("lookNum")) + 1);
                        return raw("data", it.get("lookNum"));
                    }
                }
            }
            return err("No such lesson");
        });
        route(s, "POST", "v2/course/courseLike", r -> {
            long uid = need(r);
            Object courseId = course(s, r.param("courseId")).get("id");
            toggleLike(s, uid, courseId);
            return raw("data", map("isLike", liked(s, uid, courseId) ? 1 : 0));
        });
        route(s, "POST", "courseLike/save", r -> {
            long uid = need(r);
            toggleLike(s, uid, course(s, r.param("courseId")).get("id"));
            return raw();
        });

        // ---- comments: a comment needs text
        route(s, "GET", "v2/course/comment/list", r -> raw("content", comments(s, r.param("courseId"), r.longParam("page", 0), r.longParam("size", 20))));
        route(s, "GET", "courseComment/list", r -> raw("content", comments(s, r.param("courseId"), 0, r.longParam("size", 20))));
        route(s, "POST", "courseComment/save", r -> {
            Long uid = uid(r);
            String text = r.param("content", "").trim();
            if (uid == null || text.isEmpty()) return false;
            s.store.insert("courseComment", map("courseId", (long) num(course(s, r.param("courseId")).get("id")), "userId", uid,
                    "content", text, "images", r.param("images", ""), "createTime", now()));
            return true;
        });

        // ---- sign-up and orders
        route(s, "POST", "courseOrder/submit", r -> {
            long uid = need(r);
            Map<String, Object> c = course(s, r.param("courseInfoId"));
            if (num(c.get("price")) > 0 || same(c.get("isIntegral"), 1)) return map("code", 500, "msg", "Please buy this course first");
            grant(s, uid, c.get("id"), r.param("learnType", ""));
            return map("code", 200, "msg", "success", "data", "");
        });
        route(s, "POST", "v2/course/order/confirm", r -> {
            long uid = need(r);
            Map<String, Object> c = course(s, r.param("courseId"));
            if (has(s, uid, c.get("id"))) return err("You already have this course");
            String key = UUID.randomUUID().toString().replace("-", "");
            s.store.insert("coursePayOrder", map("orderKey", key, "userId", uid, "courseId", c.get("id"), "state", "confirmed", "createTime", now()));
            return raw("data", map("orderKey", key, "courseId", c.get("id")));
        });
        route(s, "POST", "v2/course/order/create/{key}", r -> {
            long uid = need(r);
            Map<String, Object> o = s.store.first("coursePayOrder", x -> str(x.get("orderKey")).equals(r.param("key")) && same(x.get("userId"), uid));
            if (o == null || !"confirmed".equals(o.get("state"))) return err("Order could not be created");
            Map<String, Object> c = course(s, o.get("courseId"));
            o.put("payType", r.param("payType", "weixin"));
            o.put("price", num(c.get("price")));
            if (num(c.get("price")) <= 0) {
                spend(s, uid, c);
                o.put("state", "paid");
                grant(s, uid, c.get("id"), "");
                return raw("data", map("orderId", o.get("id"), "result", null));
            }
            if (same(c.get("isIntegral"), 1) && num(s.store.byId("user", uid).get("integral")) < num(c.get("productintegral"))) return err("Not enough points");
            o.put("state", "unpaid");
            String nonce = UUID.randomUUID().toString().replace("-", "");
            // The fields follow WeChat Pay's app payment request, but appid, partnerid and
            // prepayid are made up here and sign only repeats the nonce. In WeChat Pay, WeChat
            // issues the prepay id and checks sign as a signature over the other fields.
            return raw("data", map("orderId", o.get("id"), "result", map("orderId", o.get("id"), "jsConfig", map("appid", "wx-stand-in",
                    "partnerid", "stand-in", "prepayid", "prepay-" + o.get("id"), "noncestr", nonce,
                    "timestamp", String.valueOf(System.currentTimeMillis() / 1000), "package", "Sign=WXPay", "sign", nonce))));
        });
        route(s, "POST", "v2/course/order/cancel", r -> {
            long uid = need(r);
            Map<String, Object> o = s.store.first("coursePayOrder", x -> same(x.get("id"), r.param("id")) && same(x.get("userId"), uid));
            if (o == null || "paid".equals(o.get("state"))) return err("This order cannot be cancelled");
            o.put("state", "cancelled");
            return raw("data", o.get("id"));
        });
        // the payment provider's call-back: only a test or a person says an order is paid
        route(s, "POST", "v2/course/order/notify", r -> {
            // Nothing here checks that the call comes from a payment provider: any request naming
            // an unpaid order's id marks that order paid. WeChat Pay signs its payment notices so
            // that the receiver can verify them.
            Map<String, Object> o = s.store.byId("coursePayOrder", r.param("orderId"));
            if (o == null || !"unpaid".equals(o.get("state"))) return err("No unpaid order");
            long uid = (long) num(o.get("userId"));
            spend(s, uid, course(s, o.get("courseId")));
            o.put("state", "paid");
            grant(s, uid, o.get("courseId"), "");
            return raw("data", o.get("id"));
        });

        // ---- the H5 grip games (GameWebActivity): a page that talks to the app through the JS bridge
        // (game/jump/ is the first game, which ends and quits through its Event handler)
        route(s, "GET", "game/{name}", r -> gamePage(r.param("name")));
        route(s, "GET", "game/{name}/", r -> gamePage(r.param("name")));
        route(s, "GET", "game/", r -> gamePage("punch"));
    }

    static StubServer.Raw gamePage(String name) {
        String html = "<!doctype html><html><head><meta charset='utf-8'><title>Grip game</title></head><body>"
                + "<h3>Grip game: " + name.replaceAll("[^\\w-]", "") + "</h3><p>Squeezes: <b id='n'>0</b></p>"
                + "<button onclick=\"bridge('Event',JSON.stringify({action:'GameOver'}));bridge('gameOver',JSON.stringify({user1:me,user2:{id:'cpu',nickname:'CPU',num:0}}))\">Finish</button>"
                + "<button onclick=\"bridge('Event',JSON.stringify({action:'GameExit'}));bridge('quit','')\">Quit</button><script>"
                + "var me={id:'',nickname:'',num:0};"
                + "function bridge(h,d){if(window.WebViewJavascriptBridge)WebViewJavascriptBridge.callHandler(h,d,function(){});}"
                + "document.addEventListener('WebViewJavascriptBridgeReady',function(){var b=WebViewJavascriptBridge;"
                + "b.registerHandler('login',function(d,cb){var u=JSON.parse(d);me.id=u.id;me.nickname=u.nickname;me.avatar=u.avatar;cb('');});"
                + "['punch','ranning','Jump'].forEach(function(h){b.registerHandler(h,function(d,cb){var p=d?JSON.parse(d):{};"
                + "me.num=parseInt(p.num||me.num+1);me.speed=p.speed;document.getElementById('n').textContent=me.num;cb('');});});"
                + "b.registerHandler('stop',function(d,cb){cb('');});"
                + "b.callHandler('Event',JSON.stringify({action:'GameStart'}),function(){});});"
                + "</script></body></html>";
        return new StubServer.Raw(200, "text/html;charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
    }
}
