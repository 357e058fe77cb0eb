/*
 * Detail screen for one NPC. newInstance stores the id under "npc-id", loadData fetches that NPC
 * through the NPC DAO, and the getters and icon loader all read the loaded record.
 */
package com.quavavex.terguide.ui.viewgroup;

import android.os.Bundle;
import android.widget.ImageView;

import com.quavavex.terguide.data.db.DatabaseManager;
import com.quavavex.terguide.data.db.model.Npc;
import com.quavavex.terguide.util.IconImageLoader;

public class NpcDetailFragment extends DetailFragment {
    private Npc npc;

    @Override
    protected String getSummary() {
        return npc.getSummary();
    }

    @Override
    protected String getCategory() {
        return npc.getCategory();
    }

    @Override
    protected String getStatsJson() {
        return npc.getStatsJson();
    }

    public static NpcDetailFragment newInstance(long npcId) {
        Bundle args = new Bundle();
        // The key must match the one read in loadData.
        args.putLong("npc-id", npcId);
        NpcDetailFragment fragment = new NpcDetailFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void loadData() {
        // The base onCreateView runs this before any getter. Bundle.getLong returns 0 when the key
        // is missing, so create the fragment with newInstance.
        npc = DatabaseManager.getInstance(getActivity()).getNpcDao()
                .getById(getArguments().getLong("npc-id"));
    }

    @Override
    protected void loadImage(ImageView itemIcon) {
        IconImageLoader.getInstance().showNpcIcon(getActivity(), npc, itemIcon);
    }

    @Override
    protected String getName() {
        return npc.getName();
    }
}
