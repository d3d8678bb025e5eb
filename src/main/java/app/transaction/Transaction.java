package app.transaction;

import app.syleto.TpmwTransaction;

import com.albedor.tpmw.core.common.CurrencyAmount;
import com.albedor.tpmw.transaction.TpmwMerchant;

/**
 * A transaction as SxbTransactionDetailsActivity shows it: its id, its amount and its merchant.
 */
public final class Transaction {
    public final Id transactionId;
    public final CurrencyAmount amount;
    public final TpmwMerchant merchant;

    public Transaction(Id transactionId, CurrencyAmount amount, TpmwMerchant merchant) {
        this.transactionId = transactionId;
        this.amount = amount;
        this.merchant = merchant;
    }

    /** The details screen's form of a transaction that TransactionLoader found. */
    public static Transaction of(TpmwTransaction transaction) {
        return new Transaction(new Id(transaction.id), transaction.amount, transaction.merchant);
    }

    /** A transaction's id; the details screen logs its value. */
    public static final class Id {
        public final String value;

        public Id(String value) {
            this.value = value;
        }
    }
}
