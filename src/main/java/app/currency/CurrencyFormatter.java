package app.currency;

import app.syleto.SpendLimits;
import app.transaction.config.AccountingEntryConfig;
import app.transaction.config.TransactionConfig;

import com.albedor.tpmw.core.common.CurrencyAmount;

/**
 * Formats transaction amounts: the accounting entry (debit or credit) picks the sign and the
 * color that the transaction module's config gives for it; the core formatter does the number.
 */
public final class CurrencyFormatter {
    /** Currency style of the core formatter that adds the currency symbol. */
    private static final int WITH_SYMBOL = 1;
    /** Currency style that prints the plain number. */
    private static final int PLAIN = 2;
    /** Fraction style that keeps the decimals. */
    private static final int WITH_DECIMALS = 1;
    /** Sign style that keeps the amount's own sign. */
    private static final int OWN_SIGN = 3;

    private final TransactionConfig config;
    private final app.currency2.CurrencyFormatter formatter;

    public CurrencyFormatter(TransactionConfig config, app.currency2.CurrencyFormatter formatter) {
        this.config = config;
        this.formatter = formatter;
    }

    private AccountingEntryConfig entryConfig(SpendLimits accountingEntry) {
        return accountingEntry == SpendLimits.CREDIT ? config.creditAccountingEntryConfig : config.debitAccountingEntryConfig;
    }

    /** The config's sign (1 = minus, 2 = none); a config without one keeps the amount's sign. */
    private int signStyle(SpendLimits accountingEntry) {
        AccountingEntryConfig entryConfig = entryConfig(accountingEntry);
        return entryConfig == null || entryConfig.sign == 0 ? OWN_SIGN : entryConfig.sign;
    }

    /** The amount as full text (currency symbol and the entry's sign), as the plain signed number, and the currency's symbol. */
    public CurrencyAmountModel format(CurrencyAmount amount, SpendLimits accountingEntry) {
        return new CurrencyAmountModel(
                formatter.formatAmount(amount, WITH_SYMBOL, WITH_DECIMALS, signStyle(accountingEntry)),
                formatter.formatAmount(amount, PLAIN, WITH_DECIMALS, signStyle(accountingEntry)),
                formatter.formatCurrencySymbol(amount.getCode()));
    }

    /** Same as format; the section headers of the list show it. */
    public CurrencyAmountModel formatAmount(CurrencyAmount amount, SpendLimits accountingEntry) {
        return format(amount, accountingEntry);
    }

    /** The color that the config gives the entry's amounts. */
    public int colorFor(SpendLimits accountingEntry) {
        return entryConfig(accountingEntry).amountColor;
    }
}
