package session3

import app.core.model.IntentExtras
import kotlinx.coroutines.CoroutineScope

class StateCollectStep constructor(
    val state: IntentExtras,
    val viewModel: StateViewModel
) : suspend (CoroutineScope) -> Unit {

    /**
     * Acts only while the view model is still in InitialViewState. Other extras do nothing, and so
     * does any state after an action has moved it on.
     */
    override suspend operator fun invoke(data: CoroutineScope) {
        return when {
            state == activationState && viewModel.state.value == InitialViewState -> {
                viewModel.refreshState()
            }
            state == clearState && viewModel.state.value == InitialViewState -> {
                viewModel.loadState()
            }
            else -> {
            }
        }
    }
}
