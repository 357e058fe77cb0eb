package com.quavavex.terguide.ui.viewgroup;

import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;

import com.google.android.gms.ads.InterstitialAd;
import com.quavavex.terguide.DrawerClickListener;
import com.quavavex.terguide.NavDrawerAdapter;
import com.quavavex.terguide.NavMenu;
import com.quavavex.terguide.R;

/**
 * The single activity: a shared toolbar container, the page container and the navigation drawer.
 */
public class MainActivity extends FragmentActivity implements Navigator, ToolbarHost {
    /**
     * While set, opening a detail screen requests no interstitial; ResetAdFlagTask clears it.
     */
    static boolean adCooldown = false;
    /**
     * 60000 ms allows at most one interstitial request per minute.
     */
    private static final long AD_COOLDOWN_MILLIS = 60000;

    /**
     * Created with the activity on the main thread, so the delayed reset also runs there.
     */
    private final Handler handler = new Handler();
    private ViewGroup toolbarContainer;
    private ExpandableListView drawer;
    InterstitialAd interstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        toolbarContainer = (ViewGroup) findViewById(R.id.toolbar_container);
        drawer = (ExpandableListView) findViewById(R.id.drawer_list);

        NavMenu menu = new NavMenu(this);
        drawer.setAdapter(new NavDrawerAdapter(this, menu));
        DrawerClickListener drawerClickListener = new DrawerClickListener(this, menu);
        drawer.setOnGroupClickListener(drawerClickListener);
        drawer.setOnChildClickListener(drawerClickListener);

        // Only on a fresh start. After recreation the fragment manager restores the last page, and
        // a new one here would replace it.
        if (savedInstanceState == null) {
            showFragment(new ItemListFragment());
        }
    }

    public Fragment getCurrentFragment() {
        return getSupportFragmentManager().findFragmentById(R.id.page_container);
    }

    /**
     * Shows a page chosen in the drawer in place of the current one.
     */
    public void showFragment(BaseFragment page) {
        // Adds no back stack entry, so back does not return to the page shown before.
        getSupportFragmentManager().beginTransaction().replace(R.id.page_container, page).commit();
    }

    /**
     * Opens a detail screen on the back stack, and requests an interstitial unless one was
     * requested within the cooldown.
     */
    @Override
    public void pushFragment(Fragment fragment) {
        getSupportFragmentManager().beginTransaction().replace(R.id.page_container, fragment)
                .addToBackStack(null).commit();
        if (!adCooldown) {
            // Set before the request is made, so a second push within the cooldown requests
            // nothing even if this load fails.
            adCooldown = true;
            // A new ad object per request; the field keeps only the latest one.
            interstitialAd = new InterstitialAd(this);
            interstitialAd.setAdListener(new AdCloseListener(this, interstitialAd));
            interstitialAd.loadAd();
            handler.postDelayed(new ResetAdFlagTask(this), AD_COOLDOWN_MILLIS);
        }
    }

    @Override
    public ViewGroup getToolbarContainer() {
        return toolbarContainer;
    }

    @Override
    public void openDrawer() {
        // Shown and hidden by visibility only; closeDrawer uses GONE, so the closed drawer takes
        // no layout space.
        drawer.setVisibility(View.VISIBLE);
    }

    public void closeDrawer() {
        drawer.setVisibility(View.GONE);
    }
}
