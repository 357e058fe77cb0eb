/*
 * Caches the views of a station card, found once by id: the station's icon and name, a TableLayout
 * that holds the ingredient rows, and the icon, name and amount of the resulting item. Binding
 * code sets these public fields directly.
 */
package com.quavavex.terguide.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TableLayout;
import android.widget.TextView;

import com.quavavex.terguide.R;

/**
 * View holder for a station card with its ingredients and resulting item.
 */
public class StationViewHolder extends a.a.a.a_2 {
    public ImageView stationIcon;
    public TextView stationName;
    public TableLayout ingredients;
    public ImageView resultIcon;
    public TextView resultName;
    public TextView resultAmount;

    public StationViewHolder(View v) {
        super(v);
        stationIcon = (ImageView) v.findViewById(R.id.station_icon);
        stationName = (TextView) v.findViewById(R.id.station_name);
        ingredients = (TableLayout) v.findViewById(R.id.ingredients);
        resultIcon = (ImageView) v.findViewById(R.id.item_result_icon);
        resultName = (TextView) v.findViewById(R.id.item_result_name);
        resultAmount = (TextView) v.findViewById(R.id.item_result_amount);
    }
}
