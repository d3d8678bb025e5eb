/*
 * Turns each card sync state into a ScreenState on the view model's mutableState. Once a synced
 * list contains the screen's card, that card is also published on mutableError. Idle marks loading
 * and keeps the last exception. LoadingFailed, NotSynced and a Synced list without the card end
 * loading with an exception, using a fixed fallback when the state carries none. invoke2 binds
 * each state to a fresh copy through create, runs its body at once and always returns Unit.
 */
package app.carddetails2;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import app.cards.state.CardSyncState;
import app.cards.state.Idle;
import app.cards.state.LoadingFailed;
import app.cards.state.NotSynced;
import app.cards.state.Synced;
import app.di9.BinaryFunction;
import app.error.ApiException;
import app.error.CoreError;
import app.crypto.CipherState;
import additionalinfo.AdditionalInfo;
import app.inject.SharedUtils;
import kotlinx.coroutines.flow.MutableStateFlow;

import session.SessionRequest;

import java.util.Iterator;

import kotlin.coroutines.Continuation;
import kotlin.collections.MapsKt;

public final class ScreenStateCollector extends SuspendLambda implements BinaryFunction {

    /**
     * Holds the sync state bound by create; each copy carries exactly one state.
     */
    public Object event;
    public final CardViewModel viewModel;

    public ScreenStateCollector(CardViewModel RemoteBlocking, Continuation continuation) {
        super(2, continuation);
        this.viewModel = RemoteBlocking;
    }

    @Override // app.di9.BinaryFunction
    public final Object invoke2(Object obj, Object obj2) {
        ScreenStateCollector screenStateCollector = (ScreenStateCollector) create((CardSyncState) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        // The body's result is discarded; its only effect is what it writes to the view model.
        screenStateCollector.invokeSuspend(unit);
        return unit;
    }

    @Override // SuspendLambda
    public final Continuation create(Object obj, Continuation continuation) {
        ScreenStateCollector screenStateCollector = new ScreenStateCollector(this.viewModel, continuation);
        screenStateCollector.event = obj;
        return screenStateCollector;
    }

    @Override // SuspendLambda
    public final Object invokeSuspend(Object obj) {
        SessionRequest sessionRequest;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        SharedUtils.throwIfFailed(obj);
        CardSyncState state = (CardSyncState) this.event;
        CardViewModel viewModel = this.viewModel;
        if (state instanceof Idle) {
            // The current state is read so that its exception survives the switch to loading,
            // which means mutableState must already hold a non-null ScreenState.
            ScreenState screenState = (ScreenState) viewModel.mutableState.getValue();
            // Set loading as true
            viewModel.mutableState.setValue(new ScreenState(true, screenState.exception));
        } else if (state instanceof LoadingFailed) {
            // Mask 1 forces inProgress to false, and the exception comes from the failed load.
            ScreenState mutableStateVar = new ScreenState(false, ((LoadingFailed) state).exception, 1);
            MutableStateFlow mutableLiveData = viewModel.mutableState;
            mutableLiveData.setValue(mutableStateVar);
        } else if (state instanceof NotSynced) {
            NotSynced notSynced = (NotSynced) state;
            ApiException apiException = notSynced.lastSyncTryException;
            if (apiException == null) {
                // Without a recorded sync exception, a fixed core error is converted to an
                // ApiException so the screen still has something to report.
                apiException = CipherState.toApiException$default(new CoreError(101000, "TPMW-CORE:101000", new AdditionalInfo(MapsKt.emptyMap())), null, null, 3);
            }
            ScreenState mutableStateVar2 = new ScreenState(false, apiException, 1);
            MutableStateFlow mutableLiveData2 = viewModel.mutableState;
            mutableLiveData2.setValue(mutableStateVar2);
        } else if (state instanceof Synced) {
            // A linear search for the first card whose name equals the view model's cardId; any
            // later duplicates are ignored.
            Iterator it = ((Synced) state).cards.iterator();
            while (true) {
                if (!it.hasNext()) {
                    sessionRequest = null;
                    break;
                }
                Object next = it.next();
                if (((SessionRequest) next).name.equals(viewModel.cardId)) {
                    sessionRequest = (SessionRequest) next;
                    break;
                }
            }
            SessionRequest sessionRequest2 = sessionRequest;
            // A successful sync that lacks this card is shown as an error. mutableError is not
            // touched here, so a card published earlier stays there.
            if (sessionRequest2 == null) {
                ApiException apiException2 = ((Synced) state).lastSyncTryException;
                if (apiException2 == null) {
                    apiException2 = CipherState.toApiException$default(new CoreError(101000, "TPMW-CORE:101000:2130602a", new AdditionalInfo(MapsKt.emptyMap())), null, null, 3);
                }
                ScreenState mutableStateVar3 = new ScreenState(false, apiException2, 1);
                MutableStateFlow mutableLiveData3 = viewModel.mutableState;
                mutableLiveData3.setValue(mutableStateVar3);
            } else {
                // Mask 3 resets both fields, ending loading and clearing any earlier exception
                // before the card is published.
                ScreenState mutableStateVar4 = new ScreenState(false, null, 3);
                MutableStateFlow mutableLiveData4 = viewModel.mutableState;
                mutableLiveData4.setValue(mutableStateVar4);
                MutableStateFlow mutableLiveData5 = viewModel.mutableError;
                mutableLiveData5.setValue(sessionRequest2);
            }
        } else {
            // Any other CardSyncState subtype throws.
            throw new NoWhenBranchMatchedException();
        }
        return Unit.INSTANCE;
    }
}
