/*
 * Cursor adapter for the enemy list: it builds the grid or list enemy cell for the view mode and
 * turns the cursor's current row into an Enemy.
 */
package com.quavavex.terguide.ui.viewgroup.cell.enemy;

import android.content.Context;
import android.database.Cursor;
import android.view.View;

import com.quavavex.terguide.data.dao.EnemyDao;
import com.quavavex.terguide.data.db.model.Enemy;
import com.quavavex.terguide.filter.ViewMode;
import com.quavavex.terguide.ui.viewgroup.cell.CellCursorAdapter;

public class EnemyCellAdapter extends CellCursorAdapter {

    public EnemyCellAdapter(Context context, Cursor cursor, ViewMode mode) {
        super(context, cursor, mode);
    }

    @Override
    protected View createView(Context context, ViewMode mode) {
        // Any mode other than Grid gets the list cell.
        if (mode == ViewMode.Grid) {
            return new EnemyGridCell(context);
        } else {
            return new EnemyListCell(context);
        }
    }

    @Override
    protected Object readCell(Cursor cursor) {
        return readEnemyCell(cursor);
    }

    protected Enemy readEnemyCell(Cursor cursor) {
        // Reads from column 0, so the query must put the enemy columns first, in readEnemy's
        // order.
        return EnemyDao.readEnemy(cursor, 0);
    }
}
