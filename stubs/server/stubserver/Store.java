/* The server stand-in's state: tables of rows (JSON-like maps) with ids, users and their tokens, stored files. */
package stubserver;

import com.google.gson.reflect.TypeToken;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.function.Predicate;

public final class Store {
    private final Map<String, List<Map<String, Object>>> tables = new HashMap<>();
    private final Map<String, Long> tokens = new HashMap<>();
    private final Map<String, byte[]> files = new HashMap<>();
    private long nextId = 1;

    public synchronized List<Map<String, Object>> table(String name) {
        return tables.computeIfAbsent(name, k -> new ArrayList<>());
    }

    /** Adds a row, giving it a new numeric "id" unless it has one; returns the row. */
    public synchronized Map<String, Object> insert(String table, Map<String, Object> row) {
        Map<String, Object> r = new LinkedHashMap<>(row);
        r.putIfAbsent("id", nextId++);
        table(table).add(r);
        return r;
    }

    public synchronized List<Map<String, Object>> find(String table, Predicate<Map<String, Object>> p) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> r : table(table)) if (p.test(r)) out.add(r);
        return out;
    }

    public synchronized Map<String, Object> first(String table, Predicate<Map<String, Object>> p) {
        for (Map<String, Object> r : table(table)) if (p.test(r)) return r;
        return null;
    }

    public Map<String, Object> byId(String table, Object id) {
        String s = String.valueOf(id);
        return first(table, r -> String.valueOf(r.get("id")).equals(s));
    }

    public synchronized int delete(String table, Predicate<Map<String, Object>> p) {
        List<Map<String, Object>> t = table(table);
        int n = t.size();
        t.removeIf(p);
        return n - t.size();
    }

    /** Rows of the given user (column "userId"). */
    public List<Map<String, Object>> mine(String table, long userId) {
        return find(table, r -> r.get("userId") != null && ((Number) r.get("userId")).longValue() == userId);
    }

    /** A new token for the user (a row of table "user"). */
    public synchronized String login(Map<String, Object> user) {
        String t = UUID.randomUUID().toString().replace("-", "");
        tokens.put(t, ((Number) user.get("id")).longValue());
        return t;
    }

    public synchronized void logout(String token) { tokens.remove(token); }

    public synchronized Map<String, Object> userByToken(String token) {
        Long id = tokens.get(token);
        return id == null ? null : byId("user", id);
    }

    /** Keeps an uploaded file; the server serves it at files/{name}. */
    public synchronized String putFile(String suffix, byte[] data) {
        String name = UUID.randomUUID().toString().replace("-", "") + suffix;
        files.put(name, data);
        return name;
    }

    public synchronized byte[] file(String name) { return files.get(name); }

    /** Gson reads every JSON number as a double: whole ones become longs again, so that ids print as 1, not 1.0. */
    @SuppressWarnings("unchecked")
    static Map<String, Object> integral(Map<String, Object> row) {
        row.replaceAll((k, v) -> v instanceof Double d && d == Math.rint(d) && !d.isInfinite() ? (Object) d.longValue()
                : v instanceof Map<?, ?> m ? integral((Map<String, Object>) m) : v);
        return row;
    }

    /** Seed rows from stubs/server/data/<name>.json (a JSON array of objects), once per table. */
    public synchronized List<Map<String, Object>> seed(String table, String file) {
        if (!table(table).isEmpty()) return table(table);
        Path p = Path.of(System.getProperty("stub.data", "stubs/server/data"), file);
        try {
            List<Map<String, Object>> rows = StubServer.GSON.fromJson(Files.readString(p),
                    new TypeToken<List<Map<String, Object>>>() {}.getType());
            for (Map<String, Object> r : rows) insert(table, integral(r));
        } catch (IOException e) {
            throw new IllegalStateException("seed " + p, e);
        }
        return table(table);
    }
}
