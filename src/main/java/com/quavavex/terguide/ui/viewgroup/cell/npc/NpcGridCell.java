/*
 * Grid-style cell for one NPC: it inflates the shared cell_item_grid layout into itself, and on
 * setCell it shows the NPC's icon and name and keeps the Npc for getCell.
 */
package com.quavavex.terguide.ui.viewgroup.cell.npc;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quavavex.terguide.R;
import com.quavavex.terguide.util.IconImageLoader;
import com.quavavex.terguide.data.db.model.Npc;

public class NpcGridCell extends RelativeLayout implements NpcCell {

    private final TextView nameView;
    private final ImageView iconView;
    private Npc cell;

    public NpcGridCell(Context context) {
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
    public Npc getCell() {
        return cell;
    }

    /**
     * cell must not be null, since getName is called on it.
     */
    public void setCell(Npc cell) {
        this.cell = cell;

        IconImageLoader.getInstance().showNpcIcon(getContext(), cell, iconView);
        nameView.setText(cell.getName());
    }

    @Override
    public void setCell(Object cell) {
        // Any argument that is not an Npc throws ClassCastException here.
        setCell((Npc) cell);
    }
}
