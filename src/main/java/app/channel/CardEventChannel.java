package app.channel;

import app.channels.BufferedChannel;
import app.crypto.InfoScreenUtils;
import app.state4.ValueFlow;

/**
 * Events are sent into buffer and exposed for reading as eventFlow.
 */
public final class CardEventChannel {
    public final BufferedChannel buffer;
    public final ValueFlow eventFlow;

    public CardEventChannel() {
        BufferedChannel channel = InfoScreenUtils.createChannel(1, 6, null);
        this.buffer = channel;
        this.eventFlow = new ValueFlow(channel);
    }
}
