package app.core.event;

import app.callbacks3.CallbackSource;
import app.event.EventAction;

/**
 * The notification that IdentityBaseComponent sends its observers once the identity task is
 * released (IdentityTaskRunner). kind only tells the merged variants apart.
 */
public final class MessageDetailsEvent implements EventAction {
    public final int kind;

    public MessageDetailsEvent(int kind) {
        this.kind = kind;
    }

    @Override
    public final void dispatch(Object observer) {
        ((CallbackSource.Callback) observer).onEvent();
    }
}
