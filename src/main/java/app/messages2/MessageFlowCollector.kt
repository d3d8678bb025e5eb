package app.messages2

import app.messages2.DetailsState as InboxState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
class MessageFlowCollector(
    private val flow: Flow<InboxState>,
) {

    suspend operator fun invoke(collector: FlowCollector<InboxState>) {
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
