/*
 * Setting with a label string; constructor order is key, label, then required.
 */
package app.setting;

public final class LabeledTextSetting extends Setting {
    public final String label;

    public LabeledTextSetting(final String s, final String label, final boolean b) {
        super(s, b);
        this.label = label;
    }
}
