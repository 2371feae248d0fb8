// Stand-in for the SQLCipher flavour of OrmLite's OrmLiteSqliteOpenHelper (constructor with a password,
// net.sqlcipher SQLiteDatabase in onCreate/onUpgrade, getWritableDatabase(password)); Central's ormlite-android
// only has the plain-SQLite helper with other signatures. This class takes the place of the one in
// ormlite-android (same name) and runs on the platform SQLite through ormlite-android's AndroidConnectionSource
// and the net.sqlcipher.database stand-in (stubs/sqlcipher): the password is not applied.
package com.j256.ormlite.android.apptools;

import android.content.Context;
import com.j256.ormlite.android.AndroidConnectionSource;
import com.j256.ormlite.android.AndroidDatabaseConnection;
import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.dao.DaoManager;
import com.j256.ormlite.support.ConnectionSource;
import com.j256.ormlite.support.DatabaseConnection;
import java.sql.SQLException;
import net.sqlcipher.database.SQLiteDatabase;

/**
 * Unlike the library's helper, which extends SQLiteOpenHelper, this class extends nothing, so it
 * cannot be passed where a SQLiteOpenHelper is expected; the platform helper is held privately in
 * helper instead.
 */
public abstract class OrmLiteSqliteOpenHelper {
    protected AndroidConnectionSource connectionSource;
    private final Helper helper;
    private final String password;

    public OrmLiteSqliteOpenHelper(Context context, String databaseName, SQLiteDatabase.CursorFactory factory,
            int databaseVersion, String password) {
        this.password = password;
        this.helper = new Helper(context, databaseName, databaseVersion);
        this.connectionSource = new AndroidConnectionSource(helper);
    }

    /** Called when the database is first created; create the tables here. */
    public abstract void onCreate(SQLiteDatabase database, ConnectionSource connectionSource);

    /** Called when the stored version is lower than the one given to the constructor. */
    public abstract void onUpgrade(SQLiteDatabase database, ConnectionSource connectionSource, int oldVersion,
            int newVersion);

    public ConnectionSource getConnectionSource() {
        return connectionSource;
    }

    /** Opens (creating or upgrading as needed) the database for writing. */
    public synchronized SQLiteDatabase getWritableDatabase(String password) {
        return new SQLiteDatabase(helper.open(true));
    }

    public synchronized SQLiteDatabase getReadableDatabase(String password) {
        return new SQLiteDatabase(helper.open(false));
    }

    public <D extends Dao<T, ?>, T> D getDao(Class<T> clazz) throws SQLException {
        return DaoManager.createDao(getConnectionSource(), clazz);
    }

    public void close() {
        connectionSource.close();
        helper.close();
    }

    /** Platform helper; the connection source opens the database through the overridable getWritableDatabase(String). */
    private final class Helper extends android.database.sqlite.SQLiteOpenHelper {
        Helper(Context context, String name, int version) {
            // The CursorFactory given to the outer constructor is dropped here and null goes to
            // the platform helper, whereas the library's helper passes its factory on to the
            // SQLiteOpenHelper constructor.
            super(context, name, null, version);
        }

        android.database.sqlite.SQLiteDatabase open(boolean writable) {
            return writable ? super.getWritableDatabase() : super.getReadableDatabase();
        }

        @Override
        public android.database.sqlite.SQLiteDatabase getWritableDatabase() {
            SQLiteDatabase db = OrmLiteSqliteOpenHelper.this.getWritableDatabase(password);
            if (db == null) throw new android.database.sqlite.SQLiteException("database could not be opened");
            return db.getPlatformDatabase();
        }

        @Override
        public void onCreate(android.database.sqlite.SQLiteDatabase db) {
            DatabaseConnection conn = pin(db);
            try {
                OrmLiteSqliteOpenHelper.this.onCreate(new SQLiteDatabase(db), connectionSource);
            } finally {
                unpin(conn);
            }
        }

        @Override
        public void onUpgrade(android.database.sqlite.SQLiteDatabase db, int oldVersion, int newVersion) {
            DatabaseConnection conn = pin(db);
            try {
                OrmLiteSqliteOpenHelper.this.onUpgrade(new SQLiteDatabase(db), connectionSource, oldVersion, newVersion);
            } finally {
                unpin(conn);
            }
        }

        /** While the platform helper is still opening, DAOs must use this db, not open it again (recursion). */
        private DatabaseConnection pin(android.database.sqlite.SQLiteDatabase db) {
            DatabaseConnection conn = new AndroidDatabaseConnection(db, true);
            try {
                connectionSource.saveSpecialConnection(conn);
            } catch (SQLException e) {
                throw new IllegalStateException("Could not save special connection", e);
            }
            return conn;
        }

        private void unpin(DatabaseConnection conn) {
            connectionSource.clearSpecialConnection(conn);
        }
    }
}
