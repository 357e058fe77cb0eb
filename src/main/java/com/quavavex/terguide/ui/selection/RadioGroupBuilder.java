/*
 * Binds radio buttons, each stored under a key, to a persisted single selection. build attaches a
 * RadioCheckListener to each button, then checks the button stored under the current selection.
 */
package com.quavavex.terguide.ui.selection;

import android.widget.RadioButton;

import com.quavavex.terguide.prefs.base.SinglePreference;

import java.util.HashMap;

public class RadioGroupBuilder {
    RadioSelectionListener listener;
    SinglePreference selection;
    HashMap buttons;

    public RadioGroupBuilder(SinglePreference selection) {
        this.selection = selection;
        this.buttons = new HashMap();
    }

    /**
     * Listeners are attached before the stored button is checked. That check therefore runs its
     * listener, which stores the key again and unchecks every other button.
     */
    public RadioGroupState build() {
        // Set checked change listener
        for (Object key : buttons.keySet()) {
            RadioButton btn = (RadioButton) buttons.get(key);
            btn.setOnCheckedChangeListener(new RadioCheckListener(this, key));
        }

        // Restore button state
        ((RadioButton) buttons.get(selection.get())).setChecked(true);

        return new RadioGroupState(this);
    }

    public RadioGroupBuilder addRadioButton(Object o, RadioButton radioButton) {
        buttons.put(o, radioButton);
        return this;
    }
}
