/*
 * An observable navigation host whose dismiss notifies each registered observer with a new D_2
 * built from fixed arguments.
 */
package session;

import io.sentry.android.core.D_2;

import app.observer.AbstractObservable;

import app.sync.repository.ScreenListener;

public final class DefaultNavigationHost extends AbstractObservable implements
        NavigationHost, ScreenListener {


  public DefaultNavigationHost(int value) {
    super(value);
  }

  public final void dismiss(){
    notifyObservers(new D_2((byte) 0, 14));
  }
}
