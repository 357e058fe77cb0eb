package com.quavavex.terguide.ui.viewgroup;

import android.database.Cursor;
import android.os.Bundle;
import android.support.v4.widget.CursorAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;

import com.quavavex.terguide.R;
import com.quavavex.terguide.filter.ViewMode;
import com.quavavex.terguide.prefs.Preferences;
import com.quavavex.terguide.prefs.types.UnitViewStyleAdapter;

/**
 * Base for list screens: a grid of cells in the stored view style, under a toolbar with the drawer
 * button, a search field and a filter button.
 */
public abstract class CellListFragment extends BaseFragment {
    private CursorAdapter adapter;

    /**
     * The returned cursor goes to the adapter, which closes it when the next one replaces it.
     */
    protected abstract Cursor queryCursor(String query);

    protected abstract CursorAdapter createAdapter(ViewMode viewMode);

    protected abstract void setupFilterButton(ViewGroup container, LayoutInflater inflater);

    protected abstract void onItemClick(Object cell);

    protected void loadData() {}

    /**
     * The text the search field starts with.
     */
    protected String getName() {
        return "";
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Runs before createAdapter and the grid are built, so a subclass can prepare state those
        // steps use.
        loadData();
        ViewMode mode = (ViewMode) Preferences.getSingle(UnitViewStyleAdapter.class).get();
        adapter = createAdapter(mode);
        GridView grid = (GridView) inflater.inflate(R.layout.fragment_cell_list, container, false);
        // Grid mode gives three columns and every other mode gives one, matching the list cells
        // the adapters create.
        grid.setNumColumns(mode == ViewMode.Grid ? 3 : 1);
        grid.setFastScrollEnabled(true);
        grid.setAdapter(adapter);
        grid.setOnItemClickListener(new CellClickListener(this));

        // The toolbar container is shared by all screens, so the previous screen's toolbar is
        // cleared before this one is inflated into it.
        getMainActivity().getToolbarContainer().removeAllViews();
        View toolbarView = inflater.inflate(R.layout.toolbar_cell_list, getMainActivity().getToolbarContainer());
        toolbarView.findViewById(R.id.drawer).setOnClickListener(new DrawerClickListener(this));
        EditText search = (EditText) toolbarView.findViewById(R.id.search);
        // The start text is set before the watcher, so it does not requery.
        search.setText(getName());
        search.addTextChangedListener(new SearchTextWatcher(this));
        setupFilterButton(container, inflater);
        return grid;
    }

    /**
     * changeCursor closes the old cursor and moves the alphabet index to the new one.
     */
    protected void swapCursor(Cursor cursor) {
        // adapter is only set in onCreateView, so calling this earlier throws a
        // NullPointerException.
        adapter.changeCursor(cursor);
    }
}
