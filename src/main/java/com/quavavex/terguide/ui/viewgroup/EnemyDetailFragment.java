/*
 * Detail screen for one enemy. newInstance stores the id under "enemy-id", loadData fetches that
 * enemy through the enemy DAO, and the getters and icon loader all read the loaded record.
 */
package com.quavavex.terguide.ui.viewgroup;

import android.os.Bundle;
import android.widget.ImageView;

import com.quavavex.terguide.data.db.DatabaseManager;
import com.quavavex.terguide.data.db.model.Enemy;
import com.quavavex.terguide.util.IconImageLoader;

public class EnemyDetailFragment extends DetailFragment {
    private Enemy enemy;

    @Override
    protected String getSummary() {
        return enemy.getSummary();
    }

    @Override
    protected String getCategory() {
        return enemy.getCategory();
    }

    @Override
    protected String getStatsJson() {
        return enemy.getStatsJson();
    }

    public static EnemyDetailFragment newInstance(long enemyId) {
        Bundle args = new Bundle();
        // The key must match the one read in loadData.
        args.putLong("enemy-id", enemyId);
        EnemyDetailFragment fragment = new EnemyDetailFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void loadData() {
        // The base onCreateView runs this before any getter. Bundle.getLong returns 0 when the key
        // is missing, so the fragment should be created through newInstance.
        enemy = DatabaseManager.getInstance(getActivity()).getEnemyDao()
                .getById(getArguments().getLong("enemy-id"));
    }

    @Override
    protected void loadImage(ImageView itemIcon) {
        IconImageLoader.getInstance().showEnemyIcon(getActivity(), enemy, itemIcon);
    }

    @Override
    protected String getName() {
        return enemy.getName();
    }
}
