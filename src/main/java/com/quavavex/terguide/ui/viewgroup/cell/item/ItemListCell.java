/*
 * List-style cell for one item: it inflates the shared cell_item_list layout into itself, and on
 * setCell it fills the icon, name, type and description and keeps the Item for getCell.
 */
package com.quavavex.terguide.ui.viewgroup.cell.item;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quavavex.terguide.R;
import com.quavavex.terguide.util.IconImageLoader;
import com.quavavex.terguide.data.db.model.Item;

public class ItemListCell extends LinearLayout implements ItemCell {

    private final TextView nameView;
    private final TextView typeView;
    private final TextView descView;
    private final ImageView iconView;
    private Item cell;

    public ItemListCell(Context context) {
        super(context);
        LayoutInflater layoutInflater = (LayoutInflater) getContext().getSystemService(Context
                .LAYOUT_INFLATER_SERVICE);
        // With attachToRoot true, the layout's views go inside this LinearLayout, so the four
        // lookups below find them.
        layoutInflater.inflate(R.layout.cell_item_list, this, true);
        iconView = (ImageView) findViewById(R.id.item_icon);
        nameView = (TextView) findViewById(R.id.item_name);
        typeView = (TextView) findViewById(R.id.item_type);
        descView = (TextView) findViewById(R.id.item_des);
    }

    @Override
    public Item getCell() {
        return cell;
    }

    /**
     * cell must not be null, as its getters are called on it.
     */
    public void setCell(Item cell) {
        this.cell = cell;

        IconImageLoader.getInstance().showItemIcon(getContext(), this.cell, iconView);
        nameView.setText(this.cell.getName());
        typeView.setText(this.cell.getType());
        descView.setText(this.cell.getDescription());
    }

    @Override
    public void setCell(Object cell) {
        // Any argument that is not an Item throws ClassCastException here.
        setCell((Item) cell);
    }
}
