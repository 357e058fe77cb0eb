/*
 * Item list screen filtered by two stored preferences: a set of item categories and the last
 * search text. Every query, including the adapter's first cursor, runs the DAO search with both
 * values. setupFilterButton creates the filter dialog and targets it at this fragment with request
 * code 0. The dialog's results arrive in onActivityResult, which repeats the search and swaps in
 * the new cursor.
 */
package com.quavavex.terguide.ui.viewgroup;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.quavavex.terguide.R;
import com.quavavex.terguide.data.db.DatabaseManager;
import com.quavavex.terguide.data.db.model.Item;
import com.quavavex.terguide.data.dao.ItemDao;
import com.quavavex.terguide.filter.ViewMode;
import com.quavavex.terguide.prefs.Preferences;
import com.quavavex.terguide.prefs.base.SetPreference;
import com.quavavex.terguide.prefs.base.SinglePreference;
import com.quavavex.terguide.prefs.types.ItemSearchAdapter;
import com.quavavex.terguide.prefs.types.ItemTypeSetAdapter;
import com.quavavex.terguide.ui.viewgroup.cell.item.ItemCell;
import com.quavavex.terguide.ui.viewgroup.cell.item.ItemCellAdapter;

public class ItemListFragment extends CellListFragment {
    private ItemDao itemDataSource;
    private SetPreference category;
    private SinglePreference filterState;
    /**
     * Package-visible so FilterButtonClickListener can show it; null until setupFilterButton runs.
     */
    FilterDialogFragment filterDialog;

    @Override
    protected Cursor queryCursor(String query) {
        // The text is saved before searching, so later searches from the filter dialog, and
        // getName, use it. For example, "sword" with the categories {WEAPON} searches weapons that
        // match "sword".
        filterState.set(query);
        return itemDataSource.search(category.getValues(), (String) filterState.get());
    }

    @Override
    protected android.support.v4.widget.CursorAdapter createAdapter(ViewMode viewMode) {
        System.out.println("Get by adapter");
        // Uses the saved search text, so a new adapter opens on the last filter instead of the
        // full list.
        Cursor cursor = itemDataSource.search(category.getValues(), (String) filterState.get());
        System.out.println("Get by adapter 2");
        return new ItemCellAdapter(getActivity(), cursor, viewMode);
    }

    @Override
    protected void loadData() {
        itemDataSource = DatabaseManager.getInstance(getActivity()).getItemDao();
        category = Preferences.getSet(ItemTypeSetAdapter.class);
        filterState = Preferences.getSingle(ItemSearchAdapter.class);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request code 0 matches the one passed to setTargetFragment; any other result is ignored.
        if (resultCode == Activity.RESULT_OK && requestCode == 0) {
            swapCursor(itemDataSource.search(category.getValues(), (String) filterState.get()));
        }
    }

    @Override
    protected void setupFilterButton(ViewGroup container, LayoutInflater inflater) {
        filterDialog = new FilterDialogFragment();
        filterDialog.setTargetFragment(this, 0);


        // The dialog is created just above, so the button always has a dialog to show.
        getMainActivity().getToolbarContainer().findViewById(R.id.filter).setOnClickListener(new FilterButtonClickListener(this));
    }

    protected void onItemClick(ItemCell cell) {
        // Casts the cell's data to Item and pushes the detail screen for its id.
        getNavigator().pushFragment(ItemDetailFragment.newInstance(((Item) cell.getCell()).getId()));
    }

    // Forwards untyped clicks to the typed handler
    @Override
    protected void onItemClick(Object cell) {
        onItemClick((ItemCell) cell);
    }

    @Override
    protected String getName() {
        // Reports the saved search text, read fresh from the preference each time.
        return (String) filterState.get();
    }

}
