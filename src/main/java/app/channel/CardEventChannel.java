package app.channel;

import app.channels.BufferedChannel;
import app.crypto.InfoScreenUtils;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

/**
 * Events are sent into buffer and exposed for reading as eventFlow.
 */
public final class CardEventChannel {
    public final BufferedChannel buffer;
    public final Flow eventFlow;

    public CardEventChannel() {
        BufferedChannel channel = InfoScreenUtils.createChannel(1, 6, null);
        this.buffer = channel;
        this.eventFlow = FlowKt.receiveAsFlow(channel);
    }
}
