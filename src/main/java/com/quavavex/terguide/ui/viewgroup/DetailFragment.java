/*
 * Template for a screen showing one database record. onCreateView calls loadData first, so
 * subclasses must load their record there before any getter runs. It then inflates the detail
 * layout and fills in the icon, name, summary and category. Each entry of the stats JSON object
 * becomes one key/value row. It wires the incorrect-data and back buttons, replaces the shared
 * toolbar contents, and finally lets subclasses append extra sections.
 */
package com.quavavex.terguide.ui.viewgroup;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.quavavex.terguide.R;
import com.quavavex.terguide.viewholder.ItemViewHolder;

public abstract class DetailFragment extends BaseFragment {
    protected abstract String getName();

    protected abstract void loadImage(ImageView itemIcon);

    protected abstract String getSummary();

    protected abstract String getCategory();

    protected abstract String getStatsJson();

    /**
     * Called last in onCreateView, after the stats and toolbar are set up; the default adds
     * nothing.
     */
    protected void addExtraSections(ItemViewHolder viewHolder, LayoutInflater inflater) {}

    /**
     * Runs before every getter and before loadImage, so subclasses fill their record here; the
     * default loads nothing.
     */
    protected void loadData() {}

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        loadData();
        ViewGroup view = (ViewGroup) inflater.inflate(R.layout.fragment_item_detail, container, false);
        ItemViewHolder viewHolder = new ItemViewHolder(view);

        loadImage(viewHolder.itemIcon);
        viewHolder.itemName.setText(getName());
        viewHolder.itemType.setText(getSummary());

        viewHolder.itemDesc.setText(getCategory());

        // A null stats string skips the section. Malformed JSON stops it after printing the trace,
        // but any rows already added stay on screen.
        if (getStatsJson() != null) {
            try {
                JSONObject statsObject = new JSONObject(getStatsJson());
                Iterator<String> keys = statsObject.keys();
                String key, value;
                while (keys.hasNext()) {
                    key = keys.next();
                    // Non-string values are turned into text with toString, so an array value
                    // arrives as its JSON text.
                    value = statsObject.get(key).toString();
                    // Sell and Buy values are arrays, shown as a comma-separated list
                    if (key.equalsIgnoreCase("Sell") || key.equalsIgnoreCase("Buy")) {
                        try {
                            // Example: a Sell value ["1 gold","50 silver"] becomes "1 gold, 50
                            // silver", with no separator after the last entry. If the value does
                            // not parse as an array, the raw text is kept, because value is reset
                            // only after a successful parse.
                            JSONArray sellBuyArray = new JSONArray(value);
                            value = "";
                            for (int i = 0; i < sellBuyArray.length(); i++) {
                                value += sellBuyArray.getString(i);
                                if (i != sellBuyArray.length() - 1) {
                                    value += ", ";
                                }
                            }
                        } catch (JSONException ex) {
                            ex.printStackTrace();
                        }
                    }

                    // Inflating against itemStats with attachToRoot false gives the row the
                    // container's layout params; the row is attached explicitly once both texts
                    // are set.
                    View statRow = inflater.inflate(R.layout.cell_key_value, viewHolder.itemStats, false);
                    TextView itemEffectKey = (TextView) statRow.findViewById(R.id.item_effect_key);
                    itemEffectKey.setText(key);
                    TextView itemEffectValue = (TextView) statRow.findViewById(R.id.item_effect_value);
                    itemEffectValue.setText(value);
                    viewHolder.itemStats.addView(statRow);
                }
            } catch (JSONException ex) {
                ex.printStackTrace();
            }
        }

        viewHolder.emailIncorrectButton.setOnClickListener(new FragmentClickListener(this));
        // The toolbar container is shared by every screen, so it is emptied first. Inflating with
        // a root attaches the layout and returns the container itself, so the lookups below search
        // the whole container.
        getMainActivity().getToolbarContainer().removeAllViews();
        View toolbarView = inflater.inflate(R.layout.toolbar_item_detail, getMainActivity().getToolbarContainer());
        toolbarView.findViewById(R.id.back).setOnClickListener(new BackClickListener(this));
        ((TextView) toolbarView.findViewById(R.id.title)).setText(getName());

        // Runs after the toolbar is set up, so subclasses add their sections to a fully built
        // view.
        addExtraSections(viewHolder, inflater);
        return view;
    }
}
