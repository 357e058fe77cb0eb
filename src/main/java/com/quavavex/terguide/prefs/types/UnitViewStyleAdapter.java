/*
 * Persists a ViewMode by its enum constant name, defaulting to List.
 */
package com.quavavex.terguide.prefs.types;

import com.quavavex.terguide.filter.ViewMode;
import com.quavavex.terguide.prefs.base.SingleAdapter;

public class UnitViewStyleAdapter implements SingleAdapter<ViewMode>{

    @Override
    public String key() {
        return "s.unitviewstyle.pref";
    }

    @Override
    public String serialize(ViewMode object) {
        return object.name();
    }

    @Override
    public ViewMode parse(String str) {
        ViewMode result;

        // valueOf throws for a null string or a name that is not a ViewMode constant. Either case
        // falls back to List instead of propagating.
        try {
            result = ViewMode.valueOf(str);
        } catch (Exception e)
        {
            result = emptyValue();
        }

        return result;
    }

    @Override
    public ViewMode emptyValue() {
        return ViewMode.List;
    }
}
