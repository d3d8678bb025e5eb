/*
 * Holds the numeric rules of a range input: which seek-bar step a value maps to, how many decimals
 * to format with, and whether a value lies inside the range and on the step grid. The config and
 * formatter fields must be set before any call. With no range, the step index is 0 and every value
 * counts as valid.
 */
package com.albedor.tpmw.core.app.presentation.input.range;

import app.format2.AmountFormatter;
import app.core4.KoinServiceLocator;
import app.currency2.CurrencyFormatter;
import org.koin.java.KoinJavaComponent;

import com.albedor.tpmw.core.common.CurrencyAmount;
import com.albedor.tpmw.core.common.CurrencyAmountBuilder;
import com.albedor.tpmw.core.common.CurrencyCode;

import java.math.BigDecimal;

public final class RangeInputHelper {
    public TpmwRangeInputConfig config;
    public CurrencyFormatter formatter;

    public final int getStepIndex(double value) {
        int result = 0;

        if (config.range() != null) {
            // Counts steps from the minimum while below both the value and the maximum, so values
            // round up: with minimum 0, step 5 and value 12 the result is 3, while value 10 gives
            // 2.
            for (double i = config.range().minimum();
                    i < value && i < config.range().maximum();
                    i += config.range().step()) {
                result++;
            }
        }

        return result;
    }

    public final String formatValue(int currencyFormatPattern, double value) {
        int decimalScale = 0;
        if (config.range() != null) {
            // The scale is the step's decimal count: 0.50 gives 1, and 10 strips to 1E+1 with
            // scale -1, which is clamped to 0.
            decimalScale = Math.max(
                    BigDecimal.valueOf(config.range().step()).stripTrailingZeros().scale(), 0);
        }
        if (config.currencyCode().isPresent()) {
            CurrencyAmountBuilder builder = new CurrencyAmountBuilder();
            builder.setValue(BigDecimal.valueOf(value));
            builder.code = CurrencyCode.of(config.currencyCode().get());
            CurrencyAmount leftCurrencyValue = builder.build();
            return decimalScale == 0 ?
                    formatter.formatAmountSimple(leftCurrencyValue, currencyFormatPattern, 2) :
                    formatter.formatAmountSimple(leftCurrencyValue, currencyFormatPattern, 1);
        } else {
            BigDecimal decimal = BigDecimal.valueOf(value);
            AmountFormatter pointsFormatter = (AmountFormatter) KoinJavaComponent.get(AmountFormatter.class, null, null);
            return pointsFormatter.formatAmount(decimalScale, decimal);
        }
    }

    public final boolean isValidValue(double value) {
        boolean valid = true;

        if (config.range() != null) {
            final TpmwRangeInputConfig.Range range = config.range();
            valid = value >= range.minimum() && value <= range.maximum();
            if (valid) {
                double step = range.step();
                int scale = Math.max(BigDecimal.valueOf(step).stripTrailingZeros().scale(), 0);
                BigDecimal valueBigDecimal = BigDecimal.valueOf(value);
                BigDecimal stepBigDecimal = BigDecimal.valueOf(step);
                // Shifting both numbers by that scale makes them whole: step 0.25 and value 1.75
                // give 175 mod 25 = 0, so the value is valid, while 1.8 leaves remainder 5. Steps
                // are counted from zero, not from the minimum.
                valid = valueBigDecimal.movePointRight(scale)
                        .divideAndRemainder(stepBigDecimal.movePointRight(scale))[1].compareTo(BigDecimal.ZERO) == 0;
            }
        }

        return valid;
    }
}
