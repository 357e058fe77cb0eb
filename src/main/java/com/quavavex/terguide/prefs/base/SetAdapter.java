package com.quavavex.terguide.prefs.base;

/**
 * Adapter for a preference that holds several values stored together under one key.
 */
public interface SetAdapter<T> extends PrefAdapter<T> {

    /**
     * get default value for set.
     * @return array of default values
     */
    T[] defaultValues();

}
