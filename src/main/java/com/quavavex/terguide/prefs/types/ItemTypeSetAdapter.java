package com.quavavex.terguide.prefs.types;

import com.quavavex.terguide.filter.ItemCategory;
import com.quavavex.terguide.prefs.base.SetAdapter;

/**
 * Stores the selected item categories by their enum constant names.
 */
public class ItemTypeSetAdapter implements SetAdapter<ItemCategory> {
    @Override
    public String key() {
        return "m.itemtype.pref";
    }

    @Override
    public String serialize(ItemCategory object) {
        return object.name();
    }

    @Override
    public ItemCategory parse(String str) {
        // An unknown or stale name parses to null instead of throwing, and SetPreference leaves it
        // out of the set.
        ItemCategory result = null;

        try {
            result = ItemCategory.valueOf(str);
        } catch (Exception e)
        {
            // ignore
        }

        return result;
    }

    @Override
    public ItemCategory[] defaultValues() {
        // Null means no defaults, so an empty stored value starts with an empty selection.
        return null;
    }
}
