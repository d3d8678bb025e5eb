package app.transaction.contract

import app.syleto.TpmwTransaction
import session.SessionRequest

/** The transaction details screen as its presenter drives it. */
interface TransactionDetailsContract {
    interface View {
        /** Closes the screen. */
        fun onDismiss()

        /** Shows the transaction, with the row of its card when the card is given. */
        fun bind(transaction: TpmwTransaction, request: SessionRequest?)
    }
}
