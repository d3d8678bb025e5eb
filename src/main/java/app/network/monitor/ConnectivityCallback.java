/*
 * Forwards Android network callbacks to the owning NetworkMonitor, which hands a new D_2 to its
 * observers each time a network becomes available or is lost.
 */
package app.network.monitor;

import android.net.ConnectivityManager;
import android.net.Network;

import io.sentry.android.core.D_2;

import org.slf4j.Logger;

public final class ConnectivityCallback extends ConnectivityManager.NetworkCallback {

  public final NetworkMonitor monitor; public ConnectivityCallback(NetworkMonitor monitor) { this.monitor = monitor; }

  public final void onAvailable(Network network)
  {
    NetworkMonitor networkMonitor = this.monitor;
    Logger logger = networkMonitor.log;
    logger.getClass();
    // onAvailable and onLost differ only in the second D_2 argument, which is 19 here and 18 in
    // onLost.
    networkMonitor.notifyObservers(new D_2((byte)0, 19));
  }

  public final void onLost(Network network)
  {
    NetworkMonitor networkMonitor = this.monitor;
    Logger logger = networkMonitor.log;
    logger.getClass();
    networkMonitor.notifyObservers(new D_2((byte)0, 18));
  }
}
