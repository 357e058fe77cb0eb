/*
 * Application entry point that initializes shared preferences once at process start, before any
 * screen can read them.
 */
package com.quavavex.terguide;

import android.app.Application;

import com.quavavex.terguide.prefs.Preferences;

import java.util.HashMap;

public class MyApplication extends Application {
    private static final String className = MyApplication.class.getName();

    private final HashMap cache = new HashMap();

    @Override
    public void onCreate() {
        super.onCreate();
        Preferences.init(getApplicationContext());
    }
}
