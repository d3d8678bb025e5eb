/*
 * Event source whose listeners are told, without arguments, through onSyncComplete.
 */
package app.network.monitor;

import app.event.EventSource;

public interface SyncObservable extends EventSource<SyncObservable.SyncListener>
{
  public static abstract interface SyncListener
  {
    public abstract void onSyncComplete();
  }
}
