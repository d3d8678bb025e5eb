/*
 * Setting describing a numeric range: a boxed Double score, which may be null, BigDecimal minimum,
 * maximum and step, and a unit string. The constructor stores each value as given, and nothing
 * here relates score to the bounds or the step.
 */
package app.setting;

import java.math.BigDecimal;

public final class NumericRangeSetting extends Setting {
    public final Double score;
    public final BigDecimal minValue;
    public final BigDecimal maxValue;
    public final BigDecimal step;
    public final String unit;

    public NumericRangeSetting(final String s, final boolean b,
                               final Double score, final BigDecimal minValue,
                               final BigDecimal maxValue, final BigDecimal step, final String unit) {
        super(s, b);
        this.score = score;
        this.minValue = minValue;
        this.maxValue = maxValue;
        this.step = step;
        this.unit = unit;
    }
}
