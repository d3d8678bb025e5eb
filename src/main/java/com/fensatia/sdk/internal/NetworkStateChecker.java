/*
 * Answers connectivity questions from an Android Context: whether the active network reports
 * internet capability and whether airplane mode is on. The ConnectivityManager is looked up once
 * in the constructor and reused by each check.
 */
package com.fensatia.sdk.internal;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.provider.Settings;

public final class NetworkStateChecker implements CallbackHolder {
    public static int flowCounter;
    public static int flowIndex;
  // control-flow guard counters
  public static int guardCounter;
  public static int guardState = 1;
  public final Context context;
  public final ConnectivityManager connectivityManager;
  
  public NetworkStateChecker(Context context) {
    this.context = context;
    this.connectivityManager = (ConnectivityManager) context.getSystemService(
        Context.CONNECTIVITY_SERVICE);
  }

  public final boolean isInternetAvailable(){
    guardState = (guardCounter + 93) % 128;
    Network network = connectivityManager.getActiveNetwork();
    // No active network, or no capabilities for it, gives false.
    if (network != null) {
      guardCounter = (guardState + 27) % 128;
      NetworkCapabilities nc = connectivityManager.getNetworkCapabilities(network);
      // NET_CAPABILITY_INTERNET means the network declares internet access; it is not a check that
      // traffic actually gets through.
      return nc != null && nc.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
    }

    return false;
  }

  public final boolean isAirplaneModeOn() {
    int step = guardState + 55;
    guardCounter = step % 128;
    // Reads the global airplane-mode setting with a default of 0; any nonzero value counts as on.
    if (Settings.Global.getInt(context.getContentResolver(),
        Settings.Global.AIRPLANE_MODE_ON,
        0) != 0) {
      int next = guardState + 87;
      guardCounter = next % 128;
      if (next % 2 != 0) {
        int trap = 41 / 0;
      }
      return true;
    }
    return false;
  }

  /** The name the connection manager uses for isInternetAvailable. */
  public final boolean isConnected() {
    // Same result as isInternetAvailable, which it calls directly.
    return isInternetAvailable();
  }
}
