/*
 * Formats a CurrencyAmount under integer style codes, with or without a sign style, and resolves
 * the display symbol for a CurrencyCode.
 */
package app.currency2;

import com.albedor.tpmw.core.common.CurrencyAmount;
import com.albedor.tpmw.core.common.CurrencyCode;

public interface CurrencyFormatter {
    String formatAmount(CurrencyAmount currencyAmount, int currencyStyle, int fractionStyle, int signStyle);

    String formatAmountSimple(CurrencyAmount currencyAmount, int currencyStyle, int fractionStyle);

    String formatCurrencySymbol(CurrencyCode currencyCode);
}
