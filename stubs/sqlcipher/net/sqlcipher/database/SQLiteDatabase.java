// Stand-in for SQLCipher for Android's net.sqlcipher.database.SQLiteDatabase. The Central artifact
// (net.zetetic:android-database-sqlcipher) needs its native libsqlcipher.so, which does not load on a plain
// JVM/Robolectric; this one wraps the platform SQLite database. The password is accepted and NOT applied:
// files are plain SQLite (no encryption), and SQLCipher-only SQL (ATTACH ... KEY, sqlcipher_export) fails.
package net.sqlcipher.database;

public class SQLiteDatabase {
    public static final int OPEN_READWRITE = android.database.sqlite.SQLiteDatabase.OPEN_READWRITE;

    /** Factory for cursors; accepted for the API's sake and not used. */
    public interface CursorFactory {
    }

    private final android.database.sqlite.SQLiteDatabase db;

    /** Wraps an open platform database (used by the OrmLite helper stand-in). */
    public SQLiteDatabase(android.database.sqlite.SQLiteDatabase db) {
        this.db = db;
    }

    /** The wrapped platform database. */
    public android.database.sqlite.SQLiteDatabase getPlatformDatabase() {
        return db;
    }

    public static SQLiteDatabase openDatabase(String path, String password, CursorFactory factory, int flags) {
        try {
            return new SQLiteDatabase(android.database.sqlite.SQLiteDatabase.openDatabase(path, null, flags));
        } catch (android.database.sqlite.SQLiteException e) {
            throw new SQLiteException(e.getMessage());
        }
    }

    public void rawExecSQL(String sql) {
        try {
            android.database.Cursor c = db.rawQuery(sql, null);
            c.getCount(); // runs the statement
            c.close();
        } catch (android.database.sqlite.SQLiteException e) {
            throw new SQLiteException(e.getMessage());
        }
    }

    public int getVersion() {
        return db.getVersion();
    }

    public void setVersion(int version) {
        db.setVersion(version);
    }

    public void close() {
        db.close();
    }
}
