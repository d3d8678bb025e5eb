/*
 * A suspend lambda that receives each sync state and folds it into the repository's card-state
 * flow. Idle changes nothing. A failure, or a not-synced state that carries an error, attaches
 * that error to the current available states. A newer successful sync rebuilds the per-card token
 * map from the synced cards. The body never suspends, so invoke runs it to completion and returns
 * Unit.
 */
package app.repository;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.cards.state.Idle;
import app.cards.state.LoadingFailed;
import app.cards.state.NotSynced;
import app.cards.state.Synced;
import app.cards.state.CardSyncState;
import app.credentials.AvailableCardStates;
import app.credentials.CardStates;
import app.credentials.TokenState;
import app.di9.BinaryFunction;
import app.error.ApiException;
import kotlin.ResultKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import app.time2.Timestamp2;
import api.additionalinfo.AdditionalInfoParser;
import session.SessionRequest;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.coroutines.Continuation;

import kotlin.jvm.internal.Intrinsics;

public final class CardEventCollector extends SuspendLambda implements BinaryFunction {
    /**
     * The sync state this instance handles, set by create.
     */
    public Object event;

    public final CardStateRepository repository;

    public CardEventCollector(CardStateRepository cardStateRepository, Continuation continuation) {
        super(2, continuation);
        this.repository = cardStateRepository;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Builds a fresh instance bound to the event and runs its body directly, discarding the
        // return value. This is only sound because invokeSuspend never returns the suspension
        // marker.
        CardEventCollector cardEventCollector = (CardEventCollector) create((CardSyncState) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        cardEventCollector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Stores the event on a new instance, leaving this one unchanged.
        CardEventCollector cardEventCollector = new CardEventCollector(this.repository, continuation);
        cardEventCollector.event = obj;
        return cardEventCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        CardSyncState syncState = (CardSyncState) this.event;
        CardStateRepository cardStateRepository = this.repository;
        cardStateRepository.getClass();
        // Idle skips every branch and reaches the final return with no state change.
        boolean areEqual = Intrinsics.areEqual(syncState, Idle.instance);
        MutableStateFlow mutableLiveData = cardStateRepository.state;
        if (!areEqual) {
            // Only an AvailableCardStates value is updated; if the current value is unavailable,
            // the error is dropped. Mask 3 marks the first two arguments as unchanged, so only the
            // error is replaced.
            if (syncState instanceof LoadingFailed) {
                CardStates current = (CardStates) mutableLiveData.getValue();
                if (current instanceof AvailableCardStates) {
                    mutableLiveData.setValue(AvailableCardStates.copy((AvailableCardStates) current, null, null, ((LoadingFailed) syncState).exception, 3));
                }
            } else if (syncState instanceof NotSynced) {
                ApiException apiException = ((NotSynced) syncState).lastSyncTryException;
                if (apiException != null) {
                    CardStates current2 = (CardStates) mutableLiveData.getValue();
                    if (current2 instanceof AvailableCardStates) {
                        mutableLiveData.setValue(AvailableCardStates.copy((AvailableCardStates) current2, null, null, apiException, 3));
                    }
                }
            } else if (syncState instanceof Synced) {
                // When the current value is unavailable there is no timestamp to compare, so the
                // rebuild always happens.
                CardStates current3 = (CardStates) mutableLiveData.getValue();
                if (current3 instanceof AvailableCardStates) {
                    Timestamp2 timestamp2 = ((Synced) syncState).lastSyncTimestamp;
                    Timestamp2 timestamp22 = ((AvailableCardStates) current3).lastSyncTimestamp;
                    // Ignore results that are not newer than the current state
                    if (timestamp2.milliseconds <= timestamp22.milliseconds) {
                        return Unit.INSTANCE;
                    }
                }
                Synced synced = (Synced) syncState;
                Iterable iterable = synced.cards;
                // Sizes the first map for the card count, with a floor of 16;
                // collectionSizeOrDefault falls back to 10 when the iterable is not a Collection.
                int capacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                if (capacity < 16) {
                    capacity = 16;
                }
                LinkedHashMap linkedHashMap = new LinkedHashMap(capacity);
                for (Object obj2 : iterable) {
                    SessionRequest tpmwCard = (SessionRequest) obj2;
                    String cardName = tpmwCard.name;
                    // Maps the token state ordinal: 1 becomes ACTIVE, 2 becomes SUSPENDED, and 0
                    // and 3 become null so those cards are dropped below. Any other ordinal throws
                    // NoWhenBranchMatchedException. For duplicate card names, the later card's
                    // value wins but the key keeps its first position.
                    int ordinal = AdditionalInfoParser.getMelleNix(tpmwCard).tokenState.ordinal();
                    TokenState tokenState;
                    if (ordinal == 0) {
                        tokenState = null;
                    } else if (ordinal == 1) {
                        tokenState = TokenState.ACTIVE;
                    } else if (ordinal == 2) {
                        tokenState = TokenState.SUSPENDED;
                    } else if (ordinal == 3) {
                        tokenState = null;
                    } else {
                        throw new NoWhenBranchMatchedException();
                    }
                    linkedHashMap.put(cardName, tokenState);
                }
                // Keeps only entries with a non-null token state, preserving insertion order.
                LinkedHashMap linkedHashMap2 = new LinkedHashMap();
                for (Map.Entry entry : (Set<Map.Entry>) linkedHashMap.entrySet()) {
                    if (entry.getValue() != null) {
                        linkedHashMap2.put(entry.getKey(), entry.getValue());
                    }
                }

                // checkNotNull cannot fail here, because null values were filtered out above.
                LinkedHashMap linkedHashMap3 = new LinkedHashMap(MapsKt.mapCapacity(linkedHashMap2.size()));
                for (Map.Entry entry : (Set<Map.Entry>) linkedHashMap2.entrySet()) {
                    Object key = entry.getKey();
                    Object value = entry.getValue();
                    Intrinsics.checkNotNull(value);
                    linkedHashMap3.put(key, value);
                }

                // The new value takes the sync's own timestamp and last-try exception, so any
                // error stored earlier is replaced, possibly by null.
                AvailableCardStates newStates = new AvailableCardStates(linkedHashMap3, synced.lastSyncTimestamp, synced.lastSyncTryException);
                mutableLiveData.setValue(newStates);
            } else {
                // Any other CardSyncState subtype throws.
                throw new NoWhenBranchMatchedException();
            }
        }
        return Unit.INSTANCE;
    }
}
