/*
 * Grid-style cell for one item: it inflates the shared cell_item_grid layout into itself, and on
 * setCell it shows the item's icon and name and keeps the Item for getCell.
 */
package com.quavavex.terguide.ui.viewgroup.cell.item;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quavavex.terguide.R;
import com.quavavex.terguide.util.IconImageLoader;
import com.quavavex.terguide.data.db.model.Item;

public class ItemGridCell extends RelativeLayout implements ItemCell {

    private final TextView nameView;
    private final ImageView iconView;
    private Item cell;

    public ItemGridCell(Context context) {
        super(context);
        LayoutInflater layoutInflater = (LayoutInflater) getContext().getSystemService(Context
                .LAYOUT_INFLATER_SERVICE);
        // With attachToRoot true, the layout's views are added under this RelativeLayout, which
        // lets the findViewById calls below find them.
        layoutInflater.inflate(R.layout.cell_item_grid, this, true);
        iconView = (ImageView) findViewById(R.id.item_icon);
        nameView = (TextView) findViewById(R.id.item_name);
    }

    @Override
    public Item getCell() {
        return cell;
    }

    /**
     * cell must not be null, since getName is called on it.
     */
    public void setCell(Item cell) {
        this.cell = cell;

        IconImageLoader.getInstance().showItemIcon(getContext(), cell, iconView);
        nameView.setText(cell.getName());
    }


    @Override
    public void setCell(Object cell) {
        // Any argument that is not an Item throws ClassCastException here.
        setCell((Item) cell);
    }
}
