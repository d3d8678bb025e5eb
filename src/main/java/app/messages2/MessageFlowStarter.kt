package app.messages2

import kotlinx.coroutines.flow.FlowCollector
/**
 * Emits the loading state.
 */
class MessageFlowStarter {
    suspend operator fun invoke(collector: FlowCollector<InboxState>) {
        // Emits the loading effect once and returns without collecting further states.
        collector.emit(DetailsEffect)
    }

}
