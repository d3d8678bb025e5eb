package app.events5;

import app.events2.EventHandler;
import app.state4.Channel;
import kotlinx.coroutines.flow.SharedFlowKt;
import app.threeds.notification.ThreeDsNotification;

public final class EventRelay implements EventHandler {
    public final Channel<ThreeDsNotification> channel = SharedFlowKt.MutableSharedFlow$default(0, 3, null, 5, null);

    @Override
    public final void process(ThreeDsNotification event) {
        // Every notification is forwarded unchanged; nothing is filtered or transformed here.
        this.channel.emit(event);
    }
}
