/*
 * Formats a BigDecimal with the number format of the locale field, rounding half up to the
 * requested count of fraction digits.
 */
package app.format2;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.Locale;

public final class LocaleAmountFormatter implements AmountFormatter {
    /**
     * Must be set before formatAmount runs, because each call builds its format from it.
     */
    public Locale locale;

    @Override // app.format2.AmountFormatter
    public final String formatAmount(int i, BigDecimal bigDecimal) {
        String str;
        // A nonzero count gives a grouped pattern with exactly that many fixed decimals, e.g. 2
        // builds ",##0.00", so 1234.5 shows as 1,234.50 in an English locale.
        if (i != 0) {
            StringBuilder sb = new StringBuilder(",##0.");
            DecimalFormat decimalFormat = (DecimalFormat) NumberFormat.getNumberInstance(this.locale);
            decimalFormat.setMaximumFractionDigits(i);
            decimalFormat.setRoundingMode(RoundingMode.HALF_UP);
            for (int i2 = 0; i2 < i; i2++) {
                sb.append("0");
            }
            decimalFormat.applyPattern(sb.toString());
            str = decimalFormat.format(bigDecimal);
        } else {
            // With zero digits the locale's default pattern is kept and the value rounds to a
            // whole number, so 2.5 becomes 3.
            DecimalFormat decimalFormat2 = (DecimalFormat) NumberFormat.getNumberInstance(this.locale);
            decimalFormat2.setMaximumFractionDigits(0);
            decimalFormat2.setRoundingMode(RoundingMode.HALF_UP);
            str = decimalFormat2.format(bigDecimal);
        }
        return str;
    }
}
