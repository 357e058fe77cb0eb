/*
 * Menu model for the drawer, loaded once from the main_nav_items string array. Group positions are
 * indexes into that list, and each accessor forwards to the NavItem at that index.
 */
package com.quavavex.terguide;

import android.content.Context;

import java.util.List;

public class NavMenu {
    private List items;

    public NavMenu(Context context) {
        items = NavItemLoader.loadItems(context, R.array.main_nav_items);
    }

    public int getGroupCount() {
        return items.size();
    }

    public int getChildCount(int groupPosition) {
        return getGroup(groupPosition).getChildCount();
    }

    public NavItem getChild(int groupPosition, int childPosition) {
        return getGroup(groupPosition).getChild(childPosition);
    }


    public NavItem getGroup(int groupPosition) {
        // Positions outside 0 to getGroupCount() - 1 throw IndexOutOfBoundsException from the
        // list.
        return (NavItem) items.get(groupPosition);
    }

    public boolean hasChildren(int groupPosition) {
        return ((NavItem) items.get(groupPosition)).hasChildren();
    }


}
