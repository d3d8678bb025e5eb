/*
 * Abstract base for settings, holding an immutable key and a required flag that subclasses pass up
 * through this constructor.
 */
package app.setting;

public abstract class Setting {
    public final String key;
    public final boolean required;

    public Setting(final String key, final boolean required) {
        this.key = key;
        this.required = required;
    }
}
