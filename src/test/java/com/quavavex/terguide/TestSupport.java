/*
 * Test base: start builds MainActivity and flushes the main looper, and the helpers then open
 * drawer pages, type searches, tap cells and read the shown text, each one idling afterwards so
 * that the work it posted runs; resetSingletons runs after every subclass test.
 */
package com.quavavex.terguide;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.quavavex.terguide.data.db.DatabaseHelper;
import com.quavavex.terguide.data.db.DatabaseManager;
import com.quavavex.terguide.prefs.Preferences;
import com.quavavex.terguide.prefs.base.PreferenceManager;
import com.quavavex.terguide.ui.viewgroup.MainActivity;
import com.quavavex.terguide.util.CachedImageLoader;
import com.quavavex.terguide.util.IconAvailabilityCache;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import org.junit.After;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/**
 * Starts MainActivity and works its views as a person does. The app's static singletons outlive a
 * test in Robolectric's shared sandbox, so they are cleared after each test for the next one.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class TestSupport {
    /**
     * Set by start; every view helper reads from it, so start must run first.
     */
    protected MainActivity activity;

    @After
    public void resetSingletons() throws Exception {
        Field helper = DatabaseHelper.class.getDeclaredField("instance");
        helper.setAccessible(true);
        // The helper's database is closed before the field is cleared, because afterwards that
        // instance can no longer be reached.
        if (helper.get(null) != null) ((DatabaseHelper) helper.get(null)).getDatabase().close();
        for (Class<?> type : new Class<?>[]{DatabaseHelper.class, DatabaseManager.class, Preferences.class,
                PreferenceManager.class, CachedImageLoader.class, IconAvailabilityCache.class}) {
            setStatic(type, "instance", null);
        }
        // Cleared so that the next test's first detail screen takes the interstitial path again
        // instead of the cooldown skip.
        setStatic(MainActivity.class, "adCooldown", false);
        // ImageLoader keeps its own instance; destroying it lets the next test initialise it anew.
        if (ImageLoader.getInstance().isInited()) ImageLoader.getInstance().destroy();
    }

    public static void setStatic(Class<?> type, String name, Object value) throws Exception {
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        field.set(null, value);
    }

    protected MainActivity start() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // FragmentTransaction.commit is asynchronous, so the first page is only attached once the
        // looper runs.
        idle();
        return activity;
    }

    protected static void idle() {
        // Runs the main-looper tasks that are due now, such as pending fragment transactions and
        // posted view updates.
        ShadowLooper.idleMainLooper();
    }

    /** Taps a drawer entry: 0 Items, 1 NPCs, 2 Enemies, 3 Settings. */
    protected void openPage(int position) {
        // Opens the drawer through the toolbar button, which the current list page inflated.
        activity.findViewById(R.id.drawer).performClick();
        idle();
        ExpandableListView drawer = (ExpandableListView) activity.findViewById(R.id.drawer_list);
        assertEquals(View.VISIBLE, drawer.getVisibility());
        // getChildAt takes an index among visible rows, which matches the entry only while the
        // drawer shows its top with no group expanded.
        drawer.performItemClick(drawer.getChildAt(position), position, position);
        idle();
    }

    /** Waits for the image loader's threads to hand the picture to the view. */
    protected static void waitForImage(ImageView view) throws InterruptedException {
        // Up to 100 tries of 50 ms, about 5 seconds in all, idling each time so that results
        // posted back to the main thread are applied.
        for (int i = 0; i < 100 && view.getDrawable() == null; i++) {
            Thread.sleep(50);
            idle();
        }
        assertNotNull(view.getDrawable());
    }

    protected GridView grid() {
        return (GridView) activity.findViewById(R.id.cell_grid);
    }

    protected void search(String text) {
        ((EditText) activity.findViewById(R.id.search)).setText(text);
        idle();
    }

    /** Taps the cell at a position of the list page. */
    protected void tapCell(int position) {
        GridView grid = grid();
        // getChildAt counts visible children, so the position must be on screen with the grid
        // scrolled to its top.
        grid.performItemClick(grid.getChildAt(position), position, grid.getItemIdAtPosition(position));
        idle();
    }

    /** The names the list page shows, in order. */
    protected List<String> names() {
        List<String> names = new ArrayList<>();
        // Only cells currently laid out as children are read, not every cursor row.
        for (int i = 0; i < grid().getChildCount(); i++) {
            names.add(text(grid().getChildAt(i), R.id.item_name));
        }
        return names;
    }

    protected static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    /** Every text shown under a view, in layout order. */
    protected static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        // An invisible or gone view hides its whole subtree, so neither it nor its children add
        // anything.
        if (view.getVisibility() != View.VISIBLE) return texts;
        // EditText is a TextView, so the search text is included; empty texts are kept too.
        if (view instanceof TextView) texts.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }
}
