/*
 * Holds a channel with room for one buffered event, where a sender suspends while that slot is
 * full, and exposes it as a flow in which each event is received once.
 */
package app.channel;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.channels.ChannelKt;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

public final class CardEventChannel {
    public final Channel buffer;
    public final Flow eventFlow;

    public CardEventChannel() {
        Channel channel = ChannelKt.Channel(1, BufferOverflow.SUSPEND, null);
        this.buffer = channel;
        this.eventFlow = FlowKt.receiveAsFlow(channel);
    }
}
