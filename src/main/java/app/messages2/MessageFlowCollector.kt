/*
 * Collects the inbox-state flow through a WRetryPolicy wrapped around the caller's collector, with
 * mode 2.
 */
package app.messages2

import app.messages2.DetailsState as InboxState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import jvminternal.IntHolder as Counter
import flows.DelegatingCollector as WRetryPolicy
class MessageFlowCollector(
    private val flow: Flow<InboxState>,
) {

    /**
     * The unchecked cast lets the typed collector go where WRetryPolicy takes FlowCollector<Any?>.
     */
    @Suppress("UNCHECKED_CAST")
    suspend operator fun invoke(collector: FlowCollector<InboxState>) {
        // Each invoke makes its own Counter starting at 0, so separate collections never share
        // one.
        val counter = Counter(0)

        flow.collect(
            WRetryPolicy(
                // The collector receives (previous, current) pairs of inbox states.
                collector as FlowCollector<Any?>,
                counter,
                2
            )
        )
    }

}
