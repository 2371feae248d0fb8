// Stand-in for SQLCipher for Android's net.sqlcipher.database.SQLiteException (see SQLiteDatabase here).
package net.sqlcipher.database;

public class SQLiteException extends android.database.SQLException {
    public SQLiteException() {
    }

    public SQLiteException(String error) {
        super(error);
    }
}
