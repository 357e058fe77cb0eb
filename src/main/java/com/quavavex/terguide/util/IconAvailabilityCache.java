/*
 * Answers whether a bundled icon exists in the assets icon folder, remembering names that were
 * found in one shared instance.
 */
package com.quavavex.terguide.util;

import android.content.Context;

import java.io.IOException;
import java.util.HashSet;

public class IconAvailabilityCache {
    private final HashSet loadedIcons = new HashSet();

    private static IconAvailabilityCache instance =  null;
    private IconAvailabilityCache() {
    }

    public static IconAvailabilityCache getInstance() {
        if (instance == null)
            instance = new IconAvailabilityCache();

        return instance;
    }

    public boolean isIconAvailable(Context context, String file) {
        // Only hits are cached. A missing icon is probed again on every call, while a found one
        // never touches the assets again.
        if (!loadedIcons.contains(file)) {
            try {
                // Opening the asset and closing it at once is the existence test.
                context.getApplicationContext().getAssets().open("icon/" + file).close();
                loadedIcons.add(file);
            } catch (IOException ignored) {
                return false;
            }
        }
        return true;
    }
}
