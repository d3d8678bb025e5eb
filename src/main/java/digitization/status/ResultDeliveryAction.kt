/*
 * Feeds a callbackFlow producer from the session's pay handler. Inside the dispatcher's
 * runExclusive it prepares the session and registers a listener built on the channel. It then
 * keeps the producer open until the flow is closed, at which point the close action runs.
 */
package digitization.status

import app.dispatch3.IndexedProvider
import com.samsung.android.sdk.samsungpay.v2.payment.g_2 as ChannelListener
import java.util.concurrent.CancellationException
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

class ResultDeliveryAction(private val manager: GooglePayManager) {
    suspend operator fun invoke(channel: ProducerScope<*>) {
        manager.dispatcher.runExclusive { session ->
            val prep = manager.prepareSession(session, false)

            val exception = prep.exceptionOrNull()
            // A failed preparation cancels the producer with that failure as its cause, so the
            // collector sees the error and no listener is added.
            if (exception != null) {
                channel.cancel(
                    CancellationException("Failed to initialize manager.").apply {
                        initCause(exception)
                    })
                return@runExclusive
            }
            try {
                session.payHandler.addListener(
                    ChannelListener(
                        channel, 2
                    )
                )
            } catch (e: Exception) {
                channel.cancel(
                    CancellationException("Failed to add listener.").apply { initCause(e) })
            }
        }
        channel.awaitClose { IndexedProvider(manager, 14).invoke() }
    }
}
