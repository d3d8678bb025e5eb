package flows

import jvminternal.IntHolder
import kotlinx.coroutines.flow.FlowCollector

/**
 * Hands [downstream] each value paired with the one before it (previous, current), the first value
 * with null, and counts the values in [count]. [kind] is the collector kind its creator picks (1:
 * the transaction list, 2: the messages inbox); both read the pairs to diff consecutive states.
 */
class DelegatingCollector(
    private val downstream: FlowCollector<Any?>,
    private val count: IntHolder,
    private val kind: Int,
) : FlowCollector<Any?> {
    private var previous: Any? = null

    override suspend fun emit(value: Any?) {
        count.element++
        val pair = Pair(previous, value)
        previous = value
        downstream.emit(pair)
    }
}
