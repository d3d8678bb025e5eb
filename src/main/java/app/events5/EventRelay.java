/*
 * Listener that forwards each ThreeDsNotification it receives into a shared flow for collectors to
 * read.
 */
package app.events5;

import app.events.EventSubscriber;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;
import app.threeds.notification.ThreeDsNotification;

public final class EventRelay implements EventSubscriber.EventListener {
    /**
     * There is no replay and the extra buffer is unbounded, so tryEmit does not suspend; events
     * emitted while no collector is active are not kept.
     */
    public final MutableSharedFlow<ThreeDsNotification> channel = SharedFlowKt.MutableSharedFlow(0, Integer.MAX_VALUE, kotlinx.coroutines.channels.BufferOverflow.SUSPEND);

    @Override
    public final void onEvent(ThreeDsNotification event) {
        this.channel.tryEmit(event);
    }
}
