/*
 * Supplies rows for the navigation drawer's expandable list by reading groups and children from a
 * NavMenu. Group rows and child rows are inflated from two different layouts. Both row types draw
 * their icon as text in an icon font loaded from assets, with the item's name as the title. Group
 * rows that have children also reveal an expand indicator view, which is recorded in a map keyed
 * by group position.
 */
package com.quavavex.terguide;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.HashMap;

public class NavDrawerAdapter extends BaseExpandableListAdapter {
    private final Typeface iconTypeface;
    private LayoutInflater inflater;
    private NavMenu menu;
    private HashMap expandIcons = new HashMap();

    public NavDrawerAdapter(Context context, NavMenu menu) {
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // The font is loaded once per adapter rather than on every row bind, so a missing asset
        // fails construction instead of row drawing.
        iconTypeface = Typeface.createFromAsset(context.getAssets(), "ionicons.ttf");
        this.menu = menu;
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return menu.getChild(groupPosition, childPosition);
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Ids are plain positions, which agrees with hasStableIds returning true only while the
        // menu's order stays fixed.
        return childPosition;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        // Recycled row views are reused as they are; only a null convertView leads to inflating a
        // new one.
        if (convertView == null)
            convertView = inflater.inflate(R.layout.drawer_child_item, null);
        NavItem item = (NavItem) getChild(groupPosition, childPosition);

        TextView itemIcon = (TextView) convertView.findViewById(R.id.drawer_item_icon);
        TextView itemTitle = (TextView) convertView.findViewById(R.id.drawer_item_title);

        itemIcon.setTypeface(iconTypeface);
        // The icon string is a glyph that shows as a symbol only because the icon typeface is
        // applied on the line before.
        itemIcon.setText(item.getIcon());
        itemTitle.setText(item.getName());

        return convertView;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        return menu.getChildCount(groupPosition);
    }

    @Override
    public Object getGroup(int groupPosition) {
        return menu.getGroup(groupPosition);
    }

    @Override
    public int getGroupCount() {
        return menu.getGroupCount();
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        if (convertView == null)
            convertView = inflater.inflate(R.layout.drawer_list_item, null);

        NavItem item = (NavItem) getGroup(groupPosition);

        TextView itemIcon = (TextView) convertView.findViewById(R.id.drawer_item_icon);
        TextView itemTitle = (TextView) convertView.findViewById(R.id.drawer_item_title);

        itemIcon.setTypeface(iconTypeface);
        itemIcon.setText(item.getIcon());

        itemTitle.setText(item.getName());

        // The indicator is shown and stored under its group position only for groups with
        // children. A later bind of the same position replaces the stored view.
        if (menu.hasChildren(groupPosition)) {
            ImageView expandIndicator = (ImageView) convertView.findViewById(R.id.drawer_expand);
            expandIndicator.setVisibility(View.VISIBLE);
            expandIcons.put(groupPosition, expandIndicator);
        }

        return convertView;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    @Override
    public void onGroupCollapsed(int groupPosition) {
        super.onGroupCollapsed(groupPosition);
        if (menu.hasChildren(groupPosition)) {
        }
    }

    @Override
    public void onGroupExpanded(int groupPosition) {
        super.onGroupExpanded(groupPosition);
        if (menu.hasChildren(groupPosition)) {
        }
    }
}
