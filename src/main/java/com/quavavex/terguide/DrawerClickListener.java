/*
 * Handles taps in the navigation drawer's expandable list. A group tap marks that row checked,
 * swaps the activity's content to the page tied to the group's position, and then either leaves
 * the drawer open for a group with children or closes it. It reads the current page from the
 * activity and child data from the shared menu model, so the group order in the menu must match
 * the position cases below.
 */
package com.quavavex.terguide;

import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.ExpandableListView;

import com.quavavex.terguide.ui.viewgroup.BaseFragment;
import com.quavavex.terguide.ui.viewgroup.EnemyListFragment;
import com.quavavex.terguide.ui.viewgroup.ItemListFragment;
import com.quavavex.terguide.ui.viewgroup.MainActivity;
import com.quavavex.terguide.ui.viewgroup.NpcListFragment;
import com.quavavex.terguide.ui.viewgroup.SettingsFragment;

public class DrawerClickListener implements ExpandableListView.OnChildClickListener, ExpandableListView.OnGroupClickListener {
    private MainActivity activity;
    private NavMenu menu;

    public DrawerClickListener(MainActivity activity, NavMenu menu) {
        this.activity = activity;
        this.menu = menu;
    }

    @Override
    public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
        // Returning true reports the child tap as consumed, so the list runs no default handling
        // for it.
        return true;
    }

    @Override
    public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
        parent.setItemChecked(groupPosition, true);
        parent.setSelection(groupPosition);
        BaseFragment page = null;
        // A new page is built only when the shown fragment is not already of the target type, so
        // tapping the current section again does not reload it. For example, tapping position 1
        // while an NpcListFragment is shown leaves page null.
        Fragment fragment = activity.getCurrentFragment();
        switch (groupPosition) {
            case 0:
                if (!(fragment instanceof ItemListFragment)) {
                    page = new ItemListFragment();
                }
                break;
            case 1:
                if (!(fragment instanceof NpcListFragment)) {
                    page = new NpcListFragment();
                }
                break;
            case 2:
                if (!(fragment instanceof EnemyListFragment)) {
                    page = new EnemyListFragment();
                }
                break;
            case 3:
                if (!(fragment instanceof SettingsFragment)) {
                    page = new SettingsFragment();
                }
                break;
            default:
                // Positions above 3 build no page, so nothing is swapped.
                break;
        }

        if (page != null) {
            activity.showFragment(page);
        }
        // Returning false for a group with children lets the list expand or collapse it and keeps
        // the drawer open. Returning true consumes the tap of a leaf group after the drawer has
        // been closed.
        boolean isParent = true;
        if (menu.hasChildren(groupPosition)) {
            isParent = false;
        } else {
            activity.closeDrawer();
        }
        return isParent;
    }
}
