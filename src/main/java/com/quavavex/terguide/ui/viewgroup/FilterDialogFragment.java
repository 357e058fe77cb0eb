/*
 * Dialog of item-category checkboxes bound to the stored item-type set preference. Every toggle
 * goes through FilterDialogCallback to sendResult, which calls the target fragment's
 * onActivityResult so the list runs its query again. SetAllClickListener uses the applying flag to
 * change every box while sending only one result, after all the changes.
 */
package com.quavavex.terguide.ui.viewgroup;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import com.quavavex.terguide.R;
import com.quavavex.terguide.filter.ItemCategory;
import com.quavavex.terguide.prefs.Preferences;
import com.quavavex.terguide.prefs.types.ItemTypeSetAdapter;
import com.quavavex.terguide.ui.selection.CheckBoxGroupBuilder;
import com.quavavex.terguide.ui.selection.CheckBoxGroupController;

public class FilterDialogFragment extends android.support.v4.app.DialogFragment {
    /**
     * True only while SetAllClickListener runs setAll; it makes sendResult ignore the per-checkbox
     * callbacks.
     */
    boolean applying = false;
    CheckBoxGroupController filterPresenter;

    // Reports the result to the target fragment unless a bulk change is in progress
    void sendResult(int resultCode) {
        if (applying || getTargetFragment() == null) return;
        // The intent carries no extras; the receiver reads the new selection back from the
        // preference.
        Intent data = new Intent();
        getTargetFragment().onActivityResult(getTargetRequestCode(), resultCode, data);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Preferences.getSet(ItemTypeSetAdapter.class);
        View dialogView = inflater.inflate(R.layout.dialog_filter_item, container, false);
        // Nine categories each map to one checkbox. The builder ties them to the same preference
        // type the item list reads, so the boxes edit the list's filter directly.
        filterPresenter = new CheckBoxGroupBuilder(Preferences.getSet(ItemTypeSetAdapter.class))
                .addCheckBox(ItemCategory.TOOL, (CheckBox) dialogView.findViewById(R.id.cb_filter_tool))
                .addCheckBox(ItemCategory.WEARABLE, (CheckBox) dialogView.findViewById(R.id.cb_filter_wearable))
                .addCheckBox(ItemCategory.WEAPON, (CheckBox) dialogView.findViewById(R.id.cb_filter_weapon))
                .addCheckBox(ItemCategory.MATERIAL, (CheckBox) dialogView.findViewById(R.id.cb_filter_material))
                .addCheckBox(ItemCategory.CONSUMABLE, (CheckBox) dialogView.findViewById(R.id.cb_filter_consumable))
                .addCheckBox(ItemCategory.FURNITURE, (CheckBox) dialogView.findViewById(R.id.cb_filter_furniture))
                .addCheckBox(ItemCategory.BLOCK, (CheckBox) dialogView.findViewById(R.id.cb_filter_block))
                .addCheckBox(ItemCategory.MECHANISM, (CheckBox) dialogView.findViewById(R.id.cb_filter_mechanism))
                .addCheckBox(ItemCategory.OTHER, (CheckBox) dialogView.findViewById(R.id.cb_filter_other))
                .setChangeListener(new FilterDialogCallback(this))
                .build();
        dialogView.findViewById(R.id.btn_set_all).setOnClickListener(new SetAllClickListener(this));
        dialogView.findViewById(R.id.btn_filter_done).setOnClickListener(new DoneClickListener(this));
        return dialogView;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // No frame, with a fixed-size dialog theme. It is set in onCreate so that it takes effect
        // before the dialog is built.
        setStyle(STYLE_NO_FRAME, R.style.Base_Theme_AppCompat_Light_Dialog_FixedSize);
    }
}
