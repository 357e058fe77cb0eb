/*
 * Cursor adapter for the NPC list: it builds the grid or list NPC cell for the view mode and turns
 * the cursor's current row into an Npc.
 */
package com.quavavex.terguide.ui.viewgroup.cell.npc;

import android.content.Context;
import android.database.Cursor;
import android.view.View;

import com.quavavex.terguide.data.dao.NpcDao;
import com.quavavex.terguide.data.db.model.Npc;
import com.quavavex.terguide.filter.ViewMode;
import com.quavavex.terguide.ui.viewgroup.cell.CellCursorAdapter;

public class NpcCellAdapter extends CellCursorAdapter {

    public NpcCellAdapter(Context context, Cursor cursor, ViewMode mode) {
        super(context, cursor, mode);
    }

    @Override
    protected View createView(Context context, ViewMode mode) {
        // Any mode other than Grid gets the list cell.
        if (mode == ViewMode.Grid) {
            return new NpcGridCell(context);
        } else {
            return new NpcListCell(context);
        }
    }

    @Override
    protected Object readCell(Cursor cursor) {
        return readNpcCell(cursor);
    }

    protected Npc readNpcCell(Cursor cursor) {
        // Reads from column 0, so the query must put the NPC columns first, in readNpc's order.
        return NpcDao.readNpc(cursor, 0);
    }
}
