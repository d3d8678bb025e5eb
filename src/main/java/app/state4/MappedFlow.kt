package app.state4

import app.pay.samsung.AuthRepositoryImpl
import exceptions.toApiException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import payment.state.ErrorState
import payment.state.InternalErrorState
import spay.error.SPayError
import tpc.provisioning.model.TpcCard

/**
 * [upstream] with each value mapped for [target] and [param]; kind 3 turns the Samsung Pay
 * session's card list into the state of the card [param] (an id) as [target]'s client resolves
 * it, or an internal error state when the list holds no such card.
 */
class MappedFlow(
    private val upstream: Flow<*>,
    private val target: Any?,
    private val param: Any?,
    private val kind: Int,
) : Flow<Any?> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun collect(collector: FlowCollector<Any?>) {
        upstream.collect { value ->
            val repository = target as AuthRepositoryImpl
            // If ids repeat, the first matching card in list order is used.
            val card = (value as List<TpcCard>).firstOrNull { it.id == param }
            collector.emit(
                if (card == null) {
                    ErrorState(InternalErrorState(SPayError("SXB-SP:402001", 402001, true).toApiException()))
                } else {
                    repository.client.submitFrames(card)
                }
            )
        }
    }
}
