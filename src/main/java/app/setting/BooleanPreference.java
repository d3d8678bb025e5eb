/*
 * Boolean setting value that hands its key, the type tag "BOOLEAN" and the flag to
 * CardSettingValue; j returns the flag boxed.
 */
package app.setting;

public final class BooleanPreference extends androidx.appcompat.view.menu.CardSettingValue {
    public final boolean enabled;

    public BooleanPreference(final String s, final boolean enabled) {
        super(s, "BOOLEAN", enabled);
        this.enabled = enabled;
    }

    @Override
    public Object j() {
        return this.enabled;
    }
}
