package com.quavavex.terguide.prefs.base;

/**
 * Adapter for a preference that holds one value.
 */
public interface SingleAdapter<T> extends PrefAdapter<T> {

    /**
     * get the default empty value.
     * @return default empty value
     */
    T emptyValue();

}
