/*
 * Singleton event asking the card view model to register for NEW_TRANSACTION pushes, handled by
 * ObserveTransactionsEffect. Equality is by type and the hash is a fixed constant, so all
 * instances compare and hash alike.
 */
package app.cards.list;

import presentation.CipherState;

public final class StartObservingTransactions extends CipherState {
    public static final StartObservingTransactions INSTANCE = new StartObservingTransactions();

    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof StartObservingTransactions)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        return 872967188;
    }

    public String toString() {
        return "OnStartObservingTransactions";
    }
}
