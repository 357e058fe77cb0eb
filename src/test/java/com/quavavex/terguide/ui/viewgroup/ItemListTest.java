/*
 * Exercises the items page: the grid backed by a cursor adapter, its alphabet section index, the
 * search box and the filter dialog. The tests check both what the grid holds and what is saved to
 * the app's shared preferences file. store plants a preference before start so the page reads it
 * at launch, and stored reads back what the page wrote. ALL_ITEMS is the bundled data in name
 * order and serves as the expected full list here and in the other page tests.
 */
package com.quavavex.terguide.ui.viewgroup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.database.DataSetObserver;
import android.view.View;
import android.widget.CheckBox;
import android.widget.SectionIndexer;

import com.quavavex.terguide.R;
import com.quavavex.terguide.TestSupport;
import com.quavavex.terguide.ui.viewgroup.cell.item.ItemGridCell;
import com.quavavex.terguide.ui.viewgroup.cell.item.ItemListCell;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.List;

public class ItemListTest extends TestSupport {
    static final List<String> ALL_ITEMS = Arrays.asList("Copper Bar", "Copper Ore", "Copper Pickaxe",
            "Glow Moss", "Healing Draught", "Iron Helmet", "Lever Switch", "Oak Plank", "Oak Wall",
            "Smelting Oven", "Thorn Bow", "Work Table");
    /**
     * One filter checkbox per category, nine in all.
     */
    static final int[] BOXES = {R.id.cb_filter_tool, R.id.cb_filter_wearable, R.id.cb_filter_weapon,
            R.id.cb_filter_material, R.id.cb_filter_consumable, R.id.cb_filter_furniture, R.id.cb_filter_block,
            R.id.cb_filter_mechanism, R.id.cb_filter_other};

    static String stored(String key) {
        return RuntimeEnvironment.getApplication().getSharedPreferences("bf-setting8", Context.MODE_PRIVATE)
                .getString(key, null);
    }

    static void store(String key, String value) {
        // commit writes synchronously, so the value is in place before the activity starts.
        RuntimeEnvironment.getApplication().getSharedPreferences("bf-setting8", Context.MODE_PRIVATE).edit()
                .putString(key, value).commit();
    }

    /** Every name the list's adapter holds, not only the cells on screen. */
    List<String> allNames() {
        // Walks the adapter's count instead of the grid's child views, so rows off screen are
        // included; column 2 of each cursor row holds the name.
        List<String> names = new java.util.ArrayList<>();
        for (int i = 0; i < grid().getCount(); i++) {
            names.add(((android.database.Cursor) grid().getItemAtPosition(i)).getString(2));
        }
        return names;
    }

    View openFilter() {
        activity.findViewById(R.id.filter).performClick();
        idle();
        // The dialog is found by its tag once the click has been processed.
        return ((FilterDialogFragment) activity.getSupportFragmentManager().findFragmentByTag("filter")).getView();
    }

    @Test
    public void itemsPageListsEveryItemInNameOrderWithListCells() {
        start();
        assertEquals(ALL_ITEMS, allNames());
        assertTrue(grid().getChildAt(0) instanceof ItemListCell);
        assertEquals(1, grid().getNumColumns());
        assertEquals(Arrays.asList("Copper Bar", "Crafting Material", "Smelted from copper ore."),
                texts(grid().getChildAt(0)));
        // names covers only the cells on screen, which are the first rows of the full list.
        assertEquals(ALL_ITEMS.subList(0, grid().getChildCount()), names());
    }

    @Test
    public void gridStyleShowsGridCellsWithIconAndName() {
        // Grid is planted before start so the page is built in grid style from the outset.
        store("s.unitviewstyle.pref", "Grid");
        start();
        assertTrue(grid().getChildAt(0) instanceof ItemGridCell);
        assertTrue(grid().getNumColumns() > 1);
        assertEquals(Arrays.asList("Copper Bar"), texts(grid().getChildAt(0)));
    }

    @Test
    public void alphabetSectionsLeadToTheFirstItemOfALetter() {
        start();
        SectionIndexer indexer = (SectionIndexer) grid().getAdapter();
        // There are 27 sections, a leading blank and then A to Z, so a letter's index in the
        // prefix string is its section number.
        assertEquals(27, indexer.getSections().length);
        assertEquals(" ", indexer.getSections()[0]);
        // G leads to Glow Moss and O to Oak Plank, the first item of each letter.
        assertEquals(ALL_ITEMS.indexOf("Glow Moss"), indexer.getPositionForSection(" ABCDEFG".indexOf('G')));
        assertEquals(ALL_ITEMS.indexOf("Oak Plank"), indexer.getPositionForSection(" ABCDEFGHIJKLMNO".indexOf('O')));
    }

    @Test
    public void searchRequeriesByNameStoresTheTextAndANewItemsPageStartsWithIt() {
        start();
        search("oak");
        assertEquals(Arrays.asList("Oak Plank", "Oak Wall"), allNames());
        assertEquals("oak", stored("s.itemsearch.pref"));

        // Leaving for the NPC page and coming back builds a new items page, which restores the
        // saved text and its query.
        openPage(1);
        openPage(0);
        assertEquals("oak", text(activity.findViewById(R.id.toolbar_container), R.id.search));
        assertEquals(Arrays.asList("Oak Plank", "Oak Wall"), allNames());

        // A pattern the code can't splice into its SQL is dropped.
        search("o'a%");
        assertEquals(ALL_ITEMS, allNames());
    }

    @Test
    public void filterDialogStoresEachToggleAndRequeriesAtOnce() {
        // Only weapons are selected at start, so the list holds just Thorn Bow and only the weapon
        // box is ticked.
        store("m.itemtype.pref", "WEAPON");
        start();
        assertEquals(Arrays.asList("Thorn Bow"), allNames());
        View dialog = openFilter();
        for (int box : BOXES) {
            assertEquals(box == R.id.cb_filter_weapon, ((CheckBox) dialog.findViewById(box)).isChecked());
        }

        // Each click saves the new set and requeries at once; the order of names in the stored
        // text is not fixed.
        dialog.findViewById(R.id.cb_filter_tool).performClick();
        assertEquals(Arrays.asList("Copper Pickaxe", "Thorn Bow"), allNames());
        assertTrue(Arrays.asList("TOOL,WEAPON", "WEAPON,TOOL").contains(stored("m.itemtype.pref")));

        dialog.findViewById(R.id.cb_filter_tool).performClick();
        dialog.findViewById(R.id.cb_filter_weapon).performClick();
        dialog.findViewById(R.id.cb_filter_other).performClick();
        // With only OTHER ticked, Smelting Oven is the one match.
        assertEquals(Arrays.asList("Smelting Oven"), allNames());

        // An empty selection shows every item.
        dialog.findViewById(R.id.cb_filter_other).performClick();
        assertEquals("", stored("m.itemtype.pref"));
        assertEquals(ALL_ITEMS, allNames());
    }

    @Test
    public void setAllChecksEveryBoxAndRequeriesOnceThenDoneCloses() {
        start();
        View dialog = openFilter();
        final int[] changes = {0};
        // Counts the adapter's change notices to prove that set all causes one requery, not one
        // per box.
        grid().getAdapter().registerDataSetObserver(new DataSetObserver() {
            @Override
            public void onChanged() {
                changes[0]++;
            }
        });
        dialog.findViewById(R.id.btn_set_all).performClick();
        for (int box : BOXES) {
            assertTrue(((CheckBox) dialog.findViewById(box)).isChecked());
        }
        assertEquals(1, changes[0]);
        // All nine categories are stored, and selecting all of them still yields every item.
        assertEquals(9, stored("m.itemtype.pref").split(",").length);
        assertEquals(ALL_ITEMS, allNames());

        dialog.findViewById(R.id.btn_filter_done).performClick();
        idle();
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("filter"));
    }

    @Test
    public void tappingACellOpensThatItemsDetailOnTheBackStack() {
        start();
        tapCell(2);
        ItemDetailFragment detail = (ItemDetailFragment) activity.getCurrentFragment();
        // Position 2 is Copper Pickaxe, whose id in this data is 3, passed as the item-id
        // argument.
        assertEquals(3L, detail.getArguments().getLong("item-id"));
        assertEquals(1, activity.getSupportFragmentManager().getBackStackEntryCount());
    }
}
