package com.quavavex.terguide.ui.selection;

/**
 * Callback that receives the key of the radio button that was just checked.
 */
public interface RadioSelectionListener {
    void onSelected(Object key);
}
