/*
 * Checks the item DAO's search against the bundled data. Each call runs the query through the
 * DatabaseManager singleton, reads each row's name with ItemDao.readItem from column offset 0, and
 * compares the names in order. The expected lists show that categories are OR-ed together and the
 * name pattern is AND-ed after them. They also show that lowercase input matches capitalized names
 * anywhere in the name, and that rows come back in name order.
 */
package com.quavavex.terguide.data.dao;

import static org.junit.Assert.assertEquals;

import android.database.Cursor;

import com.quavavex.terguide.TestSupport;
import com.quavavex.terguide.data.db.DatabaseManager;
import com.quavavex.terguide.filter.ItemCategory;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.EnumSet;
import java.util.List;
import java.util.Set;

public class ItemDaoTest extends TestSupport {
    /**
     * Drains the cursor and closes it, so no call leaves a cursor open; the list keeps the query's
     * row order.
     */
    static List<String> search(Set<ItemCategory> categories, String pattern) {
        Cursor cursor = DatabaseManager.getInstance(RuntimeEnvironment.getApplication()).getItemDao()
                .search(categories, pattern);
        List<String> names = new ArrayList<>();
        while (cursor.moveToNext()) {
            names.add(ItemDao.readItem(cursor, 0).getName());
        }
        cursor.close();
        return names;
    }

    @Test
    public void searchJoinsThePatternWithAndAfterTheOrGroup() {
        Set<ItemCategory> toolsAndWeapons = EnumSet.of(ItemCategory.TOOL, ItemCategory.WEAPON);
        assertEquals(Arrays.asList("Copper Pickaxe", "Thorn Bow"), search(toolsAndWeapons, ""));
        assertEquals(Arrays.asList("Thorn Bow"), search(toolsAndWeapons, "bow"));
        assertEquals(Arrays.asList("Copper Bar", "Copper Ore", "Copper Pickaxe"),
                search(EnumSet.noneOf(ItemCategory.class), "copp"));
        // No categories and an empty pattern add no condition, so all 12 bundled items come back.
        assertEquals(12, search(EnumSet.noneOf(ItemCategory.class), "").size());
        // The quote-containing pattern does not narrow the consumables, so both of them are
        // returned.
        assertEquals(Arrays.asList("Glow Moss", "Healing Draught"),
                search(EnumSet.of(ItemCategory.CONSUMABLE), "\"x"));
    }
}
