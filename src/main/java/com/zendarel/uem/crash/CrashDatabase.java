package com.zendarel.uem.crash;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

/** Local store of crash (909) and device info (102) rows; each call opens and closes it. */
public final class CrashDatabase extends SQLiteOpenHelper {

    private static final String TABLE = "crash";

    CrashDatabase(Context context) {
        super(context, "uem_crash.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE " + TABLE
                + " (id INTEGER PRIMARY KEY AUTOINCREMENT, type INTEGER, data TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    void insert(int type, String data) {
        try {
            ContentValues values = new ContentValues();
            values.put("type", type);
            values.put("data", data);
            getWritableDatabase().insert(TABLE, null, values);
        } finally {
            close();
        }
    }

    /** The rows of a type, oldest first, then the id of the newest when there is any. */
    public List<String> query(int type) {
        List<String> rows = new ArrayList<>();
        try (Cursor c = getWritableDatabase().query(TABLE, new String[]{"id", "data"},
                "type = ?", new String[]{String.valueOf(type)}, null, null, "id")) {
            long last = 0;
            while (c.moveToNext()) {
                last = c.getLong(0);
                rows.add(c.getString(1));
            }
            if (!rows.isEmpty()) {
                rows.add(String.valueOf(last));
            }
        } finally {
            close();
        }
        return rows;
    }

    /** Removes the crash rows up to and including id. */
    public void delete(long id) {
        try {
            getWritableDatabase().delete(TABLE, "type = ? AND id <= ?",
                    new String[]{String.valueOf(CrashAgent.TYPE_CRASH), String.valueOf(id)});
        } finally {
            close();
        }
    }
}
