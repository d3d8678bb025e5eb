/*
 * Setting holding one string value; constructor order is key, value, then required.
 */
package app.setting;

public final class TextSetting extends Setting {
    public final String value;

    public TextSetting(final String s, final String value, final boolean b) {
        super(s, b);
        this.value = value;
    }
}
