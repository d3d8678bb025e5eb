/*
 * Singleton event asking the card view model to drop its NEW_TRANSACTION listener, handled by
 * ObserveTransactionsEffect. Equality is by type and the hash is a fixed constant, so all
 * instances compare and hash alike.
 */
package app.cards.list;

import presentation.CipherState;

public final class StopObservingTransactions extends CipherState {
    public static final StopObservingTransactions INSTANCE = new StopObservingTransactions();

    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof StopObservingTransactions)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        return 1971817060;
    }

    public String toString() {
        return "OnStopObservingTransactions";
    }
}
