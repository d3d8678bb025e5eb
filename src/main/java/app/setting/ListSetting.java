/*
 * Setting holding the chosen value and a raw, untyped list of options; the constructor stores the
 * list reference as passed, without copying it.
 */
package app.setting;

import java.util.ArrayList;

public final class ListSetting extends Setting {
    public final String choice;
    public final ArrayList options;

    public ListSetting(final String s, final boolean b, final String choice, final ArrayList options) {
        super(s, b);
        this.choice = choice;
        this.options = options;
    }
}
