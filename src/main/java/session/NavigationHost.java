/*
 * An event source whose listeners hear back and close actions.
 */
package session;

import app.event.EventSource;

public interface NavigationHost extends EventSource<NavigationHost.NavigationListener> {

  interface NavigationListener {
    void onBack();

    void onClose();
  }
}
