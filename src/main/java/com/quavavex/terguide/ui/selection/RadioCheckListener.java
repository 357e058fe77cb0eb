/*
 * Handles a check change on one button of a radio group and makes that button's key the stored
 * single selection.
 */
package com.quavavex.terguide.ui.selection;

import android.widget.CompoundButton;
import android.widget.RadioButton;

class RadioCheckListener implements CompoundButton.OnCheckedChangeListener {
    final RadioGroupBuilder builder;
    final Object key;

    RadioCheckListener(RadioGroupBuilder builder, Object key) {
        this.builder = builder;
        this.key = key;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        // Only the newly checked button acts: it stores its key, unchecks every other button and
        // notifies the listener. The unchecked buttons re-enter this method with false and do
        // nothing, so there is no loop.
        if (isChecked) {
            builder.selection.set(key);

            for (Object k : builder.buttons.keySet()) {
                // Keys are compared by reference, which works because all of them come from the
                // same map's key set.
                if (key != k)
                    ((RadioButton) builder.buttons.get(k)).setChecked(false);
            }
            if (builder.listener != null)
                builder.listener.onSelected(key);
        }
    }
}
