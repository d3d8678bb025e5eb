package app.format2;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Formats an amount as plain text with no grouping, showing exactly the given number of fraction
 * digits (rounded half up), e.g. 2 and 1234.5 give "1234.50".
 */
public final class TextFormatter implements AmountFormatter {
    @Override
    public final String formatAmount(int i, BigDecimal bigDecimal) {
        return bigDecimal.setScale(i, RoundingMode.HALF_UP).toPlainString();
    }
}
