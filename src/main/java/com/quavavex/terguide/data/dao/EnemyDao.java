/*
 * Reads enemy rows from an SQLite database. Two queries hand back open cursors over the enemy
 * table, and getById turns one row into an Enemy through the shared readEnemy column mapper.
 */
package com.quavavex.terguide.data.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

public class EnemyDao {

    private final SQLiteDatabase database;

    public EnemyDao(SQLiteDatabase database) {
        this.database = database;
    }

    /**
     * Reads the columns after offsetIdx in order, one long and then seven strings, with SQL NULL
     * becoming null. With offset 0 on a cursor from this class, column 0 (_id) is skipped and
     * reading starts at the table's first column.
     */
    public static com.quavavex.terguide.data.db.model.Enemy readEnemy(Cursor cursor, int offsetIdx) {
        int index = offsetIdx;

        return new com.quavavex.terguide.data.db.model.Enemy(cursor.isNull(++index) ? null : cursor.getLong(index),
                cursor.isNull(++index) ? null : cursor.getString(index),
                cursor.isNull(++index) ? null : cursor.getString(index),
                cursor.isNull(++index) ? null : cursor.getString(index),
                cursor.isNull(++index) ? null : cursor.getString(index),
                cursor.isNull(++index) ? null : cursor.getString(index),
                cursor.isNull(++index) ? null : cursor.getString(index),
                cursor.isNull(++index) ? null : cursor.getString(index));
    }

    public Cursor getAll() {
        // Aliasing id to _id adds the column name Android's CursorAdapter requires in front of the
        // table's own columns. The caller must close the cursor.
        return database.rawQuery("SELECT id as _id, * FROM enemy", null);
    }

    public Cursor search(String pattern) {
        // The pattern is bound as an argument and wrapped in %, so it matches anywhere in the
        // name.
        return database.rawQuery("SElECT id as _id, * FROM enemy WHERE name LIKE ?", new String[]{"%" + pattern + "%"});
    }

    public com.quavavex.terguide.data.db.model.Enemy getById(long id) {
        Cursor cursor = database.rawQuery("SELECT id as _id, * FROM enemy WHERE id = " + id, null);
        com.quavavex.terguide.data.db.model.Enemy result = null;
        if (cursor.moveToFirst()) {
            // The Enemy is built before the cursor is closed below. When no row matches, the
            // result stays null.
            result = readEnemy(cursor, 0);
        }
        cursor.close();

        return result;
    }
}
