package com.quavavex.terguide.ui.selection;

/**
 * Callback run after a check box group's selection set changes.
 */
public interface SelectionChangeListener {
    void onSelectionChanged();
}
