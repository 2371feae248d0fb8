/*
 * Static helpers for the MINE tests over the shared StubServer. login inserts a user row and signs
 * it in through Accounts with a JSON profile built from that row. add and rows write and read
 * store tables, and the rest read RecyclerView sizes, TextView text and the next started intent.
 */
package com.zenbeza.aiyou.mine;

import static stubserver.StubServer.map;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.google.gson.Gson;
import com.zenbeza.aiyou.Accounts;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;
import org.robolectric.Shadows;
import stubserver.StubServer;

/** Test helpers of the MINE tests: a signed-in user as the login screen leaves it, store rows, list sizes. */
final class Mine {
    /**
     * Each login takes the next number, so phone numbers stay unique across all tests in the JVM;
     * the first login gets the suffix 1001.
     */
    private static final AtomicInteger PHONES = new AtomicInteger(1000);

    private Mine() {}

    static StubServer server() { return StubServer.shared(); }

    /** A new user, signed in the way LoginActivity signs in: token and record saved, profile cached. */
    static Map<String, Object> login(String nickname) {
        Map<String, Object> u = server().store.insert("user", map("phone", "1380000" + PHONES.incrementAndGet(),
                "password", "secret1", "nickname", nickname, "integral", 0.0, "createTime", "2026-01-01 10:00:00"));
        // The cached profile uses the row's generated id as uid and the same nickname and creation
        // time, so the app and the store agree on who is signed in.
        Accounts.signIn(u, new Gson().toJson(map("uid", id(u), "phone", u.get("phone"), "nickname", nickname,
                "integral", 0.0, "contestState", 1, "createTime", u.get("createTime"))));
        return u;
    }

    /**
     * Whatever Number type the store returns for the id is narrowed to int.
     */
    static int id(Map<String, Object> row) { return ((Number) row.get("id")).intValue(); }

    static Map<String, Object> add(String table, Object... kv) { return server().store.insert(table, map(kv)); }

    /** The rows of a table that belong to the user. */
    static java.util.List<Map<String, Object>> rows(String table, Map<String, Object> u) {
        // Ids are compared as strings, so an Integer userId still matches a Long id.
        return server().store.find(table, r -> String.valueOf(u.get("id")).equals(String.valueOf(r.get("userId"))));
    }

    /**
     * A list with no adapter yet counts as empty instead of throwing.
     */
    static int count(RecyclerView rv) { return rv.getAdapter() == null ? 0 : rv.getAdapter().getItemCount(); }

    static String text(View v) { return ((TextView) v).getText().toString(); }

    /**
     * getNextStartedActivity removes the intent it returns, so a second call gives the following
     * start, or null.
     */
    static Intent next(Activity a) { return Shadows.shadowOf(a).getNextStartedActivity(); }

    static String now() { return java.time.LocalDateTime.now().format(java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")); }
}
