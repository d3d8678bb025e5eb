/*
 * Implements a (collector, value) suspend step that emits values derived from each incoming value,
 * with the handler chosen by caseId. LoadDetailsSuspendLambda passes it to transformLatest. The
 * secondary constructors bind cases 1, 3 and 5 to a one-argument transform, a two-argument
 * transform and an auth repository. Cases 0, 2 and 4 are reached only through the primary
 * constructor with a matching receiver.
 */
package app.cell

import app.effects.EffectCollector as ForwardingCollector
import app.flow.dispatch.EmptyFlow
import app.flow.dispatch.ForwardingCollector as FilteringFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import com.albedor.sxb.app.features.messages.presentation.details.MessageDetailsViewModel
import payment.state.ErrorState
import payment.state.InternalErrorState
import spay.error.SPayError
import exceptions.toApiException
import app.pay.samsung.AuthRepositoryImpl

/**
 * Flow transformation step; [caseId] selects what is done with [receiver].
 */
internal class DetailsSuspendLambda(
  caseId: Int,
  receiver: Any?
) : suspend (FlowCollector<Any?>, Any?) -> Unit {
  private val caseId: Int = caseId
  private val receiver: Any? = receiver

  constructor(transform: suspend (Any?) -> Any?) : this(1, transform)

  constructor(transform: suspend (Any?, Any?) -> Any?) : this(3, transform)

  constructor(repository: AuthRepositoryImpl) : this(5, repository)

  override suspend fun invoke(collector: FlowCollector<Any?>, value: Any?) {
    when (caseId) {
      0 -> {
        // The value is a card id, and collecting suspends until the gateway's card flow ends.
        // Under transformLatest, a newer id cancels this collection.
        val cardId = value as String
        val cards = CardCell.cardsState(receiver as CardCell).gateway.cardsFlow()
        cards.collect(ForwardingCollector(CardFilterCollector(collector, cardId, 0), 5))
      }
      1 -> {
        @Suppress("UNCHECKED_CAST")
        val transform = receiver as suspend (Any?) -> Any?
        collector.emit(transform(value))
      }
      2 -> {
        // The value must be an array of at least three elements, which are passed by position to
        // the three-argument transform.
        val values = value as Array<*>
        @Suppress("UNCHECKED_CAST")
        val transform = receiver as suspend (Any?, Any?, Any?) -> Any?
        collector.emit(transform(values[0], values[1], values[2]))
      }
      3 -> {
        val values = value as Array<*>
        @Suppress("UNCHECKED_CAST")
        val transform = receiver as suspend (Any?, Any?) -> Any?
        collector.emit(transform(values[0], values[1]))
      }
      4 -> {
        // A null id yields an EmptyFlow instead of a query to the message repository.
        val cardId = value as String?
        val state: Flow<Any?> = if (cardId == null) {
          EmptyFlow(null, 1)
        } else {
          FilteringFlow(14, (receiver as MessageDetailsViewModel).messageRepository.cardsFlow(), cardId)
        }

        collector.emitAll(state)
      }
      else -> {
        // Every caseId not matched above, including 5 and negative values, lands here. The
        // throwable becomes the cause of an API exception, which is logged and then emitted
        // wrapped in an error state.
        val e = value as Throwable
        val logger = (receiver as AuthRepositoryImpl).logger
        val exception = SPayError("SXB-SP:402001:" + "1ab4fb0d", 402001, true).toApiException(
          e
        )

        logger.error("Failed to observe states", exception)
        collector.emit(ErrorState(InternalErrorState(exception)))
      }
    }
  }
}
