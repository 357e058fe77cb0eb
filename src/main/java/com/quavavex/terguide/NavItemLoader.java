/*
 * Turns a string-array resource into NavItems, one per entry in resource order, so a single
 * malformed entry makes the whole load throw.
 */
package com.quavavex.terguide;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class NavItemLoader {
    public static List loadItems(Context context, int resourceId) {
        List items = new ArrayList();
        String[] resultArr =
                context.getResources().getStringArray(resourceId);

        for (String itemIn : resultArr)
            items.add(NavItem.parse(itemIn));
        return items;
    }


}
