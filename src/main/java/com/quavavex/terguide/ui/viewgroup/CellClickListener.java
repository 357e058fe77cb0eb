package com.quavavex.terguide.ui.viewgroup;

import android.view.View;
import android.widget.AdapterView;

/**
 * Hands a tapped cell view to its list screen.
 */
class CellClickListener implements AdapterView.OnItemClickListener {
    final CellListFragment list;

    CellClickListener(CellListFragment list) {
        this.list = list;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Position and id are dropped, so the screen works only from the tapped cell view.
        list.onItemClick(view);
    }
}
