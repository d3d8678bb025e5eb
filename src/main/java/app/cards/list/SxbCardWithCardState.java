/*
 * Value object pairing a card with the switcher item that shows it. The item is either a
 * single-card state or a group of several cards, and getSwitcherCard turns both into one
 * CardViewState: the single card, or the first card of the group. CardClickListener's index-0
 * branch reads this item's label as the card id for the replacement-card screen.
 */
package app.cards.list;

import app.cardstate.CardViewState;
import app.solrarel.adapter.LabelProvider;
import app.solrarel.adapter.MultipleCardsState;
import app.solrarel.adapter.OneCardState;

import com.albedor.tpmw.card.TpmwCard;

import kotlin.jvm.internal.Intrinsics;
import kotlin.NoWhenBranchMatchedException;

public final class SxbCardWithCardState {
    public final LabelProvider solraRelItem;
    public final TpmwCard tpmwCard;


    public SxbCardWithCardState(TpmwCard tpmwCard, LabelProvider solraRelItem) {
        this.tpmwCard = tpmwCard;
        this.solraRelItem = solraRelItem;
    }


    public final CardViewState getSwitcherCard() {
        LabelProvider item = this.solraRelItem;
        CardViewState card;
        if (item instanceof MultipleCardsState) {
            // first throws NoSuchElementException if the group is empty. For example, a group of
            // [X, Y] resolves to X.
            card = (CardViewState) kotlin.collections.CollectionsKt.first((java.util.List) ((MultipleCardsState) item).cards);
        } else {
            if (!(item instanceof OneCardState)) {
                // Any LabelProvider other than these two kinds throws
                // NoWhenBranchMatchedException, so a new item kind needs its own branch here.
                throw new NoWhenBranchMatchedException();
            }
            card = ((OneCardState) item).card;
        }
        return card;
    }

    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof SxbCardWithCardState)) {
            return false;
        }
        SxbCardWithCardState other = (SxbCardWithCardState) object;
        TpmwCard otherCard = other.tpmwCard;
        if (!Intrinsics.areEqual((Object) this.tpmwCard, (Object) otherCard)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.solraRelItem, (Object) other.solraRelItem)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // The card's hash times 31 plus the item's hash: a card hash of 2 and an item hash of 5
        // give 67. Both fields must be non-null here, even though equals tolerates nulls.
        return this.solraRelItem.hashCode() + this.tpmwCard.hashCode() * 31;
    }

    public String toString() {
        return "SxbCardWithCardState(tpmwCard=" + this.tpmwCard + ", solraRelItem=" + this.solraRelItem + ")";
    }
}
