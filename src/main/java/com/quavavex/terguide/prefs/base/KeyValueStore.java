/*
 * String key-value storage that the preference classes load from and save to.
 */
package com.quavavex.terguide.prefs.base;

public interface KeyValueStore {
    String get(String key);
    void put(String key, String value);
}
