package app.challenge.flow

import app.activity.ActivityTracker
import app.flow.dispatch.ForwardingCollector
import app.polling.Poller
import app.polling.PollerConfig

class ChallengeFlowCollector(
    private val viewModel: BusinessTrxViewModel,
    private val flowSource: PollerConfig,
    private val flowParams: ActivityTracker
) {

    suspend fun run() {
        // Simply stitches a FlowCollector onto a poller, forwarding responses back to the view model
        Poller(
            flowSource,
            flowParams,
            viewModel.dispatcher,
            FetchPendingTrxsContinuation(viewModel, null)
        )
            .events
            .collect(ForwardingCollector(ForwardingCollector(StateCollector(viewModel), 2), 1))
    }
}
