package app.messages2

import app.state4.Collector
import app.state4.Flow

class MessageFlowCollector(
    private val flow: Flow<InboxState>,
) {

    suspend operator fun invoke(collector: Collector<InboxState>) {
        val counter = Counter(0)

        // Each invocation starts a fresh counter at zero, so counts are never shared.
        flow.collect(
            WRetryPolicy(
                collector,
                counter,
                2
            )
        )
    }

}
