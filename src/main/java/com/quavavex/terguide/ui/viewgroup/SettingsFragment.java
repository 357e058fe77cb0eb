/*
 * Settings screen. It binds the grid and list radio buttons to the stored view-style preference
 * and replaces the shared toolbar with a settings toolbar whose drawer button opens the navigation
 * drawer. The like button is wired to the profile-link handler.
 */
package com.quavavex.terguide.ui.viewgroup;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import com.quavavex.terguide.R;
import com.quavavex.terguide.filter.ViewMode;
import com.quavavex.terguide.prefs.Preferences;
import com.quavavex.terguide.prefs.types.UnitViewStyleAdapter;
import com.quavavex.terguide.ui.selection.RadioGroupBuilder;
import com.quavavex.terguide.ui.selection.RadioGroupState;

public class SettingsFragment extends BaseFragment {
    private RadioGroupState styleSelector;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View fragmentView = inflater.inflate(R.layout.fragment_setting, container, false);

        // The builder keeps the chosen ViewMode in the single preference, the same enum type the
        // list fragments pass to their adapters.
        styleSelector = new RadioGroupBuilder(Preferences.getSingle(UnitViewStyleAdapter.class))
                .addRadioButton(ViewMode.Grid, (RadioButton) fragmentView.findViewById(R.id.rb_setting_style_grid))
                .addRadioButton(ViewMode.List, (RadioButton) fragmentView.findViewById(R.id.rb_setting_style_list))
                .build();
        // Emptied first because each screen inflates its own toolbar into this shared container.
        // Inflating with a root returns the container, so the lookups below search all of it.
        getMainActivity().getToolbarContainer().removeAllViews();
        View toolbarView = inflater.inflate(R.layout.toolbar_setting, getMainActivity().getToolbarContainer());
        toolbarView.findViewById(R.id.drawer).setOnClickListener(new DrawerClickListener(this));
        ((TextView) toolbarView.findViewById(R.id.title)).setText("Settings");
        fragmentView.findViewById(R.id.like_facebook).setOnClickListener(new FacebookClickListener(this));

        return fragmentView;
    }
}
