package app.details;

import app.syleto.TpmwTransaction;

import session.SessionRequest;

/** What the transaction details presenter tells its screen. */
public interface DetailsContract {

    interface View {
        /** The transaction is loaded; session is its card's session, or null when none is cached. */
        void showTransaction(TpmwTransaction transaction, SessionRequest session);

        /** No transaction was found, or loading it failed. */
        void showLoadingFailed();
    }
}
