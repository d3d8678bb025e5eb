/*
 * Keeps a screen's state in a flow that starts at Shown and moves to Done after a repository call.
 * loadState clears the replacement first, while refreshState passes through Loading as activation
 * runs. If a repository call throws, Done is never set.
 */
package session3

import androidx.lifecycle.ViewModel
import app.identity6.AuthReplacementRepository
import app.oidc.state.Done as MessageDetailsEvent
import app.oidc.state.Loading as ScrollCallback
import app.oidc.state.Shown as InitialViewState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import org.slf4j.Logger
import org.slf4j.LoggerFactory

class StateViewModel constructor(private val repository: AuthReplacementRepository) : ViewModel() {
    val logger: Logger = LoggerFactory.getLogger(this::class.java)
    val state: MutableStateFlow<Any> = MutableStateFlow<Any>(
        InitialViewState
    )
    /**
     * The same flow as state, exposed without a setter for collectors.
     */
    val readOnlyState: StateFlow<Any> = state.asStateFlow()

    suspend fun loadState() {
       repository.clearReplacement()
        state.value = MessageDetailsEvent
    }

    suspend fun refreshState() {
        // Leaving Shown before the call makes StateCollectStep ignore repeat activation clicks
        // until this finishes.
        state.value = ScrollCallback
        repository.initialActivation()
        state.value = MessageDetailsEvent
    }


}
