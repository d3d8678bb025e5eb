/*
 * Setting value that holds either a BigDecimal tagged "NUMBER_RANGE" or a String tagged "STRING".
 * The kind field records which constructor ran, so j can cast value back to the matching type.
 */
package app.setting;

import java.math.BigDecimal;

public final class ValueSetting extends androidx.appcompat.view.menu.CardSettingValue {
    /**
     * 0 from the BigDecimal constructor and 1 from the String one; it is set once and never
     * changes.
     */
    public final int kind;
    public final Object value;

    public ValueSetting(final String s, final BigDecimal value) {
        super(s, "NUMBER_RANGE", value);
        this.kind = 0;
        this.value = value;
    }

    public ValueSetting(final String s, final String value) {
        super(s, "STRING", value);
        this.kind = 1;
        this.value = value;
    }

    @Override
    public Object j() {
        switch (this.kind) {
            // Kind 1, and any value other than 0, lands here and casts value to String.
            default: {
                return (String)this.value;
            }
            case 0: {
                return (BigDecimal)this.value;
            }
        }
    }
}
