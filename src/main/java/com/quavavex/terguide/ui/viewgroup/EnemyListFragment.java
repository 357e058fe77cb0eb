/*
 * Enemy list screen backed by database cursors. loadData fetches the enemy DAO, and queryCursor
 * returns either search matches or all enemies. A click casts the cell's data to Enemy and pushes
 * its detail screen. The toolbar's filter button is hidden on this screen.
 */
package com.quavavex.terguide.ui.viewgroup;

import android.database.Cursor;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.quavavex.terguide.R;
import com.quavavex.terguide.data.db.DatabaseManager;
import com.quavavex.terguide.data.dao.EnemyDao;
import com.quavavex.terguide.data.db.model.Enemy;
import com.quavavex.terguide.filter.ViewMode;
import com.quavavex.terguide.ui.viewgroup.cell.enemy.EnemyCell;
import com.quavavex.terguide.ui.viewgroup.cell.enemy.EnemyCellAdapter;

public class EnemyListFragment extends CellListFragment {
    private EnemyDao enemyDataSource;

    @Override
    protected Cursor queryCursor(String query) {
        // An empty query lists every enemy; any other text, for example "sl", goes to the DAO
        // search.
        return query.length() > 0? enemyDataSource.search(query) : enemyDataSource.getAll();
    }

    @Override
    protected android.support.v4.widget.CursorAdapter createAdapter(ViewMode viewMode) {
        // The adapter's first cursor is always the full enemy list, whatever search text exists.
        return new EnemyCellAdapter(getActivity(), enemyDataSource.getAll(),viewMode);
    }

    @Override
    protected void loadData() {
        enemyDataSource = DatabaseManager.getInstance(getActivity()).getEnemyDao();
    }

    @Override
    protected void setupFilterButton(ViewGroup container, LayoutInflater inflater) {
        // Hides the shared toolbar's filter button, so no category dialog can be opened from this
        // list.
        getMainActivity().getToolbarContainer().findViewById(R.id.filter).setVisibility(View.GONE);
    }

    protected void onItemClick(EnemyCell cell) {
        // The cell's data object is cast to Enemy, and its id is handed to a new detail fragment
        // pushed through the host's Navigator.
        getNavigator().pushFragment(EnemyDetailFragment.newInstance(((Enemy) cell.getCell()).getId()));
    }

    // Forwards untyped clicks to the typed handler
    @Override
    protected void onItemClick(Object cell) {
        onItemClick((EnemyCell) cell);
    }
}
