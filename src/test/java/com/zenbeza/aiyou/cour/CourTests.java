/*
 * Static helpers shared by the course tests. They create and sign in a new account on a cleared
 * device, count a user's rows in a server table, lay out view trees so that RecyclerViews bind
 * rows, wait for a toast, and send a bare POST to the server as an outside caller would. Every
 * method goes through StubServer.shared(), so all tests in a run see one store.
 */
package com.zenbeza.aiyou.cour;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import com.zenbeza.aiyou.Accounts;
import com.zenbeza.aiyou.Waits;
import com.zenbeza.aiyou.util.MMKVUtils;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;
import org.robolectric.shadows.ShadowToast;
import stubserver.StubServer;

/** What the COUR tests share: the server stand-in, a signed-in user, laying out lists, the last toast. */
final class CourTests {
    /**
     * The constructor is private, so the class is never instantiated.
     */
    private CourTests() {}

    static StubServer server() { return StubServer.shared(); }

    /** A new account with some points, signed in on the device the way logging in leaves it. */
    static Map<String, Object> signIn(int points) {
        // The device store is cleared before "isFriest" is set and before the sign-in writes its
        // own keys.
        MMKVUtils.clearAll();
        MMKVUtils.set("isFriest", true);
        // The phone is "139" followed by nanoTime modulo 100000000, so each call gets a new
        // number. When the remainder has fewer than eight digits, the phone is shorter than 11
        // digits.
        Map<String, Object> u = server().store.insert("user", StubServer.map("phone", "139" + System.nanoTime() % 100000000,
                "nickname", "Tester", "avatar", "", "integral", points, "createTime", "2025-01-01 08:00:00"));
        // The JSON user info repeats the row's id, nickname and points, so the device's cached
        // user matches the server row.
        Accounts.signIn(u, "{\"uid\":" + u.get("id") + ",\"nickname\":\"Tester\",\"integral\":" + points + "}");
        // Toasts are reset so that waitToast only sees toasts raised during the test.
        ShadowToast.reset();
        return u;
    }

    static long uid(Map<String, Object> u) { return ((Number) u.get("id")).longValue(); }

    /** The number of rows of a server table that belong to the user. */
    static int rowCount(String table, Map<String, Object> u, Object courseId) {
        // Both ids are compared as Strings, so an Integer, Long or String userId matches. A null
        // courseId counts all of the user's rows in the table.
        return server().store.find(table, r -> String.valueOf(uid(u)).equals(String.valueOf(r.get("userId")))
                && (courseId == null || String.valueOf(courseId).equals(String.valueOf(r.get("courseId"))))).size();
    }

    /** Measures and lays out a view tree at phone size, so that lists create and bind their rows. */
    static void layout(View root) {
        // The width is exactly 1080, and the height is at most 5000, which leaves room for long
        // lists to create their rows.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.AT_MOST));
        root.layout(0, 0, 1080, root.getMeasuredHeight());
    }

    /** The row at position of a list, after a layout pass. */
    static View row(RecyclerView rv, int position) {
        layout(rv.getRootView());
        // The view holder is null for a position that no laid-out row holds, and that case fails
        // with the adapter's item count.
        RecyclerView.ViewHolder h = rv.findViewHolderForAdapterPosition(position);
        if (h == null) throw new AssertionError("no row " + position + " of " + rv.getAdapter().getItemCount());
        return h.itemView;
    }

    static String waitToast() {
        // This returns the latest toast, which may be one raised before the call.
        Waits.until(() -> ShadowToast.getTextOfLatestToast() != null);
        return ShadowToast.getTextOfLatestToast();
    }

    /** A POST to the server stand-in, as an outside party (the payment provider) makes it. */
    static void post(String path) throws IOException {
        // The empty body is sent by opening and closing the output stream. Any status other than
        // 200 throws with the path and code.
        HttpURLConnection c = (HttpURLConnection) new URL(server().url() + path).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.getOutputStream().close();
        if (c.getResponseCode() != 200) throw new IOException(path + ": " + c.getResponseCode());
        c.getInputStream().close();
    }
}
