/*
 * Emits the DetailsEffect loading value into the given collector once on each invoke, and nothing
 * else.
 */
package app.messages2

import app.messages.state.MessagesLoading as DetailsEffect
import app.messages2.DetailsState as InboxState
import kotlinx.coroutines.flow.FlowCollector
/**
 * Emits the loading state.
 */
class MessageFlowStarter {
    suspend operator fun invoke(collector: FlowCollector<InboxState>) {
        collector.emit(DetailsEffect)
    }

}
