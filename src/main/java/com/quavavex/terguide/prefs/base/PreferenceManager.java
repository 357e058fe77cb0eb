/*
 * Process-wide registry that creates and caches one preference object per adapter class. The first
 * getInstance call fixes the KeyValueStore. Each later lookup by class returns the cached
 * SinglePreference or SetPreference, so every caller shares the same in-memory value. A new one is
 * built only on the first request for a class, by creating the adapter reflectively.
 */
package com.quavavex.terguide.prefs.base;

import android.util.Log;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PreferenceManager {
        private static final String TAG = PreferenceManager.class.getName();

        private static PreferenceManager instance;
        private final KeyValueStore store;

        private final List<SetAdapter> setAdapters;
        private final List<SingleAdapter> singleAdapters;
        private final Map<SetAdapter, SetPreference> setPrefs;
        private final Map<SingleAdapter, SinglePreference> singlePrefs;
        private final Map<String, SetAdapter> setAdapterNames;
        private final Map<String, SingleAdapter> singleAdapterNames;

        private PreferenceManager(KeyValueStore store) {
            this.store = store;
            this.setAdapters = new ArrayList<>();
            this.singleAdapters = new ArrayList<>();
            this.setPrefs = new HashMap<>();
            this.singlePrefs = new HashMap<>();
            this.setAdapterNames = new HashMap<>();
            this.singleAdapterNames = new HashMap<>();
        }

        /**
         * The store argument matters only on the first call; later calls return the existing
         * manager and ignore it.
         */
        public static PreferenceManager getInstance(KeyValueStore store) {
            if (instance == null) {
                Log.d(TAG, "Create Singleton Preferences");
                instance = new PreferenceManager(store);
            }

            return instance;
        }

        public SinglePreference singlePreference(Class clazz) {
            try {
                SinglePreference result;

                // The cache key is the class's toString, such as "class
                // com.quavavex.terguide.prefs.types.ItemSearchAdapter". It maps to the adapter
                // instance, which in turn keys the preference.
                if (singleAdapterNames.containsKey(clazz.toString())) {
                    result = singlePrefs.get(singleAdapterNames.get(clazz.toString()));
                } else {
                    Log.d(TAG, "Create new single preference " + clazz);
                    // Needs an accessible no-argument constructor. A class that is not a
                    // SingleAdapter fails the cast here.
                    SingleAdapter adapter = (SingleAdapter) clazz.newInstance();
                    result = new SinglePreference(store, adapter);
                    singlePrefs.put(adapter, result);
                    singleAdapters.add(adapter);
                    // All three entries are written only after the preference has loaded, so a
                    // failure above records nothing and the next call tries again.
                    singleAdapterNames.put(clazz.toString(), adapter);
                }

                return result;
            } catch (Exception e) {
                throw new IllegalArgumentException("Can't get adapter class" + ", adapter class must have no argument constructor");
            }
        }

        public SetPreference setPreference(Class clazz) {
            try {
                SetPreference result;
                if (setAdapterNames.containsKey(clazz.toString())) {
                    result = setPrefs.get(setAdapterNames.get(clazz.toString()));
                } else {
                    Log.d(TAG, "Create new set preference " + clazz);
                    SetAdapter adapter = (SetAdapter) clazz.newInstance();
                    result = new SetPreference(store, adapter);
                    setPrefs.put(adapter, result);
                    setAdapters.add(adapter);
                    setAdapterNames.put(clazz.toString(), adapter);
                }

                return result;
            } catch (Exception e) {
                e.printStackTrace();
                throw new IllegalArgumentException("Can't get adapter class" + ", adapter class must have no argument constructor");
            }
        }

    }
