package app.cipher;

import wallet.model.PaymentItem;

/**
 * Helpers of the transaction list.
 */
public final class CipherState {
    private CipherState() {
    }

    /** Whether the payment carries an amount in a currency, so that it counts in a month's total. */
    public static boolean isPriced(PaymentItem item) {
        return item.getAmount() != null && item.getCurrency() != null;
    }
}
