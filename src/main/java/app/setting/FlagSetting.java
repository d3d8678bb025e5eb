/*
 * Setting with one extra boolean; constructor order is required, flag, then key.
 */
package app.setting;

public final class FlagSetting extends Setting {
    public final boolean flag;

    public FlagSetting(final boolean b, final boolean flag2, final String s) {
        super(s, b);
        this.flag = flag2;
    }
}
