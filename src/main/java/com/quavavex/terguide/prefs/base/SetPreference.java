/*
 * Keeps a set of adapter-typed values in memory. It mirrors the set into the store as one
 * comma-joined string under the adapter's key and rewrites the whole string on every add or
 * remove.
 */
package com.quavavex.terguide.prefs.base;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public class SetPreference {

    private final SetAdapter adapter;
    private final Set values;
    private final KeyValueStore store;
    private final String key;

    @SuppressWarnings("unchecked")
    public SetPreference(KeyValueStore store,
                         SetAdapter adapter) {
        this.store = store;
        this.adapter = adapter;
        key = adapter.key();
        values = new HashSet();
        String set = store.get(key);
        // An absent or empty string counts as unset and loads the adapter's defaults, so a set
        // saved empty comes back with its defaults. Values the adapter parses to null are dropped.
        if (set != null && set.length() > 0) {
            for (String string : set.split(",")) {
                Object value = adapter.parse(string);
                if (value != null)
                    values.add(value);
            }
        } else {
            if (adapter.defaultValues() != null && adapter.defaultValues().length > 0) {
                Collections.addAll(values, adapter.defaultValues());
            }
        }
    }

    private void save() {
        StringBuilder builder = new StringBuilder();
        for (Object value : values) {
            builder.append(",").append(adapter.serialize(value));
        }
        if (builder.length() > 0) {
            // Drops the leading comma: values A and B give ",A,B" and then "A,B". A serialized
            // value must not contain a comma, or it splits apart on reload.
            builder.deleteCharAt(0);
        }
        store.put(adapter.key(), builder.toString());
    }

    @SuppressWarnings("unchecked")
    public Set getValues() {
        return values;
    }

    @SuppressWarnings("unchecked")
    public void add(Object o) {
        values.add(o);
        save();
    }

    @SuppressWarnings("unchecked")
    public void remove(Object o) {
        if (values.contains(o)) {
            values.remove(o);
        }
        save();
    }
}
