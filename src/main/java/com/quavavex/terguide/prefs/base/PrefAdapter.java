package com.quavavex.terguide.prefs.base;

/**
 * Converts a preference value to and from the string held in the store.
 */
public interface PrefAdapter<T> {

    /**
     * get key for this preference.
     * @return key
     */
    String key();

    /**
     * serialize c to string.
     * @param c the object to serialize
     * @return serialized string
     */
    String serialize(T c);

    /**
     * create from serialized string.
     * @param str the serialized string
     * @return deserialized object
     */
    T parse(String str);
}
