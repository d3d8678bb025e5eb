/*
 * Keeps a ViewState in a MutableStateFlow and changes it from a repository request or from a
 * callback. loadState resets the flow to the PinViewInitial instance, runs the request with name
 * and params on the repository's dispatcher, then publishes AvailableState holding the CardPinData
 * or FailedState holding the exception. handleAction launches a StateObserver, which chooses per
 * callback between reloading and setting a state directly.
 */
package app.flow4

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.compat.SecurityStatus
import app.fetch2.FetchClient
import app.fetch2.FetchCoroutine
import app.flow2.Success
import app.flow4.AvailableState as SettingsState
import app.flow4.PinViewInitial as GooglePayCard
import pindata.CardPinData
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

class CardPinViewModel(
    private val name: String,
    private val params: Map<*, *>,
    val enabled: Boolean,
    val policy: SecurityStatus,
    private val repository: FetchClient,
) : ViewModel() {

    val stateFlow = MutableStateFlow<ViewState>(GooglePayCard.instance)
    /**
     * The same object as stateFlow, exposed as a plain JVM field; LaunchedCollector collects
     * through it.
     */
    @JvmField
    val stateRef = stateFlow

    suspend fun loadState() {
        stateFlow.update { GooglePayCard.instance }
        // Success data must be a CardPinData, or the cast throws.
        withContext(repository.dispatcher) { repository.api.newRequest(name, params) }.let { result ->
            when (result) {
                is Success -> stateFlow.update { SettingsState(result.data as CardPinData) }
                is app.flow2.Failed -> stateFlow.update { FailedState(result.exception) }
            }
        }
    }

    fun handleAction(callback: CardCallback) {
        viewModelScope.launch {
            StateObserver(callback, this@CardPinViewModel).run()
        }
    }

    /** The static form the compiled continuation of this class (ResumeContinuation) calls. */
    companion object {
        /** loadState, under the name ResumeContinuation calls. */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun encodeAndHash(viewModel: CardPinViewModel, continuation: Continuation<Any?>): Any? =
            (suspend { viewModel.loadState() }).startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
    }
}
