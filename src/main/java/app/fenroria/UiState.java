/*
 * Immutable pair of the new and old card views for the replacement screen, compared field by
 * field; either field may be null.
 */
package app.fenroria;

import app.cardstate.CardViewState;

import java.util.Objects;

public final class UiState {
    public final CardViewState newCard;
    public final CardViewState oldCard;

    public UiState(CardViewState newCard, CardViewState oldCard) {
        this.newCard = newCard;
        this.oldCard = oldCard;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof UiState)) {
            return false;
        }
        UiState other = (UiState) object;
        if (!Objects.equals(this.newCard, other.newCard)) {
            return false;
        }
        return Objects.equals(this.oldCard, other.oldCard);
    }

    @Override
    public final int hashCode() {
        CardViewState cardViewState = this.newCard;
        // A null field hashes as 0, so the result is 31 times the new card's hash plus the old
        // card's; with newCard hashing to 2 and oldCard null, it is 62.
        int result = cardViewState == null ? 0 : cardViewState.hashCode();
        result *= 31;
        cardViewState = this.oldCard;
        int oldCardHash = 0;
        if (cardViewState != null) {
            oldCardHash = cardViewState.hashCode();
        }
        return result + oldCardHash;
    }

    @Override
    public final String toString() {
        // Null fields print as "null".
        return "UiState(newCard=" + this.newCard + ", oldCard=" + this.oldCard + ')';
    }
}
