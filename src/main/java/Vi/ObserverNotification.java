package Vi;

import app.event.EventAction;
import app.instance.Dismissable;

/**
 * The notification that AppInstanceChangeNotifier.dismiss sends each observer: the app instance
 * change has completed. kind only tells the merged variants apart.
 */
public final class ObserverNotification implements EventAction {
    public final int kind;

    public ObserverNotification(int kind) {
        this.kind = kind;
    }

    @Override
    public final void dispatch(Object observer) {
        ((Dismissable.Callback2) observer).onCompleted();
    }
}
