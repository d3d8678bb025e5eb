/*
 * Follows the sync state and derives the new and old card shown on the replacement screen, each
 * with its pending blocking state. The constructor wraps syncViewModel.syncState in an EmptyFlow
 * and hands it, with this view model, to the ForwardingCollector stored as cardState. toUiState
 * looks up the two cards in a CardsSynced list and passes each through withBlockingState, which
 * asks toCardResult to read the pending status from the card's additional info.
 */
package app.fenroria;

import additionalinfo.AdditionalInfoReader;
import cardstate.CardWithState;
import cardstate.CardsSynced;
import app.cardstate.CardViewState;
import app.cardstate.SyncViewModel;
import app.blocking.model.CardStatus;
import app.flow.dispatch.EmptyFlow;
import app.flow.dispatch.ForwardingCollector;
import app.support.BlockingState;
import app.support.IdleState;
import kotlin.NoWhenBranchMatchedException;

import api.additionalinfo.AdditionalInfoParser;

import androidx.lifecycle.ViewModel;

import session.SessionRequest;

public final class ReplacementCardViewModel
extends ViewModel {
    public final String cardId;
    public final ForwardingCollector cardState;

    public ReplacementCardViewModel(SyncViewModel syncViewModel, String cardId) {
        super();
        this.cardId = cardId;
        EmptyFlow syncFlow = new EmptyFlow(syncViewModel.syncState, 5);
        this.cardState = new ForwardingCollector(17, syncFlow, this);
    }

    /**
     * No pending status gives null, a status of ordinal 1 gives emptyState, and any ordinal above
     * 1 throws NoWhenBranchMatchedException.
     */
    public static final BlockingState toCardResult(ReplacementCardViewModel replacementCardViewModel, CardViewState cardViewState) {
        CardStatus status = AdditionalInfoParser.parseBlockUnblockInfo(cardViewState.tpmwCard).pendingStatus;
        IdleState result;
        if (status == null) {
            result = null;
        } else {
            // ordinal 0 is BLOCK_PENDING
            switch (status.ordinal()) {
                case 0:
                    result = IdleState.BLOCKING;
                    break;
                case 1:
                    result = IdleState.emptyState;
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
        }
        return result;
    }

    /**
     * The card the screen was opened with is the new card, and the card whose wallet info links
     * to it is the old card. Either is null while the list lacks it, and the screen then waits.
     */
    public final UiState toUiState(CardsSynced synced) {
        SessionRequest newCard = null;
        // The first item whose card id equals cardId wins; with no match both cards stay null,
        // since the old card search is skipped.
        for (CardWithState item : synced.getItems()) {
            if (item.getCard().id.equals(cardId)) {
                newCard = item.getCard();
                break;
            }
        }
        SessionRequest oldCard = null;
        if (newCard != null) {
            // The old card is the first item whose wallet info names the new card's id as its
            // linked card.
            for (CardWithState item : synced.getItems()) {
                SessionRequest card = item.getCard();
                if (newCard.id.equals(AdditionalInfoReader.walletInfo(card).getLinkedCardId())) {
                    oldCard = card;
                    break;
                }
            }
        }
        return new UiState(withBlockingState(newCard), withBlockingState(oldCard));
    }

    // The card with the blocking state its pending block or unblock gives.
    private CardViewState withBlockingState(SessionRequest card) {
        if (card == null) {
            return null;
        }
        // The inner CardViewState, with no blocking state, exists only to hand the card to
        // toCardResult.
        return new CardViewState(card, toCardResult(this, new CardViewState(card, null)));
    }
}
