/*
 * Checks the activity's shell: the drawer that switches among the items, NPC, enemy and settings
 * pages, and the settings page's view style and like button. It also checks how often the detail
 * screen shows an interstitial ad. Pages are opened through the TestSupport helpers, and the
 * current fragment is compared by class or by identity. The ad test advances the main looper's
 * clock to get past the cooldown.
 */
package com.quavavex.terguide.ui.viewgroup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.PackageInfo;
import android.graphics.Typeface;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.google.android.gms.ads.InterstitialAd;
import com.quavavex.terguide.R;
import com.quavavex.terguide.TestSupport;
import com.quavavex.terguide.ui.viewgroup.cell.item.ItemGridCell;

import org.junit.Test;
import org.robolectric.shadows.ShadowLooper;

import java.util.Arrays;
import java.util.concurrent.TimeUnit;

public class MainActivityTest extends TestSupport {
    View drawer() {
        return activity.findViewById(R.id.drawer_list);
    }

    @Test
    public void startShowsTheItemsPageAndADrawerWithFourGlyphEntries() {
        start();
        assertTrue(activity.getCurrentFragment() instanceof ItemListFragment);
        // The drawer starts hidden, and the drawer button shows it.
        assertEquals(View.GONE, drawer().getVisibility());
        activity.findViewById(R.id.drawer).performClick();
        idle();
        assertEquals(View.VISIBLE, drawer().getVisibility());
        ExpandableListView list = (ExpandableListView) drawer();
        // There are four entries, each a glyph and a label; row 0 is items and row 3 is settings.
        assertEquals(4, list.getChildCount());
        assertEquals(Arrays.asList("\u25C6", "Items"), texts(list.getChildAt(0)));
        assertEquals(Arrays.asList("\u2699", "Settings"), texts(list.getChildAt(3)));
        // The glyphs use a loaded typeface, not the default one.
        Typeface glyphs = ((TextView) list.getChildAt(1).findViewById(R.id.drawer_item_icon)).getTypeface();
        assertNotNull(glyphs);
        assertNotSame(Typeface.DEFAULT, glyphs);
    }

    @Test
    public void drawerEntriesShowTheirPagesAndCloseTheDrawer() {
        start();
        Class<?>[] pages = {ItemListFragment.class, NpcListFragment.class, EnemyListFragment.class,
                SettingsFragment.class};
        // Visits every page and ends back at items; each switch hides the drawer.
        for (int position : new int[]{1, 2, 3, 0}) {
            openPage(position);
            assertEquals(pages[position], activity.getCurrentFragment().getClass());
            assertEquals(View.GONE, drawer().getVisibility());
        }
        Fragment items = activity.getCurrentFragment();
        // Opening the items page while it is shown keeps the same fragment instead of making a new
        // one.
        openPage(0);
        assertSame(items, activity.getCurrentFragment());
    }

    @Test
    public void settingsStoresTheViewStyleThatListPagesThenUse() {
        start();
        openPage(3);
        assertEquals("Settings", text(activity.findViewById(R.id.toolbar_container), R.id.title));
        RadioButton grid = (RadioButton) activity.findViewById(R.id.rb_setting_style_grid);
        RadioButton list = (RadioButton) activity.findViewById(R.id.rb_setting_style_list);
        assertTrue(list.isChecked());
        assertFalse(grid.isChecked());
        // Choosing grid saves Grid at once, and the items page then builds grid cells.
        grid.performClick();
        assertFalse(list.isChecked());
        assertEquals("Grid", ItemListTest.stored("s.unitviewstyle.pref"));
        openPage(0);
        assertTrue(grid().getChildAt(0) instanceof ItemGridCell);
    }

    @Test
    public void likeButtonOpensTheAppWhenInstalledElseTheWebPage() {
        start();
        openPage(3);
        activity.findViewById(R.id.like_facebook).performClick();
        // Without the app package installed, the button opens an https page.
        assertEquals("https", shadowOf(activity).getNextStartedActivity().getData().getScheme());

        PackageInfo facebook = new PackageInfo();
        facebook.packageName = "com.facebook.katana";
        // Once the package is registered, the same button starts a fb scheme link instead.
        shadowOf(activity.getPackageManager()).installPackage(facebook);
        activity.findViewById(R.id.like_facebook).performClick();
        assertEquals("fb", shadowOf(activity).getNextStartedActivity().getData().getScheme());
    }

    @Test
    public void detailRequestsAnInterstitialOncePerCooldown() {
        start();
        // Opening the first detail creates an ad and shows it.
        tapCell(0);
        InterstitialAd first = activity.interstitialAd;
        assertTrue(first.wasShown());

        activity.findViewById(R.id.back).performClick();
        idle();
        tapCell(1);
        // Within the cooldown no new ad is made, so the same object stays.
        assertSame(first, activity.interstitialAd);

        // Advancing the clock by 60 seconds passes the cooldown, so the next detail makes and
        // shows a new ad.
        ShadowLooper.idleMainLooper(60, TimeUnit.SECONDS);
        activity.findViewById(R.id.back).performClick();
        idle();
        tapCell(2);
        assertNotSame(first, activity.interstitialAd);
        assertTrue(activity.interstitialAd.wasShown());
    }
}
