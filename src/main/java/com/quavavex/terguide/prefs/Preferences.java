/*
 * Static entry point to typed preferences. init stores one SharedPrefsStore, and getSingle and
 * getSet pass it to the PreferenceManager singleton to get the cached preference for an adapter
 * class.
 */
package com.quavavex.terguide.prefs;

import android.content.Context;
import android.util.Log;

import com.quavavex.terguide.prefs.base.PreferenceManager;
import com.quavavex.terguide.prefs.base.SetPreference;
import com.quavavex.terguide.prefs.base.SinglePreference;

public class Preferences {
    private static final String TAG = Preferences.class.getName();
    private static SharedPrefsStore instance;

    private Preferences() { }

    public static SinglePreference getSingle(Class clazz) {
        return PreferenceManager.getInstance(instance).singlePreference(clazz);
    }

    /**
     * Only the first context is kept. init must run before the first getSingle or getSet, or else
     * the manager is created with a null store.
     */
    public static void init(Context context) {
        if (instance == null)
        {
            Log.d(TAG, "Create Singleton Preferences");
            instance = new SharedPrefsStore(context);
        }
    }

    public static SetPreference getSet(Class clazz) {
        return PreferenceManager.getInstance(instance).setPreference(clazz);
    }
}
