/*
 * Stores the item search text unchanged under its own key. An empty string is the value when
 * nothing has been saved.
 */
package com.quavavex.terguide.prefs.types;

import com.quavavex.terguide.prefs.base.SingleAdapter;

public class ItemSearchAdapter implements SingleAdapter<String> {

    @Override
    public String key() {
        return "s.itemsearch.pref";
    }

    @Override
    public String serialize(String object) {
        return object;
    }

    @Override
    public String parse(String str) {
        return str;
    }

    @Override
    public String emptyValue() {
        return "";
    }
}
