/*
 * Drives the detail screens through the running activity from TestSupport. Tapping a list cell or
 * pushing ItemDetailFragment shows a fragment whose view is read back as texts, a stats table and
 * crafting cards. The helpers find these parts by view id inside the current fragment, and they
 * take the cards as the wrapper's children after its first six. Tests cover item, NPC and enemy
 * details, moving between items through ingredient rows and the back button, and the mail chooser
 * for reporting bad data. They also cover rows with broken JSON, where only the unreadable parts
 * are left out.
 */
package com.quavavex.terguide.ui.viewgroup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.quavavex.terguide.R;
import com.quavavex.terguide.TestSupport;
import com.quavavex.terguide.data.db.DatabaseHelper;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.List;

public class DetailTest extends TestSupport {
    /**
     * This always reads the current fragment, so after any navigation it returns the newly shown
     * screen.
     */
    View detail() {
        return activity.getCurrentFragment().getView();
    }

    ViewGroup stats() {
        return (ViewGroup) detail().findViewById(R.id.item_stats);
    }

    /** The crafting cards follow the six views of the detail layout. */
    View card(int index) {
        return ((ViewGroup) detail().findViewById(R.id.wrapper)).getChildAt(6 + index);
    }

    int cardCount() {
        // Gives zero for an item without a recipe, since only cards follow the six fixed views.
        return ((ViewGroup) detail().findViewById(R.id.wrapper)).getChildCount() - 6;
    }

    String title() {
        // The toolbar title shows the name of what is open.
        return text(activity.findViewById(R.id.toolbar_container), R.id.title);
    }

    @Test
    public void itemDetailShowsFieldsStatsAndCraftingCards() throws Exception {
        start();
        tapCell(ItemListTest.ALL_ITEMS.indexOf("Copper Pickaxe"));
        assertEquals(Arrays.asList("Copper Pickaxe", "Tool", "Digs through soft blocks."),
                texts(detail()).subList(0, 3));
        assertEquals("Copper Pickaxe", title());
        // Waiting for the icon lets the asynchronous image load finish before the later checks
        // run.
        waitForImage((ImageView) detail().findViewById(R.id.item_icon));
        // There are four stat rows: row 0 is damage, and row 2 is the sell price, split into
        // silver and copper text.
        assertEquals(4, stats().getChildCount());
        assertEquals(Arrays.asList("Damage", "4"), texts(stats().getChildAt(0)));
        assertEquals(Arrays.asList("Sell", "1 silver, 20 copper"), texts(stats().getChildAt(2)));

        assertEquals(1, cardCount());
        View card = card(0);
        assertEquals("Work Table", text(card, R.id.station_name));
        assertEquals(View.VISIBLE, card.findViewById(R.id.station_icon).getVisibility());
        assertEquals("Copper Pickaxe", text(card, R.id.item_result_name));
        // Amounts are shown with an x prefix.
        assertEquals("x 1", text(card, R.id.item_result_amount));
        ViewGroup ingredients = (ViewGroup) card.findViewById(R.id.ingredients);
        assertEquals(Arrays.asList("Copper Bar", "x 9"), texts(ingredients.getChildAt(0)));
        assertEquals(Arrays.asList("Oak Plank", "x 3"), texts(ingredients.getChildAt(1)));
    }

    @Test
    public void ingredientRowOpensItsDetailAndBackReturns() {
        start();
        tapCell(ItemListTest.ALL_ITEMS.indexOf("Copper Pickaxe"));
        ((ViewGroup) card(0).findViewById(R.id.ingredients)).getChildAt(0).performClick();
        // Clicking the first ingredient, Copper Bar, pushes its detail on top, which leaves two
        // back stack entries.
        idle();
        assertEquals("Copper Bar", title());
        assertEquals("Smelting Oven", text(card(0), R.id.station_name));
        assertEquals(2, activity.getSupportFragmentManager().getBackStackEntryCount());

        // Back pops one entry and restores the pickaxe's detail.
        activity.findViewById(R.id.back).performClick();
        idle();
        assertEquals("Copper Pickaxe", title());
        assertEquals("Copper Pickaxe", text(detail(), R.id.item_name));
    }

    @Test
    public void incorrectDataButtonStartsAMailChooser() {
        start();
        tapCell(ItemListTest.ALL_ITEMS.indexOf("Copper Bar"));
        detail().findViewById(R.id.email_incorrect).performClick();
        // The button starts a chooser that wraps a send intent whose subject ends with the item's
        // name.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, mail.getAction());
        assertEquals("[BFGuide2] Incorrect data Copper Bar", mail.getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals(Arrays.asList("feedback@guide.example"), Arrays.asList(mail.getStringArrayExtra(Intent.EXTRA_CC)));
    }

    /**
     * Shared flow for the NPC and enemy pages. It checks the full list and that the item filter
     * button is hidden there, narrows the list to one name by searching, and restores the full
     * list with an empty search. It then opens the single result and checks its first three texts,
     * a non-empty stats table and the icon.
     */
    void checkPageSearchAndDetail(int page, List<String> all, String query, String found, List<String> shown)
            throws Exception {
        start();
        openPage(page);
        assertEquals(all, names());
        assertEquals(View.GONE, activity.findViewById(R.id.filter).getVisibility());
        search(query);
        assertEquals(Arrays.asList(found), names());
        search("");
        assertEquals(all, names());
        // Searches again so that cell 0 is the found entry when it is tapped.
        search(query);
        tapCell(0);
        assertEquals(shown, texts(detail()).subList(0, 3));
        assertTrue(stats().getChildCount() > 0);
        waitForImage((ImageView) detail().findViewById(R.id.item_icon));
    }

    @Test
    public void npcPageListsSearchesAndOpensADetail() throws Exception {
        checkPageSearchAndDetail(1, Arrays.asList("Alchemist Vela", "Guard Bram", "Trader Osk"), "bram",
                "Guard Bram", Arrays.asList("Guard Bram", "Town NPC", "Keeps watch over the town gate."));
        // Row 2 of an NPC's stats is also the sell price.
        assertEquals(Arrays.asList("Sell", "5 silver"), texts(stats().getChildAt(2)));
    }

    @Test
    public void enemyPageListsSearchesAndOpensADetail() throws Exception {
        checkPageSearchAndDetail(2, Arrays.asList("Bog Slime", "Cave Bat", "Ember Wisp"), "bat",
                "Cave Bat", Arrays.asList("Cave Bat", "Caverns", "Flying"));
    }

    @Test
    public void missingOrBrokenDataLeavesOnlyThatPartOut() {
        // Inserts item 40 into the database the screens read. Its stats JSON is unterminated, and
        // its recipe names an unknown station, a result with no name and a first ingredient that
        // does not exist.
        DatabaseHelper.getInstance(RuntimeEnvironment.getApplication()).getDatabase().execSQL(
                "INSERT INTO item VALUES (40, 'Odd Relic', 'Key', 'Broken data.', '', '{\"Sell\": [', "
                        + "'[{\"stations\":[\"Nowhere\"],\"result\":[{\"amount\":2}],\"ingredient\":"
                        + "[{\"name\":\"Lost Thing\",\"amount\":1},{\"name\":\"Oak Plank\",\"amount\":5}]}]')");
        start();
        activity.pushFragment(ItemDetailFragment.newInstance(40));
        idle();
        assertEquals("Odd Relic", title());
        // Unparseable stats leave the table empty while the rest of the screen still shows.
        assertEquals(0, stats().getChildCount());
        assertEquals("Nowhere", text(card(0), R.id.station_name));
        // An unknown station keeps its name but hides its icon.
        assertEquals(View.GONE, card(0).findViewById(R.id.station_icon).getVisibility());
        assertEquals("x 2", text(card(0), R.id.item_result_amount));
        ViewGroup ingredients = (ViewGroup) card(0).findViewById(R.id.ingredients);
        // The missing ingredient drops out, leaving only Oak Plank with its amount.
        assertEquals(Arrays.asList("Oak Plank", "x 5"), texts(ingredients));

        // Oak Wall has no stats, Copper Ore no recipe.
        activity.pushFragment(ItemDetailFragment.newInstance(12));
        idle();
        assertEquals(0, stats().getChildCount());
        assertEquals(1, cardCount());
        activity.pushFragment(ItemDetailFragment.newInstance(1));
        idle();
        assertEquals("Copper Ore", title());
        assertEquals(0, cardCount());
    }
}
