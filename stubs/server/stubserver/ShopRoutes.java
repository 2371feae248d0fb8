/*
 * The server stand-in's routes of the shop: banner, categories, product lists and search (with search history),
 * product detail with its SKUs, favourites, cart, order confirm / price / create / pay / detail, coupons, shipping
 * addresses, points items and the points history.
 * Tables: product (seed products.json; attrs = attribute names and values, skus = one row per SKU), category
 * (seed shop-category.json), coupon (seed shop-coupon.json), userCoupon (userId, couponId, status 0 unused / 1 used,
 * plus the coupon's fields), cart (userId, productId, unique, cartNum), orderKey (key, userId, cartIds), order
 * (userId, orderId, cartInfo, totalNum, totalPrice, couponPrice, payPrice, paid, status, refundStatus, ...),
 * address (userId, realName, phone, province, city, district, detail, isDefault), collect (userId, productId),
 * courseSearchHistory (userId, type, keyword), integralLog (userId, title, mark, number, pm), user.integral.
 * Payment is a billing service: an order stays unpaid (the app gets WeChat pay parameters, and no WeChat pays)
 * until a test says it was paid with ShopRoutes.paid(server, orderId).
 */
package stubserver;

import static stubserver.StubServer.map;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.function.Predicate;

public final class ShopRoutes {
    private ShopRoutes() {}

    /** Raw answers (read by BaseReturnStringObserver) carry status 200; refusals carry status and code 500. */
    static Map<String, Object> raw(Object... kv) {
        Map<String, Object> m = map("code", 200, "status", 200, "msg", "success");
        m.putAll(map(kv));
        return m;
    }

    static Map<String, Object> err(String msg) { return map("code", 500, "status", 500, "msg", msg); }

    static double num(Object o) {
        if (o instanceof Number n) return n.doubleValue();
        try { return o == null || o.toString().isEmpty() ? 0 : Double.parseDouble(o.toString()); } catch (NumberFormatException e) { return 0; }
    }

    static String str(Object o) { return o == null ? "" : o.toString(); }

    static boolean same(Object a, Object b) { return a != null && b != null && str(a).replaceAll("\\.0$", "").equals(str(b).replaceAll("\\.0$", "")); }

    static String money(double d) { return String.format("%.2f", d); }

    static String now() { return LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")); }

    static Predicate<Map<String, Object>> of(long uid) { return r -> same(r.get("userId"), uid); }

    /** Seed rows as Gson read them, with whole numbers (also inside lists) made longs again, so that 10.0 prints as 10. */
    @SuppressWarnings("unchecked")
    static Object whole(Object v) {
        if (v instanceof Double d && d == Math.rint(d) && !d.isInfinite()) return d.longValue();
        if (v instanceof Map<?, ?> m) ((Map<String, Object>) m).replaceAll((k, x) -> whole(x));
        if (v instanceof List<?> l) ((List<Object>) l).replaceAll(ShopRoutes::whole);
        return v;
    }

    /**
     * The seed rows join the table once, also when other code has put rows there first (another part's test may add a
     * product before the shop is opened); only the seed's own rows are made whole, rows others put stay as they are.
     */
    @SuppressWarnings("unchecked")
    static List<Map<String, Object>> seed(StubServer s, String table, String file) {
        synchronized (s.store) {
            if (s.store.table("seed/" + table).isEmpty()) {
                for (Map<String, Object> r : s.store.seed("seed/" + table, file)) {
                    if (s.store.byId(table, r.get("id")) == null) s.store.insert(table, (Map<String, Object>) whole(r));
                }
            }
            return s.store.table(table);
        }
    }

    static List<Map<String, Object>> products(StubServer s) { return seed(s, "product", "products.json"); }

    static Map<String, Object> product(StubServer s, Object id) {
        products(s);
        return s.store.byId("product", id);
    }

    static List<Map<String, Object>> categories(StubServer s) { return seed(s, "category", "shop-category.json"); }

    static List<Map<String, Object>> coupons(StubServer s) { return seed(s, "coupon", "shop-coupon.json"); }

    /** A product as the lists show it: its own fields less the SKU tables. */
    static Map<String, Object> view(Map<String, Object> p) {
        Map<String, Object> v = new LinkedHashMap<>(p);
        v.remove("attrs");
        v.remove("skus");
        v.put("productintegral", p.get("integral"));
        return v;
    }

    @SuppressWarnings("unchecked")
    static List<Map<String, Object>> list(Object o) { return o instanceof List<?> l ? (List<Map<String, Object>>) l : List.of(); }

    /** The SKUs of a product, each with its unique key: "<productId>-<index>". */
    static List<Map<String, Object>> skus(Map<String, Object> p) {
        List<Map<String, Object>> out = new ArrayList<>();
        List<Map<String, Object>> skus = list(p.get("skus"));
        for (int i = 0; i < skus.size(); i++) {
            Map<String, Object> k = new LinkedHashMap<>(skus.get(i));
            k.put("unique", str(p.get("id")).replaceAll("\\.0$", "") + "-" + i);
            k.put("productId", p.get("id"));
            k.putIfAbsent("image", p.get("image"));
            out.add(k);
        }
        return out;
    }

    static Map<String, Object> sku(Map<String, Object> p, String unique) {
        for (Map<String, Object> k : skus(p)) if (unique != null && unique.equals(k.get("unique"))) return k;
        return null;
    }

    /** Page n (the app counts from 0 or from 1; both start at the first page) of size limit/size, default 20. */
    static <T> List<T> page(List<T> all, Req r) {
        int size = (int) r.longParam("limit", r.longParam("size", 20)), p = (int) r.longParam("page", 0);
        int from = Math.max(0, p - 1) * size;
        return from >= all.size() ? List.of() : all.subList(from, Math.min(all.size(), from + size));
    }

    /** Product lists: the query's flags (isBest, isBenefit, exchanges, interests, goodthing) are product fields to match. */
    static List<Map<String, Object>> query(StubServer s, Req r) {
        List<Map<String, Object>> out = new ArrayList<>();
        String keyword = r.param("keyword"), sids = r.param("sidList"), pid = r.param("pid");
        double minI = num(r.param("minProductIntegral")), maxI = num(r.param("maxProductIntegral"));
        double startP = num(r.param("startPrice")), endP = num(r.param("endPrice"));
        for (Map<String, Object> p : products(s)) {
            boolean ok = true;
            for (String flag : new String[] {"isBest", "isBenefit", "exchanges", "interests", "goodthing"}) {
                if (r.param(flag) != null && num(r.param(flag)) > 0 && num(p.get(flag)) != num(r.param(flag))) ok = false;
            }
            if (keyword != null && !keyword.isEmpty() && !str(p.get("storeName")).contains(keyword)) ok = false;
            if (sids != null && !sids.isEmpty() && !List.of(sids.split(",")).contains(str(p.get("cateId")).replaceAll("\\.0$", ""))) ok = false;
            if (pid != null && !pid.isEmpty() && num(pid) > 0) {
                Map<String, Object> c = s.store.byId("category", p.get("cateId"));
                if (!same(p.get("cateId"), pid) && (c == null || !same(c.get("pid"), pid))) ok = false;
            }
            if (num(p.get("integral")) < minI || (maxI > 0 && num(p.get("integral")) > maxI)) ok = false;
            if (endP > 0 && (num(p.get("price")) < startP || num(p.get("price")) > endP)) ok = false;
            if (ok) out.add(view(p));
        }
        for (String[] o : new String[][] {{"priceOrder", "price"}, {"salesOrder", "sales"}, {"productIntegralOrder", "integral"}}) {
            String dir = r.param(o[0]);
            if (dir == null) continue;
            Comparator<Map<String, Object>> c = Comparator.comparingDouble(x -> num(x.get(o[1])));
            out.sort("desc".equals(dir) ? c.reversed() : c);
            break;
        }
        return out;
    }

    /** Categories as a tree: the top-level ones, each with its children. */
    static List<Map<String, Object>> tree(StubServer s) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> c : categories(s)) {
            if (num(c.get("pid")) != 0) continue;
            Map<String, Object> top = new LinkedHashMap<>(c);
            top.put("children", s.store.find("category", x -> same(x.get("pid"), c.get("id"))));
            out.add(top);
        }
        return out;
    }

    static Map<String, Object> address(StubServer s, long uid, String id) {
        return s.store.first("address", x -> of(uid).test(x) && same(x.get("id"), id));
    }

    static Map<String, Object> order(StubServer s, long uid, String orderId) {
        return s.store.first("order", x -> of(uid).test(x) && (same(x.get("orderId"), orderId) || same(x.get("id"), orderId)));
    }

    /** The cart lines an order key stands for. */
    static List<Map<String, Object>> lines(StubServer s, long uid, String key) {
        Map<String, Object> k = s.store.first("orderKey", x -> of(uid).test(x) && key.equals(x.get("key")));
        if (k == null) throw new StubServer.Fail(500, "订单已过期，请重新下单");
        List<Map<String, Object>> out = new ArrayList<>();
        for (String id : str(k.get("cartIds")).split(",")) {
            Map<String, Object> c = id.isEmpty() ? null : s.store.first("cart", x -> of(uid).test(x) && same(x.get("id"), id));
            if (c != null) out.add(c);
        }
        return out;
    }

    /** A cart line as the app reads it: id, cartNum and productInfo with the chosen SKU in attrInfo. */
    static Map<String, Object> cartInfo(StubServer s, Map<String, Object> c) {
        Map<String, Object> p = product(s, c.get("productId"));
        Map<String, Object> info = view(p);
        info.put("attrInfo", sku(p, str(c.get("unique"))));
        return map("id", c.get("id"), "cartNum", c.get("cartNum"), "productId", c.get("productId"), "unique", c.get("unique"),
                "productInfo", info);
    }

    /** Prices of an order key with a coupon (a userCoupon id, "0" for none): total, coupon, pay, points; coupon 0 when it does not apply. */
    static Map<String, Object> price(StubServer s, long uid, String key, String couponId) {
        double total = 0, points = 0;
        int count = 0;
        for (Map<String, Object> c : lines(s, uid, key)) {
            Map<String, Object> p = product(s, c.get("productId"));
            Map<String, Object> k = sku(p, str(c.get("unique")));
            total += num(k == null ? p.get("price") : k.get("price")) * num(c.get("cartNum"));
            points += num(p.get("integral")) * num(c.get("cartNum"));
            count += (int) num(c.get("cartNum"));
        }
        double off = 0;
        Map<String, Object> uc = s.store.first("userCoupon", x -> of(uid).test(x) && same(x.get("id"), couponId) && num(x.get("status")) == 0);
        if (uc != null && total >= num(uc.get("useMinPrice"))) {
            off = num(uc.get("property")) == 0 ? total * (1 - num(uc.get("couponPrice")) / 10) : Math.min(total, num(uc.get("couponPrice")));
        }
        return map("totalPrice", money(total), "couponPrice", off == 0 ? "0" : money(off), "payPrice", money(total - off),
                "payPostage", "0", "usedIntegral", points, "totalNum", count, "coupon", off == 0 ? null : uc);
    }

    /** What the WeChat pay SDK is given for an unpaid order (the billing service's answer). */
    static Map<String, Object> payment(Map<String, Object> o) {
        if (num(o.get("paid")) == 1) return map("orderId", o.get("orderId"), "jsConfig", null);
        // Real WeChat Pay app parameters carry a prepayid that WeChat's unified order issued and a
        // sign computed over the other fields. Here the prepayid is only "prepay" followed by the
        // order id, the noncestr is a fresh random 16 characters, and the sign is fixed text. So
        // the WeChat SDK cannot complete a payment, and paid is only set by paid().
        return map("orderId", o.get("orderId"), "jsConfig", map("appid", "wx-stand-in", "partnerid", "stand-in", "prepayid",
                "prepay" + o.get("orderId"), "noncestr", UUID.randomUUID().toString().substring(0, 16), "timestamp",
                String.valueOf(System.currentTimeMillis() / 1000), "package", "Sign=WXPay", "sign", "unsigned"));
    }

    /** The billing service reports the order paid (a test's own call). */
    public static void paid(StubServer s, String orderId) {
        Map<String, Object> o = s.store.first("order", x -> same(x.get("orderId"), orderId));
        if (o == null) throw new IllegalArgumentException("no order " + orderId);
        o.put("paid", 1);
        o.put("payTime", now());
    }

    static void points(StubServer s, long uid, double n, int pm, String title) {
        Map<String, Object> u = s.store.byId("user", uid);
        u.put("integral", Math.round(num(u.get("integral")) + (pm == 1 ? n : -n)));
        s.store.insert("integralLog", map("userId", uid, "title", title, "mark", title, "number", (long) n, "pm", pm, "createTime", now()));
    }

    public static void register(StubServer s) {
        // ---- shop tab: banner, categories, product lists, search
        s.route("GET", "lunbo/list", r -> {
            String type = r.param("type", "");
            if ("1".equals(type)) {
                List<Map<String, Object>> out = new ArrayList<>();
                for (Map<String, Object> p : products(s)) {
                    if (num(p.get("banner")) == 1) out.add(map("id", p.get("id"), "image", p.get("image"), "itemId", p.get("id"), "itemType", 2, "type", 1));
                }
                return map("code", 200, "content", out);
            }
            s.store.seed("lunbo", "lunbo.json");
            return map("code", 200, "content", s.store.find("lunbo", x -> type.equals(str(x.get("type")).replaceAll("\\.0$", ""))));
        });
        s.route("GET", "category", r -> raw("data", tree(s)));
        s.route("GET", "products", r -> {
            List<Map<String, Object>> all = query(s, r);
            String keyword = r.param("keyword");
            Map<String, Object> u = r.user();
            if (keyword != null && !keyword.isEmpty() && u != null) {
                s.store.insert("courseSearchHistory", map("userId", u.get("id"), "type", 3, "keyword", keyword, "createTime", now()));
            }
            return raw("data", page(all, r));
        });
        s.route("GET", "products/integral", r -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> p : products(s)) if (num(p.get("isIntegral")) == 1) out.add(view(p));
            return raw("data", page(out, r));
        });
        s.route("GET", "groom/list/{type}", r -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> p : products(s)) {
                for (Object g : p.get("groom") instanceof List<?> l ? l : List.of()) if (same(g, r.param("type"))) out.add(view(p));
            }
            out.sort(Comparator.comparingDouble((Map<String, Object> x) -> num(x.get("sales")) + num(x.get("ficti"))).reversed());
            int size = (int) r.longParam("size", 20);
            return raw("data", map("list", out.subList(0, Math.min(size, out.size()))));
        });
        s.route("GET", "courseSearchHistory/list", r -> {
            long uid = r.userId();
            String type = r.param("type", "");
            List<Map<String, Object>> out = new ArrayList<>();
            List<Object> seen = new ArrayList<>();
            List<Map<String, Object>> mine = s.store.find("courseSearchHistory", x -> of(uid).test(x) && same(x.get("type"), type));
            for (int i = mine.size() - 1; i >= 0 && out.size() < r.longParam("size", 10); i--) {
                if (seen.contains(mine.get(i).get("keyword"))) continue;
                seen.add(mine.get(i).get("keyword"));
                out.add(map("id", mine.get(i).get("id"), "keyword", mine.get(i).get("keyword")));
            }
            return map("code", 200, "content", out);
        });
        s.route("GET", "courseSearchHistory/list/count", r -> {
            Map<Object, Integer> counts = new LinkedHashMap<>();
            for (Map<String, Object> h : s.store.find("courseSearchHistory", x -> same(x.get("type"), r.param("type")))) {
                counts.merge(h.get("keyword"), 1, Integer::sum);
            }
            List<Map<String, Object>> out = new ArrayList<>();
            counts.forEach((k, n) -> out.add(map("keyword", k, "count", n)));
            out.sort(Comparator.comparingInt((Map<String, Object> x) -> (Integer) x.get("count")).reversed());
            return out.subList(0, Math.min(10, out.size()));
        });

        // ---- product detail, favourites
        s.route("GET", "product/detail/{id}", r -> {
            Map<String, Object> p = product(s, r.param("id"));
            if (p == null) return map("code", 500, "msg", "商品不存在或已下架", "data", null);
            Map<String, Object> info = view(p);
            Map<String, Object> u = r.user();
            info.put("userCollect", u != null && s.store.first("collect", x -> of(((Number) u.get("id")).longValue()).test(x) && same(x.get("productId"), p.get("id"))) != null);
            info.put("product", p.get("giftId") == null ? null : view(product(s, p.get("giftId"))));
            List<Map<String, Object>> attrs = new ArrayList<>();
            int n = 0;
            for (Map<String, Object> a : list(p.get("attrs"))) {
                List<Map<String, Object>> values = new ArrayList<>();
                for (Object v : (List<?>) a.get("values")) values.add(map("attr", v, "check", false));
                attrs.add(map("id", ++n, "productId", p.get("id"), "attrName", a.get("attrName"), "attrValueArr", a.get("values"), "attrValue", values));
            }
            Map<String, Object> value = new LinkedHashMap<>();
            for (Map<String, Object> k : skus(p)) value.put(str(k.get("sku")), k);
            return raw("data", map("storeInfo", info, "productAttr", attrs, "productValue", value,
                    "replyCount", s.store.find("reply", x -> same(x.get("productId"), p.get("id"))).size(),
                    "tempName", num(p.get("isPostage")) == 0 ? "包邮" : "运费到付", "systemStore", map("id", 1, "name", "官方旗舰店"),
                    "parmLabel", p.get("parmLabel")));
        });
        s.route("GET", "reply/list/{id}", r -> raw("data", s.store.find("reply", x -> same(x.get("productId"), r.param("id")))));
        s.route("POST", "collect/add", r -> {
            long uid = r.userId();
            if (product(s, r.param("id")) == null) return err("商品不存在");
            if (s.store.first("collect", x -> of(uid).test(x) && same(x.get("productId"), r.param("id"))) == null) {
                s.store.insert("collect", map("userId", uid, "productId", (long) num(r.param("id")), "type", r.param("type"), "createTime", now()));
            }
            return raw();
        });
        s.route("POST", "collect/del", r -> {
            long uid = r.userId();
            s.store.delete("collect", x -> of(uid).test(x) && same(x.get("productId"), r.param("id")));
            return raw();
        });

        // ---- cart
        s.route("POST", "cart/add", r -> {
            long uid = r.userId();
            Map<String, Object> p = product(s, r.param("productId"));
            if (p == null) return err("商品不存在");
            Map<String, Object> k = sku(p, r.param("uniqueId"));
            if (k == null) return err("请选择商品规格");
            int n = (int) num(r.param("cartNum"));
            if (n <= 0) return err("商品数量不能低于1");
            if (n > num(k.get("stock"))) return err("商品库存不足");
            // each add is its own line, so that buying now orders exactly what was picked
            Map<String, Object> c = s.store.insert("cart", map("userId", uid, "productId", p.get("id"), "unique", k.get("unique"), "cartNum", n,
                    "isNew", r.param("new"), "createTime", now()));
            return raw("data", map("cartId", c.get("id")));
        });
        s.route("GET", "cart/list", r -> {
            long uid = r.userId();
            List<Map<String, Object>> valid = new ArrayList<>();
            for (Map<String, Object> c : s.store.find("cart", of(uid))) valid.add(cartInfo(s, c));
            return raw("data", map("valid", valid, "invalid", List.of()));
        });
        s.route("POST", "cart/num", r -> {
            long uid = r.userId();
            Map<String, Object> c = s.store.first("cart", x -> of(uid).test(x) && same(x.get("id"), r.param("id")));
            if (c == null) return err("购物车里没有这件商品");
            int n = (int) num(r.param("number"));
            Map<String, Object> k = sku(product(s, c.get("productId")), str(c.get("unique")));
            if (n < 1 || n > 99) return err("数量应在1到99之间");
            if (k != null && n > num(k.get("stock"))) return err("商品库存不足");
            c.put("cartNum", n);
            return raw();
        });
        s.route("POST", "cart/del", r -> {
            long uid = r.userId();
            List<String> ids = List.of(r.param("ids", "").split(","));
            s.store.delete("cart", x -> of(uid).test(x) && ids.contains(str(x.get("id")).replaceAll("\\.0$", "")));
            return raw();
        });

        // ---- orders
        s.route("POST", "order/confirm", r -> {
            long uid = r.userId();
            List<String> ids = new ArrayList<>();
            for (String id : r.param("cartId", "").split(",")) {
                if (!id.isEmpty() && s.store.first("cart", x -> of(uid).test(x) && same(x.get("id"), id)) != null) ids.add(id);
            }
            if (ids.isEmpty()) return err("请选择商品");
            String key = UUID.randomUUID().toString().replace("-", "");
            s.store.insert("orderKey", map("userId", uid, "key", key, "cartIds", String.join(",", ids)));
            List<Map<String, Object>> info = new ArrayList<>();
            for (Map<String, Object> c : lines(s, uid, key)) info.add(cartInfo(s, c));
            return raw("data", map("orderKey", key, "systemStore", map("id", 1, "name", "官方旗舰店"), "cartInfo", info));
        });
        s.route("POST", "order/computed/{key}", r -> raw("data", map("result", price(s, r.userId(), r.param("key"), r.param("couponId", "0")))));
        s.route("POST", "order/create/{key}", r -> {
            long uid = r.userId();
            String key = r.param("key");
            Map<String, Object> a = address(s, uid, r.param("addressId", ""));
            List<Map<String, Object>> lines = lines(s, uid, key), info = new ArrayList<>();
            // virtual products (the course membership) ship nothing: an order of only those needs no address
            boolean virtual = !lines.isEmpty() && lines.stream().allMatch(c -> num(product(s, c.get("productId")).get("isVirtual")) == 1);
            if (a == null && !virtual) return err("请选择收货地址");
            if (a == null) a = map("realName", "", "phone", "", "province", "", "city", "", "district", "", "detail", "");
            Map<String, Object> pr = price(s, uid, key, r.param("couponId", "0"));
            Map<String, Object> u = s.store.byId("user", uid);
            double need = num(pr.get("usedIntegral"));
            if (need > num(u.get("integral"))) return err("积分不足");
            boolean integral = false;
            for (Map<String, Object> c : lines) {
                info.add(cartInfo(s, c));
                integral |= num(product(s, c.get("productId")).get("isIntegral")) == 1;
            }
            // the cart and coupon are settled before the order shows
            Map<String, Object> used = s.store.first("userCoupon", x -> x == pr.get("coupon"));
            if (used != null) used.put("status", 1);
            s.store.delete("cart", lines::contains);
            s.store.delete("orderKey", x -> key.equals(x.get("key")));
            String orderId = "wx" + System.currentTimeMillis() + (int) (Math.random() * 1000);
            Map<String, Object> o = s.store.insert("order", map("userId", uid, "uid", uid, "orderId", orderId, "cartInfo", info,
                    "totalNum", pr.get("totalNum"), "totalPrice", num(pr.get("totalPrice")), "couponPrice", num(pr.get("couponPrice")),
                    "couponId", (long) num(r.param("couponId")), "deductionPrice", num(pr.get("couponPrice")), "payPrice", num(pr.get("payPrice")),
                    "payPostage", 0, "useIntegral", need, "payIntegral", need, "gainIntegral", 0, "isIntegral", integral ? 1 : 0,
                    "paid", num(pr.get("payPrice")) == 0 ? 1 : 0, "status", 0, "refundStatus", 0, "sendMessageType", 0,
                    "deliveryId", null, "realName", a.get("realName"), "userPhone", a.get("phone"),
                    "userAddress", str(a.get("province")) + a.get("city") + a.get("district") + a.get("detail"),
                    "payType", r.param("payType", "weixin"), "_status", map("_payType", "微信支付"), "mark", r.param("mark", ""),
                    "createTime", now()));
            if (need > 0) points(s, uid, need, 0, "兑换商品");
            return raw("data", map("status", "WECHAT_APP_PAY", "result", payment(o)));
        });
        s.route("POST", "order/pay", r -> {
            Map<String, Object> o = order(s, r.userId(), r.param("uni"));
            if (o == null) return err("订单不存在");
            if (num(o.get("paid")) == 1) return err("订单已支付");
            return raw("data", map("status", "WECHAT_APP_PAY", "result", payment(o)));
        });
        // order/list and order/cancel are also MineRoutes' (registered first): the same rules, so either serves
        s.route("GET", "order/list", r -> {
            int type = (int) r.longParam("type", -1);
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> o : s.store.find("order", of(r.userId()))) {
                boolean paid = num(o.get("paid")) == 1, refund = num(o.get("refundStatus")) > 0;
                int st = (int) num(o.get("status"));
                if (switch (type) {
                    case 0 -> !paid;
                    case 1 -> paid && !refund && st == 0;
                    case 2 -> paid && !refund && st == 1;
                    case 3 -> paid && !refund && st >= 2;
                    case -3 -> refund;
                    default -> true;
                }) out.add(0, o);
            }
            return raw("data", page(out, r));
        });
        s.route("POST", "order/cancel", r -> {
            long uid = r.userId();
            Map<String, Object> o = order(s, uid, r.param("id"));
            if (o == null) return err("订单不存在");
            if (num(o.get("paid")) == 1) return err("已支付的订单不能取消");
            s.store.delete("order", x -> x == o);
            if (num(o.get("useIntegral")) > 0) points(s, uid, num(o.get("useIntegral")), 1, "取消兑换退回");
            return StubServer.ok("");
        });
        s.route("GET", "order/detail/{key}", r -> {
            Map<String, Object> o = order(s, r.userId(), r.param("key"));
            return o == null ? err("订单不存在") : raw("data", o);
        });

        // ---- coupons
        s.route("GET", "coupons", r -> {
            Map<String, Object> u = r.user();
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> c : coupons(s)) {
                if (c.get("channel") != null) continue;     // a channel's coupon is handed out by its code only (the mine tab's scan)
                Map<String, Object> v = new LinkedHashMap<>(c);
                v.put("couponTitle", c.get("title"));
                v.put("isUse", u != null && s.store.first("userCoupon", x -> of(((Number) u.get("id")).longValue()).test(x) && same(x.get("couponId"), c.get("id"))) != null);
                out.add(v);
            }
            return raw("data", out);
        });
        s.route("POST", "coupon/receive", r -> {
            long uid = r.userId();
            Map<String, Object> c = coupons(s).stream().filter(x -> same(x.get("id"), r.param("couponId"))).findFirst().orElse(null);
            if (c == null) return err("优惠券不存在");
            if (s.store.first("userCoupon", x -> of(uid).test(x) && same(x.get("couponId"), c.get("id"))) != null) return err("已领取过该优惠券");
            Map<String, Object> uc = new LinkedHashMap<>(c);
            uc.remove("id");
            uc.putAll(map("userId", uid, "couponId", c.get("id"), "couponTitle", c.get("title"), "status", 0, "createTime", now()));
            s.store.insert("userCoupon", uc);
            return StubServer.ok("");
        });

        // the user's coupons (also a MineRoutes route, registered first): userCoupon rows over their coupon, id = userCoupon id
        s.route("GET", "coupons/user/{status}", r -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> uc : s.store.find("userCoupon", of(r.userId()))) {
                if (!same(uc.getOrDefault("status", 0), r.param("status"))) continue;
                Map<String, Object> c = new LinkedHashMap<>();
                coupons(s).stream().filter(x -> same(x.get("id"), uc.get("couponId"))).findFirst().ifPresent(c::putAll);
                c.putAll(uc);
                out.add(c);
            }
            return raw("data", out);
        });

        // ---- shipping addresses
        s.route("GET", "address/list", r -> {
            long uid = r.userId();
            return StubServer.ok(s.store.find("address", of(uid)));
        });
        s.route("POST", "address/edit", r -> {
            long uid = r.userId();
            String phone = r.param("phone", "").trim();
            if (r.param("realName", "").isBlank()) return err("请填写收货人姓名");
            if (!phone.matches("1\\d{10}")) return err("请填写正确的手机号");
            if (r.param("province", "").isBlank() || r.param("detail", "").isBlank()) return err("请填写完整地址");
            boolean dflt = "1".equals(r.param("isDefault")) || s.store.find("address", of(uid)).isEmpty();
            if (dflt) s.store.find("address", of(uid)).forEach(x -> x.put("isDefault", 0));
            s.store.insert("address", map("userId", uid, "realName", r.param("realName"), "phone", phone, "province", r.param("province"),
                    "city", r.param("city", ""), "district", r.param("district", ""), "detail", r.param("detail"), "isDefault", dflt ? 1 : 0));
            return StubServer.ok("");
        });
        s.route("POST", "address/del", r -> {
            long uid = r.userId();
            return s.store.delete("address", x -> of(uid).test(x) && same(x.get("id"), r.param("id"))) == 0 ? err("地址不存在") : StubServer.ok("");
        });
        s.route("POST", "address/default/set", r -> {
            long uid = r.userId();
            Map<String, Object> a = address(s, uid, r.param("id"));
            if (a == null) return err("地址不存在");
            s.store.find("address", of(uid)).forEach(x -> x.put("isDefault", x == a ? 1 : 0));
            return StubServer.ok("");
        });

        // ---- points history
        s.route("GET", "integral/list", r -> {
            long uid = r.userId();
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> l : s.store.find("integralLog", of(uid))) {
                Map<String, Object> v = new LinkedHashMap<>(l);
                v.putIfAbsent("mark", l.get("title"));
                out.add(0, v);
            }
            return raw("data", page(out, r));
        });
    }
}
