/*
 * Turns currency amounts into text with java.text and java.util.Currency in the default locale.
 * formatAmount picks a currency or plain number format, applies HALF_UP rounding, may drop
 * fractions, adjusts the sign, then formats; formatAmountSimple reuses it with a fixed sign style.
 * Codes that Currency rejects are logged and shown raw.
 */
package app.currency2;

import app.di.definitions.ComponentDispatcher;

import com.albedor.tpmw.core.common.CurrencyAmount;
import com.albedor.tpmw.core.common.CurrencyCode;

import app.meta.IntHashes;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.util.Currency;
import java.util.Locale;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class CurrencyFormatterImpl implements CurrencyFormatter {
    public final ComponentDispatcher config;
    public final Logger logger = LoggerFactory.getLogger(CurrencyFormatterImpl.class);

    public CurrencyFormatterImpl(ComponentDispatcher componentDispatcher) {
        this.config = componentDispatcher;
    }

    @Override // app.currency2.CurrencyFormatter
    public final String formatCurrencySymbol(CurrencyCode currencyCode) {
        try {
            // Currency.getInstance throws IllegalArgumentException for a code it does not know,
            // which the catch turns into the raw code.
            Currency currencyInstance = Currency.getInstance(currencyCode.getValue());
            this.config.getClass();
            return currencyInstance.getSymbol(Locale.getDefault());
        } catch (IllegalArgumentException e) {
            this.logger.warn("Unable to resolve the currency for code: {}.", currencyCode.getValue(), e);
            return currencyCode.getValue();
        }
    }

    @Override // app.currency2.CurrencyFormatter
    public final String formatAmount(CurrencyAmount currencyAmount, int currencyStyle, int fractionStyle, int signStyle) {
        NumberFormat decimalFormat;
        CurrencyCode code = currencyAmount.getCode();
        if (IntHashes.equal(currencyStyle, 1)) {
            try {
                this.config.getClass();
                decimalFormat = NumberFormat.getCurrencyInstance(Locale.getDefault());
                decimalFormat.setCurrency(Currency.getInstance(code.getValue()));
            } catch (IllegalArgumentException e) {
                this.logger.warn("Unable to resolve the currency for code: {}.", code.getValue(), e);
                // Unknown code: show the raw code as the currency symbol
                String currencyCode = code.getValue();
                this.config.getClass();
                // The symbol is swapped for the raw code and two fraction digits fixed, so code
                // XYZ with 3.5 prints 3.50 next to XYZ, placed as the locale's pattern puts
                // symbols.
                DecimalFormat fallbackFormat = (DecimalFormat) NumberFormat.getCurrencyInstance(Locale.getDefault());
                fallbackFormat.setMaximumFractionDigits(2);
                fallbackFormat.setMinimumFractionDigits(2);
                DecimalFormatSymbols decimalFormatSymbols = fallbackFormat.getDecimalFormatSymbols();
                decimalFormatSymbols.setCurrencySymbol(currencyCode);
                fallbackFormat.setDecimalFormatSymbols(decimalFormatSymbols);
                decimalFormat = fallbackFormat;
            }
        } else {
            this.config.getClass();
            // Without the currency style the amount is a plain number with exactly two fraction
            // digits, e.g. 1234.5 gives 1,234.50 in an English locale.
            DecimalFormat plainFormat = (DecimalFormat) NumberFormat.getNumberInstance(Locale.getDefault());
            plainFormat.setMaximumFractionDigits(2);
            plainFormat.setMinimumFractionDigits(2);
            decimalFormat = plainFormat;
        }
        // HALF_UP rounds ties away from zero, e.g. 2.345 to 2.35 and -2.345 to -2.35, not
        // DecimalFormat's default HALF_EVEN.
        decimalFormat.setRoundingMode(RoundingMode.HALF_UP);
        if (IntHashes.equal(fractionStyle, 2)) {
            // Lowering the maximum below the minimum also lowers the minimum, so no fraction
            // digits show: 12.50 becomes 13.
            decimalFormat.setMaximumFractionDigits(0);
        }
        BigDecimal amountValue = currencyAmount.getValue();
        // Mode 0 forces a negative value, mode 1 a positive one, any other mode keeps the sign: 5
        // and -5 both give -5 in mode 0 and 5 in mode 1.
        int signMode = IntHashes.ordinal(signStyle);
        if (signMode != 0) {
            if (signMode == 1) {
                amountValue = amountValue.abs();
            }
        } else {
            amountValue = amountValue.abs().negate();
        }
        String format = decimalFormat.format(amountValue);
        // drop NUL characters from the formatted text
        return format.replaceAll("\0", "");
    }

    @Override // app.currency2.CurrencyFormatter
    public final String formatAmountSimple(CurrencyAmount currencyAmount, int currencyStyle, int fractionStyle) {
        // Passes sign style 3; which branch that selects depends on what IntHashes.ordinal returns
        // for it.
        return formatAmount(currencyAmount, currencyStyle, fractionStyle, 3);
    }
}
