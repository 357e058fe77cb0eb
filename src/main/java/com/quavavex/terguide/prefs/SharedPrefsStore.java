/*
 * Adapts one private SharedPreferences file to KeyValueStore, storing every value as a string
 * under a fixed file name.
 */
package com.quavavex.terguide.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import com.quavavex.terguide.prefs.base.KeyValueStore;

public class SharedPrefsStore implements KeyValueStore {
    private final Context context;

    public SharedPrefsStore(Context context) {
        this.context = context;
    }

    @Override
    public String get(String key) {
        final SharedPreferences preferences = context.getSharedPreferences("bf-setting8", Context.MODE_PRIVATE);
        // A missing key yields null, which the preference classes treat as unset.
        return preferences.getString(key, null);
    }

    @Override
    public void put(String key, String value) {
        final SharedPreferences preferences = context.getSharedPreferences("bf-setting8", Context.MODE_PRIVATE);
        final SharedPreferences.Editor editor = preferences.edit();
        editor.putString(key, value);
        // apply updates the in-memory preferences at once and writes to disk in the background.
        editor.apply();
    }
}
