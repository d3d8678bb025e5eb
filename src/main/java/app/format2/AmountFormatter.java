/*
 * Contract for turning a BigDecimal amount plus an integer setting into display text.
 */
package app.format2;

import java.math.BigDecimal;

public interface AmountFormatter {
    String formatAmount(int i, BigDecimal bigDecimal);
}
