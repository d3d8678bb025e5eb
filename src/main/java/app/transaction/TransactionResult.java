/*
 * Immutable pair of a loaded transaction and its session. session is null when the transaction had
 * no card id or no cached session for it.
 */
package app.transaction;

import app.syleto.TpmwTransaction;

import session.SessionRequest;

public final class TransactionResult {
   public final TpmwTransaction transaction;
   public final SessionRequest session;

   public TransactionResult(TpmwTransaction transaction, SessionRequest session) {
      this.transaction = transaction;
      this.session = session;
   }
}
