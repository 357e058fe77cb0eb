/*
 * Ties a list screen's search field to its query: only afterTextChanged acts, passing the whole
 * current text to queryCursor and the resulting cursor to swapCursor.
 */
package com.quavavex.terguide.ui.viewgroup;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Requeries the list on every change of the search text.
 */
class SearchTextWatcher implements TextWatcher {
    final CellListFragment list;

    SearchTextWatcher(CellListFragment list) {
        this.list = list;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {}

    @Override
    public void afterTextChanged(Editable s) {
        // Clearing the field passes an empty string, not null.
        list.swapCursor(list.queryCursor(s.toString()));
    }
}
