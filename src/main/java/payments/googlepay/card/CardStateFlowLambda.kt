package payments.googlepay.card

import app.core.model.AuthRequestData
import googlepay.BooleanCheck as CardState
import googlepay.Error
import googlepay.GooglePayUnavailable
import googlepay.Internal
import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits the current [CardState] of the request and then every state reported by the token
 * service, unless Google Pay is unavailable or the first lookup failed internally.
 */
internal class CardStateFlowLambda(
    private val repository: GooglePayCardRepository,
    private val request: AuthRequestData
) : suspend (FlowCollector<CardState>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<CardState>): Unit = collector.run {
        val response = repository.sendRequest(request)
        emit(response)
        // Only GooglePayUnavailable and Internal errors end the flow after emitting that single
        // error; any other error, like every non-error state, goes on to observe the token
        // service.
        if (response is Error) {
            when (response.error) {
                is GooglePayUnavailable, is Internal -> return
                else -> Unit
            }
        }
        repository.tokenService.statusChanges(request)
            .collect { emit(repository.toCardState(it)) }
    }

}
