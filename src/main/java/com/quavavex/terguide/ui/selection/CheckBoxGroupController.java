/*
 * Gives callers bulk control over a built check box group, sharing the builder's box map and
 * selection set.
 */
package com.quavavex.terguide.ui.selection;

import android.widget.CheckBox;

import com.quavavex.terguide.prefs.base.SetPreference;

import java.util.HashMap;

public class CheckBoxGroupController {
    private SetPreference selection;
    private HashMap checkBoxes;

    public CheckBoxGroupController(CheckBoxGroupBuilder builder) {
        selection = builder.selection;
        checkBoxes = builder.checkBoxes;
    }
    /**
     * Each box that was checked fires its CheckBoxListener, which removes its key and notifies
     * once per changed box. Boxes already unchecked fire nothing.
     */
    public void uncheckAll() {
        for (Object b : checkBoxes.values()) {
            CheckBox cb = (CheckBox) b;
            cb.setChecked(false);
        }
    }

    /**
     * Boxes that are already checked fire nothing, since a check change listener runs only when
     * the state actually changes.
     */
    public void setAll() {
        // Each checked box fires its listener, which adds its key and notifies the listener.
        for (Object b : checkBoxes.values()) {
            CheckBox cb = (CheckBox) b;
            cb.setChecked(true);
        }
    }
}
