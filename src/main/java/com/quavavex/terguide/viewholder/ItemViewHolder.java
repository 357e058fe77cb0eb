/*
 * Looks up the views of an item card once, when the holder is built, and keeps them in public
 * fields so binding code fills the card without searching the view tree again. The fields are the
 * wrapper layout, icon, type, name, description, a stats container and the button with id
 * email_incorrect.
 */
package com.quavavex.terguide.viewholder;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quavavex.terguide.R;

/**
 * View holder for an item card.
 */
public class ItemViewHolder extends a.a.a.a_2 {
    public LinearLayout wrapper;
    public ImageView itemIcon;
    public TextView itemType;
    public TextView itemName;
    public TextView itemDesc;
    public LinearLayout itemStats;
    public Button emailIncorrectButton;

    public ItemViewHolder(View v) {
        super(v);
        wrapper = (LinearLayout) v.findViewById(R.id.wrapper);
        itemIcon = (ImageView) v.findViewById(R.id.item_icon);
        itemType = (TextView) v.findViewById(R.id.item_type);
        itemName = (TextView) v.findViewById(R.id.item_name);
        itemDesc = (TextView) v.findViewById(R.id.item_desc);
        itemStats = (LinearLayout) v.findViewById(R.id.item_stats);
        emailIncorrectButton = (Button) v.findViewById(R.id.email_incorrect);
    }
}
