package app.transaction.details;

import app.details.DetailsContract;
import app.syleto.TpmwTransaction;
import app.transaction.Transaction;

import session.SessionRequest;

/**
 * The view that SxbTransactionDetailsActivity attaches to its TransactionPresenter. TransactionLoader
 * reports to it as a DetailsContract.View; the screen shows the transaction's id, amount and merchant.
 */
public interface TransactionDetailsCallback extends DetailsContract.View {
    void showTransaction(Transaction transaction);

    /**
     * The screen shows the merchant's name and place, so a transaction without a merchant is
     * reported as one that could not be shown.
     */
    @Override
    default void showTransaction(TpmwTransaction transaction, SessionRequest session) {
        if (transaction.merchant == null) {
            showLoadingFailed();
            return;
        }
        showTransaction(Transaction.of(transaction));
    }

    /** The screen has no failure state of its own: it keeps what it shows. */
    @Override
    default void showLoadingFailed() {
    }
}
