/*
 * Reads NPC rows from an SQLite database. List and search queries return open cursors, and getById
 * maps a single row into an Npc through readNpc.
 */
package com.quavavex.terguide.data.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

public class NpcDao {

    private final SQLiteDatabase database;

    public NpcDao(SQLiteDatabase database) {
        this.database = database;
    }

    /**
     * Reads one long and then four strings from the columns after offsetIdx, with SQL NULL
     * becoming null.
     */
    public static com.quavavex.terguide.data.db.model.Npc readNpc(Cursor cursor, int offsetIdx) {
        int index = offsetIdx;

        return new com.quavavex.terguide.data.db.model.Npc(cursor.isNull(++index) ? null : cursor.getLong(index),
                cursor.isNull(++index) ? null : cursor.getString(index),
                cursor.isNull(++index) ? null : cursor.getString(index),
                cursor.isNull(++index) ? null : cursor.getString(index),
                cursor.isNull(++index) ? null : cursor.getString(index));
    }

    public Cursor getAll() {
        return database.rawQuery("SELECT id as _id, * FROM npc", null);
    }

    public Cursor search(String pattern) {
        // The bound pattern is wrapped in %, so it matches any part of the name. A null pattern
        // becomes "%null%" through string concatenation.
        return database.rawQuery("SElECT id as _id, * FROM npc WHERE name LIKE ?", new String[]{"%" + pattern + "%"});
    }

    public com.quavavex.terguide.data.db.model.Npc getById(long id) {
        Cursor cursor = database.rawQuery("SELECT id as _id, * FROM npc WHERE id = " + id, null);
        com.quavavex.terguide.data.db.model.Npc result = null;
        if (cursor.moveToFirst()) {
            result = readNpc(cursor, 0);
        }
        cursor.close();

        return result;
    }
}
