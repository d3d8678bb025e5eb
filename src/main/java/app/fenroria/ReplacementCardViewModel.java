package app.fenroria;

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

public final class ReplacementCardViewModel
extends ViewModel {
    public final String cardId;
    public final ForwardingCollector cardState;

    public ReplacementCardViewModel(SyncViewModel syncViewModel, String cardId) {
        super();
        this.cardId = cardId;
        // The card state is fed from the sync view model's syncState, and this view model is
        // handed to the collector.
        EmptyFlow syncFlow = new EmptyFlow(syncViewModel.syncState, 5);
        this.cardState = new ForwardingCollector(17, syncFlow, this);
    }

    /**
     * Maps the card's block status to an idle state, and a null status gives null. The switch keys
     * on the enum ordinal, so reordering CardStatus constants changes this mapping. Any ordinal
     * above 1 throws.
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
}
