/*
 * Singleton event that makes ObserveTransactionsEffect start a card refresh. Equality is by type
 * and the hash is a fixed constant, so instances compare and hash alike.
 */
package app.cards.list;

import presentation.CipherState;

public final class SwipeToRefresh extends CipherState {
    public static final SwipeToRefresh INSTANCE = new SwipeToRefresh();

    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof SwipeToRefresh)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        return 990990926;
    }

    public String toString() {
        return "OnSwipeToRefresh";
    }
}
