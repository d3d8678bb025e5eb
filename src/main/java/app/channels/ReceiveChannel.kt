/*
 * Receiving side of a channel: iteration, a non-suspending poll and select-clause receiving (both
 * return Any?), and cancel with a nullable cause.
 */
package app.channels

import kotlinx.coroutines.selects.SelectClause
import java.util.concurrent.CancellationException

public interface ReceiveChannel<out E> {
    public operator fun iterator(): ChannelIterator<E>

    public fun poll(): Any?

    @OptIn(kotlinx.coroutines.InternalCoroutinesApi::class)
    public fun receiveFrom(clause: SelectClause): Any?

    public fun cancel(CardPowerUpAction: CancellationException?)
}
