/*
 * Event source whose registered listeners each receive an int through onStateChanged.
 */
package app.network.monitor;

import app.event.EventSource;

public interface ConnectionObservable extends EventSource<ConnectionObservable.ConnectionListener>
{
  public static abstract interface ConnectionListener
  {
    public abstract void onStateChanged(int state);
  }
}
