package flows

import jvminternal.IntHolder
import kotlinx.coroutines.flow.FlowCollector

/**
 * Forwards every value to [downstream] and counts the values in [count]. [kind] is the collector
 * kind its creator picks (1: forwarding).
 */
class DelegatingCollector(
    private val downstream: FlowCollector<Any?>,
    private val count: IntHolder,
    private val kind: Int,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        count.element++
        downstream.emit(value)
    }
}
