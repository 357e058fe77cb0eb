/*
 * NPC list screen backed by database cursors. The DAO is fetched in onCreateView before the
 * inherited view setup runs. queryCursor returns either search matches or all NPCs, and a click
 * pushes the NPC's detail screen. The toolbar's filter button is hidden here.
 */
package com.quavavex.terguide.ui.viewgroup;

import android.database.Cursor;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.quavavex.terguide.R;
import com.quavavex.terguide.data.db.DatabaseManager;
import com.quavavex.terguide.data.db.model.Npc;
import com.quavavex.terguide.data.dao.NpcDao;
import com.quavavex.terguide.filter.ViewMode;
import com.quavavex.terguide.ui.viewgroup.cell.npc.NpcCell;
import com.quavavex.terguide.ui.viewgroup.cell.npc.NpcCellAdapter;

public class NpcListFragment extends CellListFragment {
    private NpcDao npcDataSource;

    @Override
    protected Cursor queryCursor(String query) {
        // An empty query lists every NPC; any other text, for example "gu", goes to the DAO
        // search.
        return query.length() > 0? npcDataSource.search(query) : npcDataSource.getAll();
    }

    @Override
    protected android.support.v4.widget.CursorAdapter createAdapter(ViewMode viewMode) {
        // The adapter's first cursor is always the full NPC list.
        return new NpcCellAdapter(getActivity(), npcDataSource.getAll(),viewMode);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Set before the super call, so any hook reached from the inherited onCreateView finds the
        // DAO.
        npcDataSource = DatabaseManager.getInstance(getActivity()).getNpcDao();
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    protected void setupFilterButton(ViewGroup container, LayoutInflater inflater) {
        // Hides the shared toolbar's filter button; NPCs have no filter dialog here.
        getMainActivity().getToolbarContainer().findViewById(R.id.filter).setVisibility(View.GONE);
    }

    protected void onItemClick(NpcCell cell) {
        // Casts the cell's data to Npc and pushes the detail screen for its id.
        getNavigator().pushFragment(NpcDetailFragment.newInstance(((Npc) cell.getCell()).getId()));
    }

    // Forwards untyped clicks to the typed handler
    @Override
    protected void onItemClick(Object cell) {
        onItemClick((NpcCell) cell);
    }
}
