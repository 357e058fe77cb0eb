/*
 * Keeps one key of a check box group's stored set in step with its box, then notifies the group's
 * listener if one is set.
 */
package com.quavavex.terguide.ui.selection;

import android.widget.CompoundButton;

class CheckBoxListener implements CompoundButton.OnCheckedChangeListener {
    final CheckBoxGroupBuilder builder;
    final Object key;

    CheckBoxListener(CheckBoxGroupBuilder builder, Object key) {
        this.builder = builder;
        this.key = key;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        if (isChecked)
            builder.selection.add(key);
        else
            builder.selection.remove(key);

        // The listener is read from the builder on every change, so one assigned after build still
        // takes effect.
        if (builder.listener != null)
            builder.listener.onSelectionChanged();
    }
}
