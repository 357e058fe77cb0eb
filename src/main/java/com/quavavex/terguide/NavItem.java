/*
 * One navigation menu entry, holding a display name, an icon glyph string and a list of child
 * entries. It can be built only through parse, from text of the form "name#icon".
 */
package com.quavavex.terguide;

import java.util.ArrayList;
import java.util.List;

public class NavItem {
    private String name;
    private String icon;
    private List children;

    private NavItem(String name, String icon) {
        this.name = name;
        this.icon = icon;
        children = new ArrayList();
    }

    public static NavItem parse(String input) {
        // For example, "Items#x" gives name "Items" and icon "x", while "Settings" alone gets the
        // fixed default glyph. "Items#" also gets the default, because split drops trailing empty
        // strings. Two separators that give three parts, such as "a#b#c", throw.
        String[] parts = input.split("#");
        if (parts.length == 2)
            return new NavItem(parts[0], parts[1]);
        else if (parts.length == 1)
            return new NavItem(parts[0], "\uf1a0");
        else
            throw new IllegalArgumentException("Nav drawer item should have only two parts.Which seperated by # sign");
    }

    public NavItem getChild(int childPosition) {
        return (NavItem) children.get(childPosition);
    }

    public String getName() {
        return name;
    }

    public String getIcon() {
        return icon;
    }

    public boolean hasChildren() {
        return !children.isEmpty();
    }

    public int getChildCount() {
        return children.size();
    }
}
