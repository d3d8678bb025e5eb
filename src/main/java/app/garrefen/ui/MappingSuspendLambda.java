package app.garrefen.ui;

import java.util.List;
import java.util.Map;

import app.cards.state.CardSyncState;
import app.cardstate.SyncViewModel;
import app.carddetails2.CardViewModel;
import app.credentials.CardState;
import app.credentials.CardStates;
import app.garrefen.domain.GeoLocationSettings;
import app.inbox.InboxState;
import app.mellenix.state.MelleNixState;
import app.messaging.SelectionViewModel;
import app.flow3.SyncStatus;
import app.transaction.sync.Exported;
import app.transaction.sync.TransactionViewModel;
import com.albedor.sxb.app.features.garrefen.domain.model.SxbGeoLocation;
import com.albedor.tpmw.card.TpmwCard;
import dispatch.retry.RetryingRequest;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;

/**
 * The transform that combines the latest values of two flows for the view model that builds it:
 * kind picks the mapping of MappingSuspendLambda.kt and owner is the view model it maps for
 * (0 geolocation screen, 1 card list, 2 Click to Pay part of the card details, 3 transactions,
 * 4 inbox with read receipts, 5 unread messages, any other kind the Click to Pay cards).
 */
public final class MappingSuspendLambda extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public final int kind;
    public final Object owner;
    public Object first;
    public Object second;

    public MappingSuspendLambda(int kind, Object owner, Continuation continuation) {
        super(3, continuation);
        this.kind = kind;
        this.owner = owner;
    }

    /** Each call maps on a fresh instance, so one transform serves every pair of values. */
    @Override
    public final Object invoke(Object first, Object second, Object continuation) {
        MappingSuspendLambda lambda = new MappingSuspendLambda(this.kind, this.owner, (Continuation) continuation);
        lambda.first = first;
        lambda.second = second;
        return lambda.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        switch (this.kind) {
            case 0:
                return MappingSuspendLambdaKt.mapGeoLocationState((GeoLocationViewModel) owner, (GeoLocationSettings) first, (SxbGeoLocation) second);
            case 1:
                return cardstate.CardsStateKt.toCardsState((SyncViewModel) owner, (CardSyncState) first);
            case 2:
                return MappingSuspendLambdaKt.mapMelleNixUiState((CardViewModel) owner, (TpmwCard) first, (MelleNixState) second);
            case 3:
                return MappingSuspendLambdaKt.mapTransactionsState((TransactionViewModel) owner, (SyncStatus) first, (Exported) second);
            case 4:
                return MappingSuspendLambdaKt.mapInboxState((SelectionViewModel) owner, (InboxState) first, (List) second);
            case 5:
                return MappingSuspendLambdaKt.unreadMessages((SelectionViewModel) owner, (List) first, (List) second);
            default:
                return MappingSuspendLambdaKt.mapMelleNixCardsState((RetryingRequest) owner, (CardState) first, (CardStates) second);
        }
    }
}
