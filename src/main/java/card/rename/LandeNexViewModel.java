/*
 * Drives the card-rename screen through a single RenameState flow that starts at Idle.
 * ValidateCardName is checked synchronously and stores one of three validation states. RenameCard
 * launches RenameCardJob, which moves the state through Renaming to RenameSuccess or
 * LandeNexFailed. Observers read stateFlow, a read-only view of the same MutableStateFlow.
 */
package card.rename;

import androidx.lifecycle.ViewModel;


import kotlin.NoWhenBranchMatchedException;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlowKt;

import kotlinx.coroutines.Dispatchers;

import app.identity3.CardRenamer;

import kotlinx.coroutines.flow.StateFlow;

import kotlinx.coroutines.flow.MutableStateFlow;

import app.util2.ServiceLocator;

import app.validation.InputChecker;



import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.ViewModelKt;

public final class LandeNexViewModel extends ViewModel {
    public final String accountId;
    public final CardRenamer cardRenamer;
    public final CoroutineDispatcher dispatcher;
    public final MutableStateFlow state;
    public final StateFlow stateFlow;
    public final InputChecker validator;

    public LandeNexViewModel(String accountId, InputChecker validator, CardRenamer cardRenamer) {
        // The dispatcher is always Dispatchers.Default, so renameCard runs off the main thread.
        CoroutineDispatcher dispatcher = Dispatchers.getDefault();
        Intrinsics.checkNotNullParameter(cardRenamer, "cardRenamer");
        Intrinsics.checkNotNullParameter(dispatcher, "dispatcher");
        this.accountId = accountId;
        this.validator = validator;
        this.cardRenamer = cardRenamer;
        this.dispatcher = dispatcher;
        MutableStateFlow mutableLiveDataC = StateFlowKt.MutableStateFlow(Idle.INSTANCE);
        this.state = mutableLiveDataC;
        // The screen gets only this read-only view; only this class and RenameCardJob write to
        // state.
        this.stateFlow = FlowKt.asStateFlow(mutableLiveDataC);
    }

    /** handleAction under the name that the rename screen's text watcher calls. */
    public final void onEvent(ServiceLocator action) {
        handleAction(action);
    }

    public final void handleAction(ServiceLocator action) {
        Object value2;
        if (action instanceof RenameCard) {
            // The job runs in viewModelScope, so it is cancelled when the ViewModel is cleared.
            BuildersKt.launch(ViewModelKt.getViewModelScope(this), this.dispatcher, kotlinx.coroutines.CoroutineStart.DEFAULT, new RenameCardJob(this, ((RenameCard) action).cardName, null));
            return;
        }
        // Any action other than RenameCard or ValidateCardName throws NoWhenBranchMatchedException.
        if (!(action instanceof ValidateCardName)) {
            throw new NoWhenBranchMatchedException();
        }
        ValidateCardName validateCardName = (ValidateCardName) action;
        InputChecker inputChecker = this.validator;
        String cardName = validateCardName.cardName;
        // isAccepted is tested before isValid. A name that fails both checks therefore yields
        // NameNotAccepted, not NameRejected. isValid is consulted only for accepted names.
        if (!inputChecker.isAccepted(cardName)) {
            value2 = NameNotAccepted.INSTANCE;
        } else if (!this.validator.isValid(cardName)) {
            value2 = NameRejected.INSTANCE;
        } else {
            value2 = NameValid.INSTANCE;
        }
        MutableStateFlow mutableLiveData = this.state;
        // The loop retries compareAndSet until the new value is stored. The value it read is never
        // used.
        while (true) {
            Object value3 = mutableLiveData.getValue();
            RenameState renameState = (RenameState) value3;
            if (mutableLiveData.compareAndSet(value3, value2)) {
                return;
            }
        }
    }
}
