/*
 * Helpers for the shop tests. shopper() creates a user row on the shared test server and signs it
 * in on the phone. call() sends HTTP requests as that user, and order() chains those calls from
 * cart to an unpaid order. address() must run for the shopper before order(), because order()
 * takes the first address in the list. The rest reads rows back from the server's store, waits for
 * toasts or started screens, and finds views by their text.
 */
package com.zenbeza.aiyou.shop;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.google.gson.Gson;
import com.zenbeza.aiyou.Accounts;
import com.zenbeza.aiyou.Waits;
import com.zenbeza.aiyou.helper.UserHelper;
import com.zenbeza.aiyou.util.MMKVUtils;
import java.io.IOException;
import java.util.List;
import java.util.Map;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import org.robolectric.shadows.ShadowToast;
import stubserver.StubServer;

/** What the SHOP tests share: the server stand-in, a signed-in shopper with points, toasts, started screens. */
final class ShopTests {
    private ShopTests() {}

    static StubServer server() { return StubServer.shared(); }

    /** A new shopper (own phone number) with the given points, signed in the way LoginActivity leaves it. */
    static Map<String, Object> shopper(long points) {
        // The phone is "139" plus the microsecond clock modulo 100,000,000, zero-padded to eight
        // digits, so each call gets a different number. For example, nanoTime 123456789012345
        // gives 123456789012 µs, then 56789012, so the number is "13956789012".
        String phone = "139" + String.format("%08d", (System.nanoTime() / 1000) % 100_000_000L);
        Map<String, Object> u = server().store.insert("user", StubServer.map("phone", phone, "password", "secret1",
                "nickname", "shopper", "integral", points, "contestState", 0, "createTime", "2025-01-01 08:00:00"));
        // Local storage is wiped first so nothing from an earlier shopper is left. Then the
        // "isFriest" flag is set, and the session token carries the new row's id.
        MMKVUtils.clearAll();
        MMKVUtils.set("isFriest", true);
        Accounts.signIn(u, "{\"uid\":" + u.get("id") + "}");
        // Toasts are reset so waitToast() only sees ones shown after this sign-in.
        ShadowToast.reset();
        return u;
    }

    /** The shopper's own call to the server (path, JSON body or null for GET), answered as a map. */
    @SuppressWarnings("unchecked")
    static Map<String, Object> call(String path, Object body) {
        // The token is whatever the last shopper() stored, so every call is made as that user.
        Request.Builder b = new Request.Builder().url(server().url() + path).header("Authorization", "Bearer " + UserHelper.Companion.getToken());
        // A null body leaves the builder as a GET; otherwise the body goes out as a JSON POST.
        if (body != null) b.post(RequestBody.create(new Gson().toJson(body), MediaType.get("application/json")));
        try (okhttp3.Response r = new OkHttpClient().newCall(b.build()).execute()) {
            // Gson parses into plain maps and lists with every JSON number as a Double, which is
            // why callers cast to Number and take longValue().
            return new Gson().fromJson(r.body().string(), Map.class);
        } catch (IOException e) {
            // An I/O failure is rethrown unchecked so the test fails right at this call.
            throw new AssertionError(e);
        }
    }

    /** Puts a product's SKU in the cart and checks it out to an unpaid order at the shopper's first address; gives the order id. */
    @SuppressWarnings("unchecked")
    static String order(int productId, String unique, int num) {
        // The order of calls matters: the cart id feeds order/confirm, and its orderKey names the
        // order/create path. Counts and ids are sent as strings.
        Map<String, Object> cart = (Map<String, Object>) call("cart/add", StubServer.map("new", "1", "cartNum", "" + num, "productId", "" + productId, "uniqueId", unique)).get("data");
        String cartId = String.valueOf(((Number) cart.get("cartId")).longValue());
        String key = (String) ((Map<String, Object>) call("order/confirm", StubServer.map("cartId", cartId)).get("data")).get("orderKey");
        // If the shopper has no address, get(0) throws, so address() has to be called first.
        List<Map<String, Object>> addresses = (List<Map<String, Object>>) call("address/list", null).get("data");
        String addressId = String.valueOf(((Number) addresses.get(0).get("id")).longValue());
        Map<String, Object> created = call("order/create/" + key, StubServer.map("addressId", addressId, "couponId", "0", "payType", "weixin"));
        return (String) ((Map<String, Object>) ((Map<String, Object>) created.get("data")).get("result")).get("orderId");
    }

    static Map<String, Object> address(Map<String, Object> user) {
        return server().store.insert("address", StubServer.map("userId", user.get("id"), "realName", "Li Lei", "phone", "13800001111",
                "province", "北京市", "city", "北京市", "district", "海淀区", "detail", "1 Main St", "isDefault", 1));
    }

    static long id(Map<String, Object> row) { return ((Number) row.get("id")).longValue(); }

    static List<Map<String, Object>> rows(String table, Map<String, Object> user) {
        // Rows without a userId are skipped rather than failing the cast.
        return server().store.find(table, r -> r.get("userId") != null && ((Number) r.get("userId")).longValue() == id(user));
    }

    /**
     * Takes a Number or its string form, so "12.50" gives 12.5; any other text throws
     * NumberFormatException.
     */
    static double num(Object o) { return o instanceof Number n ? n.doubleValue() : Double.parseDouble(String.valueOf(o)); }

    static String waitToast() {
        Waits.until(() -> ShadowToast.getTextOfLatestToast() != null);
        return ShadowToast.getTextOfLatestToast();
    }

    static Intent waitStarted(Activity a) {
        Waits.until(() -> shadowOf(a).peekNextStartedActivity() != null);
        // peek only waits; get removes the intent from the queue, so a later call waits for a
        // newer start.
        return shadowOf(a).getNextStartedActivity();
    }

    static String text(View v) { return ((TextView) v).getText().toString(); }

    /** The first view under root showing exactly this text. */
    static View withText(View root, String s) {
        // Searches depth-first, checking a view before its children. contentEquals compares
        // characters only, so styled text matches too. Returns null when nothing matches.
        if (root instanceof TextView t && s.contentEquals(t.getText())) return root;
        if (root instanceof ViewGroup g) {
            for (int i = 0; i < g.getChildCount(); i++) {
                View v = withText(g.getChildAt(i), s);
                if (v != null) return v;
            }
        }
        return null;
    }
}
