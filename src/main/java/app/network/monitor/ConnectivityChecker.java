/*
 * Answers reachability questions from the active network's capabilities through
 * ConnectivityManager. isOffline is the negation of isConnected. requireConnection turns an
 * offline result into an ApiException that carries the caller's error and a fixed message.
 */
package app.network.monitor;

import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

import app.auth7.OidcError;
import app.error.ApiException;
import app.error.ErrorBuilder;

public final class ConnectivityChecker implements ConnectionChecker {

  public final ConnectivityManager connectivityManager; public ConnectivityChecker(ConnectivityManager connectivityManager) { this.connectivityManager = connectivityManager; }

  // Connected over Wi-Fi or cellular, or over any network that is validated and has internet capability.
  @Override
  public final boolean isConnected()
  {
    ConnectivityManager manager = this.connectivityManager;
    Network network = manager.getActiveNetwork();
    // No active network, or no capabilities for it, means not connected.
    if (network == null) {
      return false;
    }
    NetworkCapabilities capabilities = manager.getNetworkCapabilities(network);
    // Transport 1 alone is enough: non-null capabilities that have it skip the nested checks and
    // reach the final return true.
    if ((capabilities == null) || (!capabilities.hasTransport(1))) {
      if (capabilities == null) {
        return false;
      }
      // Without transport 0 as well, both capability 16 and capability 12 are required, and
      // missing either returns false.
      if (!capabilities.hasTransport(0))
      {
        if (!capabilities.hasCapability(16)) {
          return false;
        }

        if (!capabilities.hasCapability(12)) {
          return false;
        }
      }
    }
    return true;
  }

  @Override
  public final boolean isOffline()
  {
    return !isConnected();
  }

  @Override
  public final void requireConnection(OidcError error)
    throws ApiException
  {
    if (isOffline()) {
      ErrorBuilder builder = ApiException.builder(error);
      builder.message = "No internet connection.";
      // When connected, the method simply returns, so callers have no result to check.
      throw builder.build();
    }
  }
}
