/*
 * Click handler for an ingredient row. It pushes a new detail screen for the captured item through
 * the fragment's navigator, so recipes can be followed from item to item.
 */
package com.quavavex.terguide.ui.viewgroup;

import android.view.View;

import com.quavavex.terguide.data.db.model.Item;

class ItemLinkClickListener implements View.OnClickListener {
    final ItemDetailFragment fragment;
    final Item item;


    ItemLinkClickListener (ItemDetailFragment fragment, Item item) {
        this.fragment = fragment;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        fragment.getNavigator().pushFragment(ItemDetailFragment.newInstance(item.getId()));
    }
}
