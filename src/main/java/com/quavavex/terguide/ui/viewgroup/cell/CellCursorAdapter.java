/*
 * Turns cursor rows into list cells and supplies alphabetical fast-scroll sections. Subclasses
 * build each view through createView with the mode given at construction, and convert each row
 * through readCell. bindView passes that object to views implementing CellView. An AlphabetIndexer
 * on the "name" column maps sections to positions, so it must follow every cursor change.
 */
package com.quavavex.terguide.ui.viewgroup.cell;

import android.content.Context;
import android.database.Cursor;
import android.support.v4.widget.CursorAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AlphabetIndexer;
import android.widget.SectionIndexer;

import com.quavavex.terguide.filter.ViewMode;

public abstract class CellCursorAdapter extends CursorAdapter implements SectionIndexer {

    private AlphabetIndexer indexer;
    private ViewMode mode;

    /**
     * The cursor must be non-null, because its "name" column is looked up here.
     */
    public CellCursorAdapter(Context context, Cursor c, ViewMode mode) {
        // Passing false turns off automatic requery.
        super(context, c, false);

        this.mode = mode;
        // Sections are built from the first letter of the "name" column
        indexer = new AlphabetIndexer(c, c.getColumnIndex("name"), " ABCDEFGHIJKLMNOPQRSTUVWXYZ");
        indexer.setCursor(c);
    }

    @Override
    public View newView(Context context, Cursor cursor, ViewGroup parent) {
        return createView(context, mode);
    }

    @Override
    public void changeCursor(Cursor newCursor) {
        super.changeCursor(newCursor);
        // Re-pointing the indexer and clearing its cache keeps section positions from referring to
        // the old cursor.
        indexer.setCursor(newCursor);
        indexer.onChanged();
    }

    @Override
    public void bindView(View view, Context context, Cursor cursor) {
        // Views that do not implement CellView are left unbound.
        if (view instanceof CellView) {
            ((CellView) view).setCell(readCell(cursor));
        }
    }



    @Override
    public int getPositionForSection(int sectionIndex) {
        return indexer.getPositionForSection(sectionIndex);
    }

    @Override
    public int getSectionForPosition(int position) {
        return indexer.getSectionForPosition(position);
    }

    @Override
    public Object[] getSections() {
        return indexer.getSections();
    }

    protected abstract View createView(Context context, ViewMode mode);

    protected abstract Object readCell(Cursor cursor);
}
