/*
 * Immutable value describing a card by its id, a state and two Guava Optionals. equals, hashCode
 * and toString cover all four fields, so two cards are equal only when every field matches.
 */
package app.threeds2;

import com.google.common.base.Optional;

public final class ThreeDsCard {
    public final String cardId;
    public final ThreeDsCardState state;
    public final Optional target;
    public final Optional authMethod;

    public ThreeDsCard(String cardId, ThreeDsCardState state, Optional target, Optional authMethod) {
        this.cardId = cardId;
        this.state = state;
        this.target = target;
        this.authMethod = authMethod;
    }

    @Override
    public String toString() {
        StringBuilder builder = (new StringBuilder()).append("ThreeDsCard{cardId=").append(this.cardId).append(", state=");
        builder.append(this.state).append(", target=").append(this.target).append(", authMethod=").append(this.authMethod).append('}');
        return builder.toString();
    }

    @Override
    public int hashCode() {
        int hash = this.cardId.hashCode();
        // Fields are mixed in a fixed order. The id hash is XORed with 1000003 and multiplied by
        // 1000003, then state is XORed in and the result is multiplied again, and the same is done
        // for target and authMethod. A null field, including either Optional, throws.
        hash = ((hash ^ 1000003) * 1000003 ^ this.state.hashCode()) * 1000003;
        hash ^= this.target.hashCode();
        hash *= 1000003;
        hash ^= this.authMethod.hashCode();
        return hash;
    }

    @Override
    public boolean equals(Object other) {
        boolean equal = true;
        if (other == this) {
            return true;
        } else {
            if ((other instanceof ThreeDsCard)) {
                ThreeDsCard card = (ThreeDsCard) other;
                // Guava Optionals compare by presence and contained value, so two absent values
                // are equal.
                if (!this.cardId.equals(card.cardId) || !this.state.equals(card.state)
                        || !this.target.equals(card.target) || !this.authMethod.equals(card.authMethod)) {
                    equal = false;
                }
            } else {
                equal = false;
            }

            return equal;
        }
    }
}
