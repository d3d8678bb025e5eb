/*
 * Collects the activity's event-channel flow and hands every event to a StateCollector.
 */
package app.main

import app.challenge.flow.StateCollector
import com.albedor.sxb.app.MainActivity

suspend fun MainActivity.collectCardEvents() {
    val cardEvents = eventChannel.value
        .eventFlow
    cardEvents.collect ( StateCollector(this, 9) )
}
