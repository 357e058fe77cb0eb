/*
 * Checks the preference layer over an in-memory store. SetPreference and SinglePreference read a
 * value through their adapter's key and parser and write it back on each change. They fall back to
 * defaults when the stored text is empty or cannot be read. A set is stored as comma-joined text.
 * PreferenceManager hands out one cached preference per adapter class, which Preferences also
 * returns, and rejects adapter classes it cannot create.
 */
package com.quavavex.terguide.prefs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import com.quavavex.terguide.TestSupport;
import com.quavavex.terguide.filter.ItemCategory;
import com.quavavex.terguide.filter.ViewMode;
import com.quavavex.terguide.prefs.base.KeyValueStore;
import com.quavavex.terguide.prefs.base.PreferenceManager;
import com.quavavex.terguide.prefs.base.SetAdapter;
import com.quavavex.terguide.prefs.base.SetPreference;
import com.quavavex.terguide.prefs.base.SinglePreference;
import com.quavavex.terguide.prefs.types.ItemSearchAdapter;
import com.quavavex.terguide.prefs.types.ItemTypeSetAdapter;
import com.quavavex.terguide.prefs.types.UnitViewStyleAdapter;

import org.junit.Test;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;

public class PreferenceRulesTest extends TestSupport {
    /**
     * Keeps values in a HashMap so tests can plant and read the raw stored strings directly.
     */
    static class MapStore implements KeyValueStore {
        final Map<String, String> values = new HashMap<>();

        @Override
        public String get(String key) {
            return values.get(key);
        }

        @Override
        public void put(String key, String value) {
            values.put(key, value);
        }
    }

    /**
     * A string adapter whose default set is just x, which makes a fallback to defaults easy to
     * see.
     */
    static class Letters implements SetAdapter<String> {
        public String key() { return "letters"; }
        public String serialize(String c) { return c; }
        public String parse(String str) { return str; }
        public String[] defaultValues() { return new String[]{"x"}; }
    }

    /**
     * Has only a one-argument constructor; the manager refuses this class with
     * IllegalArgumentException.
     */
    static class NoDefaultConstructor extends UnitViewStyleAdapter {
        NoDefaultConstructor(int unused) {}
    }

    @Test
    public void storedValuesReloadAndAnEmptyStringGivesTheDefaults() {
        MapStore store = new MapStore();
        store.put("letters", "a,b");
        assertEquals(new HashSet<>(Arrays.asList("a", "b")), new SetPreference(store, new Letters()).getValues());
        SetPreference emptied = new SetPreference(store, new Letters());
        // Removing both values stores the empty string, and a fresh preference reading that empty
        // string gets the default x, not an empty set.
        emptied.remove("a");
        emptied.remove("b");
        assertEquals("", store.get("letters"));
        assertEquals(new HashSet<>(Arrays.asList("x")), new SetPreference(store, new Letters()).getValues());

        // STALE names no category, so a fresh read drops it and keeps TOOL; after WEAPON is added,
        // the set holds both.
        store.put("m.itemtype.pref", "TOOL,STALE");
        new SetPreference(store, new ItemTypeSetAdapter()).add(ItemCategory.WEAPON);
        assertEquals(new HashSet<>(Arrays.asList(ItemCategory.TOOL, ItemCategory.WEAPON)),
                new SetPreference(store, new ItemTypeSetAdapter()).getValues());

        new SinglePreference(store, new UnitViewStyleAdapter()).set(ViewMode.Grid);
        assertEquals(ViewMode.Grid, new SinglePreference(store, new UnitViewStyleAdapter()).get());
        // Tiles is not a view mode, so the read falls back to List.
        store.put("s.unitviewstyle.pref", "Tiles");
        assertEquals(ViewMode.List, new SinglePreference(store, new UnitViewStyleAdapter()).get());
        // For the search text an empty string is a real value and is returned as is, unlike the
        // empty set above.
        store.put("s.itemsearch.pref", "");
        assertEquals("", new SinglePreference(store, new ItemSearchAdapter()).get());
    }

    @Test
    public void managerGivesOnePreferencePerAdapterClassAndRefusesOthers() {
        PreferenceManager manager = PreferenceManager.getInstance(new MapStore());
        // The manager and the Preferences accessor return the same object, so both share one
        // cached preference per adapter class.
        assertSame(manager.singlePreference(ItemSearchAdapter.class), Preferences.getSingle(ItemSearchAdapter.class));
        assertSame(manager.setPreference(ItemTypeSetAdapter.class), manager.setPreference(ItemTypeSetAdapter.class));
        assertThrows(IllegalArgumentException.class, () -> manager.singlePreference(NoDefaultConstructor.class));
    }
}
