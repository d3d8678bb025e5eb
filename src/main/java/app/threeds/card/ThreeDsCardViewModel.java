/*
 * Immutable view model combining a card, a target string and a card state. Equality covers all
 * three fields, and the hash mixes them by XOR and multiplication by 1000003.
 */
package app.threeds.card;

import app.threeds2.ThreeDsCard;
import app.threeds2.ThreeDsCardState;

public final class ThreeDsCardViewModel {
    public final ThreeDsCardState state;
    public final String target;
    public final ThreeDsCard threeDsCard;

    public ThreeDsCardViewModel(ThreeDsCard threeDsCard, String target, ThreeDsCardState threeDsCardState) {
        this.threeDsCard = threeDsCard;
        this.target = target;
        this.state = threeDsCardState;
    }

    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof ThreeDsCardViewModel)) {
            return false;
        }
        ThreeDsCardViewModel threeDsCardViewModel = (ThreeDsCardViewModel) o;
        return this.threeDsCard.equals(threeDsCardViewModel.threeDsCard) && this.target.equals(threeDsCardViewModel.target) && this.state.equals(threeDsCardViewModel.state);
    }

    public final int hashCode() {
        // Steps: h = (card hash ^ 1000003) * 1000003, then h = (h ^ target hash) * 1000003, then h
        // ^ state hash; int overflow wraps, and the result stays deterministic.
        return this.state.hashCode() ^ ((((this.threeDsCard.hashCode() ^ 1000003) * 1000003) ^ this.target.hashCode()) * 1000003);
    }

    public final String toString() {
        return "ThreeDsCardViewModel{threeDsCard=" + this.threeDsCard + ", target=" + this.target + ", state=" + this.state + "}";
    }
}
