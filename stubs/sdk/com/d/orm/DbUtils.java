// Stand-in for the com.d.orm database helper: creates a table from the columns its resolver gives, and clears
// tables, over Android's SQLiteDatabase.
package com.d.orm;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.d.orm.helper.ValueMap;

import java.util.Map;

public class DbUtils {

    private final Context context;

    public DbUtils(Context context) {
        this.context = context;
    }

    /**
     * Tells the resolver whether the table exists and, when it does not, creates it with the columns
     * (name to SQL type) the resolver returns.
     */
    public static void upsert(Context context, String db, String table, ExistenceCallback.Resolver resolver) {
        SQLiteDatabase database = context.openOrCreateDatabase(db, Context.MODE_PRIVATE, null);
        try {
            Cursor cursor = database.rawQuery("SELECT 1 FROM sqlite_master WHERE type = 'table' AND name = ?", new String[]{table});
            boolean exists = cursor.moveToFirst();
            cursor.close();
            ValueMap columns = resolver.resolve(db, table, exists);
            if (!exists && columns != null) {
                StringBuilder sql = new StringBuilder("CREATE TABLE \"" + table + "\" (");
                String separator = "";
                for (Map.Entry<String, String> column : columns.entrySet()) {
                    sql.append(separator).append('"').append(column.getKey()).append("\" ").append(column.getValue());
                    separator = ", ";
                }
                database.execSQL(sql.append(')').toString());
            }
        } finally {
            database.close();
        }
    }

    public void clearTable(String db, String table) {
        SQLiteDatabase database = context.openOrCreateDatabase(db, Context.MODE_PRIVATE, null);
        try {
            database.execSQL("DELETE FROM \"" + table + "\"");
        } finally {
            database.close();
        }
    }
}
