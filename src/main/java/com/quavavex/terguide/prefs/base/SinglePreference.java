/*
 * Holds one adapter-typed value loaded from the store at construction. Every set writes it back
 * through the adapter's serialize.
 */
package com.quavavex.terguide.prefs.base;

public class SinglePreference {

    private final SingleAdapter adapter;
    private final KeyValueStore store;
    private final String key;
    private Object value;

    @SuppressWarnings("unchecked")
    public SinglePreference(KeyValueStore store,
                            SingleAdapter adapter) {
        this.store = store;
        this.key = adapter.key();
        this.adapter = adapter;
        String val = store.get(key);
        // An empty stored string is treated like a missing one, so the adapter's emptyValue is
        // used instead of parsing it.
        if (val != null && val.length() > 0) {
            this.value = adapter.parse(val);
        } else {
            this.value = adapter.emptyValue();
        }
    }

    private void save() {
        store.put(adapter.key(), adapter.serialize(value));
    }

    public Object get() {
        return value;
    }

    @SuppressWarnings("unchecked")
    public void set(Object value) {
        this.value = value;
        save();
    }
}
