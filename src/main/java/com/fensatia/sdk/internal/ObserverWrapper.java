/*
 * Adapts a MessageDispatcher to SyncObserver by passing dispatched and sent messages through to
 * it, and it accepts only one notification type. The model argument to the constructor is not
 * kept.
 */
package com.fensatia.sdk.internal;

/**
 * Observer that forwards messages to a dispatcher for a single notification type.
 */
public final class ObserverWrapper implements SyncObserver {
    public final MessageDispatcher target;
    public final NotificationType filter;

    public ObserverWrapper(SyncStateHolder model, MessageDispatcher target, NotificationType filter) {
        this.target = target;
        this.filter = filter;
    }

    @Override
    public final void dispatch(SyncMessage msg2) {
        target.handleForwardSync(msg2);
    }

    @Override
    public final void send(SyncMessage message) {
        target.sendSync(message);
    }

    @Override
    public final boolean accepts(NotificationType type) {
        // Uses reference equality, so only the same NotificationType instance matches.
        return filter == type;
    }
}
