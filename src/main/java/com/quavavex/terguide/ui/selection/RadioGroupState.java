/*
 * Holds the selection and button map of a built radio group; both are shared with its builder.
 */
package com.quavavex.terguide.ui.selection;

import com.quavavex.terguide.prefs.base.SinglePreference;

import java.util.HashMap;

public class RadioGroupState {
    private SinglePreference selection;
    private HashMap buttons;

    RadioGroupState(RadioGroupBuilder builder) {
        selection = builder.selection;
        buttons = builder.buttons;
    }
}
