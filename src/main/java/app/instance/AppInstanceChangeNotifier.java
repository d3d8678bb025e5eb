/*
 * Observable that, on dismiss, sends one notification carrying the value 13 to its registered
 * observers. The storage calls it after each save and each clear.
 */
package app.instance;

import app.observer.AbstractObservable;

public final class AppInstanceChangeNotifier extends AbstractObservable implements Dismissable {
    @Override
    public final void dismiss() {
        notifyObservers(new Vi.ObserverNotification(13));
    }

    public AppInstanceChangeNotifier(int i) {
        super(i);
    }
}
