/*
 * Shows the list's filter dialog under the tag "filter". The dialog must already exist, which the
 * list's setupFilterButton ensures.
 */
package com.quavavex.terguide.ui.viewgroup;

import android.view.View;

class FilterButtonClickListener implements View.OnClickListener {
    final ItemListFragment list;


    FilterButtonClickListener(ItemListFragment list) {
        this.list = list;
    }


    @Override
    public void onClick(View v) {
        list.filterDialog.show(list.getFragmentManager(), "filter");
    }
}
