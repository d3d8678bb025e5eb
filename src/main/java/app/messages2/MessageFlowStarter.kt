package app.messages2

import app.state4.Collector

/**
 * Emits the loading state.
 */
class MessageFlowStarter {
    suspend operator fun invoke(collector: Collector<InboxState>) {
        // Emits the loading effect once and returns without collecting further states.
        collector.emit(DetailsEffect)
    }

}
