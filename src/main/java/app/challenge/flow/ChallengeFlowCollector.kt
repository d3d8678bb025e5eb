/*
 * Builds a new Poller on every invoke, using the given config, the activity tracker, the view
 * model's dispatcher and a pending-transaction continuation. The Poller's events are then
 * collected into a StateCollector bound to the view model.
 */
package app.challenge.flow

import app.activity.ActivityTracker
import app.effects.EffectCollector as ForwardingCollector
import app.polling.Poller
import app.polling.PollerConfig
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class ChallengeFlowCollector(
    private val viewModel: BusinessTrxViewModel,
    private val flowSource: PollerConfig,
    private val flowParams: ActivityTracker,
    continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {

    /**
     * The StateCollector sits innermost, wrapped by two forwarding collectors given 2 and then 1.
     * Invoke suspends until the events flow completes or is cancelled.
     */
    override suspend fun invoke(scope: CoroutineScope) {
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
