/*
 * Binds check boxes, each stored under a key, to a persisted set of selected keys. Callers add
 * boxes and an optional change listener, then call build. build syncs each box with the stored set
 * and attaches a CheckBoxListener, so later toggles write back to the set. The returned controller
 * shares this builder's map and set.
 */
package com.quavavex.terguide.ui.selection;

import android.widget.CheckBox;

import com.quavavex.terguide.prefs.base.SetPreference;

import java.util.HashMap;

public class CheckBoxGroupBuilder {
    SelectionChangeListener listener;
    SetPreference selection;
    HashMap checkBoxes;

    public CheckBoxGroupBuilder(SetPreference selection) {
        this.selection = selection;
        this.checkBoxes = new HashMap();
    }

    /**
     * Boxes are synced before listeners are attached, so restoring state neither rewrites the set
     * nor notifies the listener.
     */
    public CheckBoxGroupController build() {
        // Restore check box checked state
        for (Object key : checkBoxes.keySet()) {
            if (selection.getValues().contains(key))
                ((CheckBox) checkBoxes.get(key)).setChecked(true);
            else
                ((CheckBox) checkBoxes.get(key)).setChecked(false);
        }

        // Set check box check state change listener
        for (Object key : checkBoxes.keySet()) {
            ((CheckBox) checkBoxes.get(key)).setOnCheckedChangeListener(new CheckBoxListener(this, key));
        }

        return new CheckBoxGroupController(this);
    }

    public CheckBoxGroupBuilder setChangeListener(SelectionChangeListener selectionChangeListener) {
        this.listener = selectionChangeListener;
        return this;
    }

    public CheckBoxGroupBuilder addCheckBox(Object o, CheckBox checkBox) {
        // Adding a second box under an equal key replaces the first one in the map.
        checkBoxes.put(o, checkBox);
        return this;
    }
}
