/*
 * List-style cell for one NPC: it inflates the shared cell_item_list layout into itself, and on
 * setCell it fills the icon, name, type and description and keeps the Npc for getCell.
 */
package com.quavavex.terguide.ui.viewgroup.cell.npc;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quavavex.terguide.R;
import com.quavavex.terguide.util.IconImageLoader;
import com.quavavex.terguide.data.db.model.Npc;

public class NpcListCell extends LinearLayout implements NpcCell {

    private final TextView nameView;
    private final TextView typeView;
    private final TextView descView;
    private final ImageView iconView;
    private Npc cell;

    public NpcListCell(Context context) {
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
    public Npc getCell() {
        return cell;
    }

    /**
     * cell must not be null, as its getters are called on it.
     */
    public void setCell(Npc cell) {
        this.cell = cell;

        IconImageLoader.getInstance().showNpcIcon(getContext(), this.cell, iconView);
        nameView.setText(this.cell.getName());
        typeView.setText(this.cell.getType());
        descView.setText(this.cell.getDescription());
    }

    @Override
    public void setCell(Object cell) {
        // Any argument that is not an Npc throws ClassCastException here.
        setCell((Npc) cell);
    }
}
