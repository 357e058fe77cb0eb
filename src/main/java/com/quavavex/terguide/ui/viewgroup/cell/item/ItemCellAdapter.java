/*
 * Cursor adapter for the item list: it builds the grid or list item cell for the view mode and
 * turns the cursor's current row into an Item.
 */
package com.quavavex.terguide.ui.viewgroup.cell.item;

import android.content.Context;
import android.database.Cursor;
import android.view.View;

import com.quavavex.terguide.data.dao.ItemDao;
import com.quavavex.terguide.data.db.model.Item;
import com.quavavex.terguide.filter.ViewMode;
import com.quavavex.terguide.ui.viewgroup.cell.CellCursorAdapter;

public class ItemCellAdapter extends CellCursorAdapter {


    public ItemCellAdapter(Context context, Cursor cursor, ViewMode mode) {
        super(context, cursor, mode);
    }

    @Override
    protected View createView(Context context, ViewMode mode) {
        // Any mode other than Grid gets the list cell.
        if (mode == ViewMode.Grid) {
            return new ItemGridCell(context);
        } else {
            return new ItemListCell(context);
        }
    }

    @Override
    protected Object readCell(Cursor cursor) {
        return readItemCell(cursor);
    }

    protected Item readItemCell(Cursor cursor) {
        // Reads from column 0, so the query must put the item columns first, in readItem's order.
        return ItemDao.readItem(cursor, 0);
    }
}
