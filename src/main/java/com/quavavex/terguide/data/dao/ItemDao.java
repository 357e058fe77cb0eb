/*
 * Reads item rows from an SQLite database. search builds a query string from a set of item
 * categories and a name pattern and returns an open cursor sorted by name. getById and getByName
 * map one row into an Item through readItem.
 */
package com.quavavex.terguide.data.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.quavavex.terguide.filter.ItemCategory;

import java.util.Set;

public class ItemDao {

    private final SQLiteDatabase database;

    public ItemDao(SQLiteDatabase database) {
        this.database = database;
    }

    /**
     * Starting after offsetIdx, reads one long and then six strings, with SQL NULL becoming null.
     */
    public static com.quavavex.terguide.data.db.model.Item readItem(Cursor cursor, int offsetIdx) {
        int index = offsetIdx;

        return new com.quavavex.terguide.data.db.model.Item(cursor.isNull(++index) ? null : cursor.getLong(index),
                cursor.isNull(++index) ? null : cursor.getString(index),
                cursor.isNull(++index) ? null : cursor.getString(index),
                cursor.isNull(++index) ? null : cursor.getString(index),
                cursor.isNull(++index) ? null : cursor.getString(index),
                cursor.isNull(++index) ? null : cursor.getString(index),
                cursor.isNull(++index) ? null : cursor.getString(index));
    }

    public Cursor search(Set<ItemCategory> categories, String pattern) {
        StringBuilder builder = new StringBuilder("SELECT id as _id, * FROM item");
        // Each category adds its own condition on the type column, joined by OR inside one
        // parenthesised group; categories A and B yield " WHERE (condA OR condB) ". An empty set
        // adds no filter, and a null set throws here.
        if (!categories.isEmpty()) {
            builder.append(" WHERE (");
            boolean first = true;
            for (ItemCategory category : categories) {
                if (first) {
                    builder.append(category.buildCondition("type"));
                } else {
                    builder.append(" OR ").append(category.buildCondition("type"));
                }
                first = false;
            }
            builder.append(") ");
        }

        // An empty pattern, or one holding %, ' or ", is dropped rather than escaped, so only the
        // category filter remains.
        if (!pattern.isEmpty() && !pattern.contains("%") && !pattern.contains("'") && !pattern.contains("\"")) {
            // Whether a category clause was written decides between AND and WHERE. With no
            // categories and pattern "axe", the query ends in WHERE name LIKE "%axe%" ORDER BY
            // name.
            if (builder.toString().contains(" WHERE ")) {
                builder.append(" AND name LIKE \"%").append(pattern).append("%\"");
            } else {
                builder.append(" WHERE name LIKE \"%").append(pattern).append("%\"");
            }
        }

        builder.append(" ORDER BY name");

        System.out.println("Search with query " + builder.toString());
        return database.rawQuery(builder.toString(), null);
    }

    public com.quavavex.terguide.data.db.model.Item getById(long id) {
        Cursor cursor = database.rawQuery("SELECT id as _id, * FROM item WHERE id = " + id, null);
        com.quavavex.terguide.data.db.model.Item result = null;
        if (cursor.moveToFirst()) {
            result = readItem(cursor, 0);
        }
        cursor.close();

        return result;
    }

    public com.quavavex.terguide.data.db.model.Item getByName(String name) {
        // String.valueOf turns a null name into the text "null". If several items share a name,
        // only the first returned row is read.
        Cursor cursor = database.rawQuery("SELECT id as _id, * FROM item WHERE name = ?", new String[]{String.valueOf(name)});
        com.quavavex.terguide.data.db.model.Item result = null;
        if (cursor.moveToFirst()) {
            result = readItem(cursor, 0);
        }
        cursor.close();

        return result;
    }
}
