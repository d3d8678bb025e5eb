/*
 * Holds the code-entry screen's state. A read-only state flow starts from CardDetails built from
 * the fragment data, and a shared flow carries one-off effects. getState and getEvents expose
 * these two flows to the collectors.
 */
package app.cardregistration.otrc;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import androidx.lifecycle.ViewModel;

import com.albedor.sxb.cardregistration.presentation.common.model.OtrcFragmentData;

import cardregistration.continuation.OtrcUseCase;

public final class OtrcInputViewModel extends ViewModel {

    public final MutableSharedFlow effects;
    public final OtrcFragmentData fragmentData;
    public final OtrcUseCase repository;

    public final StateFlow viewState;

    public OtrcInputViewModel(OtrcFragmentData otrcFragmentData, OtrcUseCase otrcUseCase) {
        this.fragmentData = otrcFragmentData;
        this.repository = otrcUseCase;
        // With no replay and no buffer, emit suspends until every current subscriber has taken the
        // effect; with no subscriber the value is dropped, and late subscribers never see earlier
        // effects.
        this.effects = SharedFlowKt.MutableSharedFlow(0, 0, kotlinx.coroutines.channels.BufferOverflow.SUSPEND);
        // Only the read-only view is kept, so the initial CardDetails is the only value this class
        // ever puts in the state.
        this.viewState = FlowKt.asStateFlow(StateFlowKt.MutableStateFlow(new CardDetails(otrcFragmentData.getLast4Digits(), otrcFragmentData.getExpiryDate())));
    }

    /** The view state under the name that the Kotlin jobs use. */
    public final StateFlow getState() {
        return viewState;
    }

    /** The effects flow under the name that the Kotlin jobs use. */
    public final MutableSharedFlow getEvents() {
        return effects;
    }
}
