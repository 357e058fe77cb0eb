/*
 * Detail screen for one item that adds recipe cards to the shared detail layout. loadData fetches
 * the item by its "item-id" argument and keeps the DAO for name lookups. addExtraSections parses
 * the item's craft JSON and builds one card per recipe. Each card shows the first crafting
 * station, this item as the result with its amount, and one clickable row per ingredient found in
 * the database. Clicking a row pushes that ingredient's own detail screen.
 */
package com.quavavex.terguide.ui.viewgroup;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.quavavex.terguide.R;
import com.quavavex.terguide.viewholder.ItemViewHolder;
import com.quavavex.terguide.viewholder.MaterialViewHolder;
import com.quavavex.terguide.viewholder.StationViewHolder;
import com.quavavex.terguide.data.db.DatabaseManager;
import com.quavavex.terguide.data.db.model.Item;
import com.quavavex.terguide.util.IconImageLoader;
import com.quavavex.terguide.data.dao.ItemDao;

public class ItemDetailFragment extends DetailFragment {
    private Item item;
    private ItemDao itemDataSource;

    @Override
    protected String getSummary() {
        return item.getSummary();
    }

    @Override
    protected String getCategory() {
        return item.getCategory();
    }

    @Override
    protected String getStatsJson() {
        return item.getStatsJson();
    }

    public static ItemDetailFragment newInstance(long itemId) {
        Bundle args = new Bundle();
        args.putLong("item-id", itemId);
        ItemDetailFragment fragment = new ItemDetailFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void loadData() {
        // Kept for the station and ingredient name lookups in addExtraSections.
        itemDataSource = DatabaseManager.getInstance(getActivity()).getItemDao();
        item = DatabaseManager.getInstance(getActivity()).getItemDao()
                .getById(getArguments().getLong("item-id"));
    }

    @Override
    protected void loadImage(ImageView itemIcon) {
        IconImageLoader.getInstance().showItemIcon(getActivity(), item, itemIcon);
    }

    @Override
    protected void addExtraSections(ItemViewHolder viewHolder, LayoutInflater inflater) {
        // Null or empty craft text adds no cards. A parse error or missing key stops the remaining
        // cards, but cards already added stay, because each card is attached only after it is
        // filled.
        if (item.getCraftJson() != null && item.getCraftJson().length() > 0) {
            try {
                JSONArray craftArray = new JSONArray(item.getCraftJson());
                for (int i = 0; i < craftArray.length(); i++) {
                    JSONObject singleCraft = craftArray.getJSONObject(i);
                    ViewGroup craftCellLayout = (ViewGroup)
                            inflater.inflate(R.layout.cell_item_craft, viewHolder.wrapper, false);
                    StationViewHolder craftCellViewHolder = new StationViewHolder(craftCellLayout);

                    // Only the first station is shown: stations ["Workbench","Anvil"] displays
                    // Workbench. An empty stations array throws and ends the section.
                    JSONArray stationArray = singleCraft.getJSONArray("stations");
                    Item stationItem = itemDataSource.getByName(stationArray.getString(0));
                    // The station icon is set and made visible only when the name matches a stored
                    // item; otherwise only the name text appears.
                    if (stationItem != null) {
                        IconImageLoader.getInstance().showItemIcon(getActivity(), stationItem, craftCellViewHolder.stationIcon);
                        craftCellViewHolder.stationIcon.setVisibility(View.VISIBLE);
                    }
                    craftCellViewHolder.stationName.setText(stationArray.getString(0));

                    // The result side always shows this item. Only the amount comes from the
                    // recipe, taken from the first result entry: amount 5 displays "x 5".
                    IconImageLoader.getInstance().showItemIcon(getActivity(), item, craftCellViewHolder.resultIcon);
                    craftCellViewHolder.resultName.setText(item.getName());

                    JSONArray resultArray = singleCraft.getJSONArray("result");
                    int resultQuantity = resultArray.getJSONObject(0).getInt("amount");
                    craftCellViewHolder.resultAmount.setText("x " + resultQuantity);

                    JSONArray ingredientArray = singleCraft.getJSONArray("ingredient");

                    for (int j = 0; j < ingredientArray.length(); j++) {
                        View aRow = inflater.inflate(R.layout.row_item_craft, craftCellViewHolder.ingredients, false);
                        MaterialViewHolder materialViewHolder = new MaterialViewHolder(aRow);

                        JSONObject ingredient = ingredientArray.getJSONObject(j);
                        Item material = itemDataSource.getByName(ingredient.getString("name"));
                        // An ingredient name with no stored item is logged and its row is never
                        // attached, so the card lists only the ingredients that were found.
                        if (material == null) {
                            System.out.println("Wrong material of " + item.getId() + " " + item.getName());
                        } else {
                            int ingredQuantity = ingredient.getInt("amount");
                            IconImageLoader.getInstance().showItemIcon(getActivity(), material, materialViewHolder.materialIcon);
                            materialViewHolder.materialName.setText(material.getName());
                            materialViewHolder.materialAmount.setText("x " + ingredQuantity);
                            // The row links to the ingredient's own detail screen.
                            aRow.setOnClickListener(new ItemLinkClickListener(this, material));
                            craftCellViewHolder.ingredients.addView(aRow);
                        }
                    }

                    viewHolder.wrapper.addView(craftCellLayout);
                }
            } catch (JSONException ex) {
                ex.printStackTrace();
            }
        }
    }

    @Override
    protected String getName() {
        return item.getName();
    }
}
