/*
 * Acts as a suspending click action that starts a view-model operation only while the view model
 * still shows its initial state. activationState triggers refreshState, clearState triggers
 * loadState, and anything else does nothing.
 */
package session3

import app.core.model.IntentExtras
import app.oidc.state.Shown as InitialViewState
import kotlinx.coroutines.CoroutineScope

class StateCollectStep constructor(
    val state: StateAction,
    val viewModel: StateViewModel
) : suspend (CoroutineScope) -> Unit {

    /** The form the click listeners build it in; the trailing continuation is not used. */
    constructor(state: StateAction, viewModel: StateViewModel, completion: Any?) : this(state, viewModel)

    /**
     * The CoroutineScope argument is unused. The work runs in the caller's coroutine and returns
     * once the view-model call finishes.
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
