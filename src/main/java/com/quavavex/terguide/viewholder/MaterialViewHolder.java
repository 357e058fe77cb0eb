/*
 * Caches the icon, name and amount views of one material row, found by id when the holder is
 * built, so binding code can set them directly without repeated lookups.
 */
package com.quavavex.terguide.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.quavavex.terguide.R;

/**
 * View holder for a material entry.
 */
public class MaterialViewHolder extends a.a.a.a_2 {
    public ImageView materialIcon;
    public TextView materialName;
    public TextView materialAmount;

    public MaterialViewHolder(View v) {
        super(v);
        materialIcon = (ImageView) v.findViewById(R.id.material_icon);
        materialName = (TextView) v.findViewById(R.id.material_name);
        materialAmount = (TextView) v.findViewById(R.id.material_amount);
    }
}
