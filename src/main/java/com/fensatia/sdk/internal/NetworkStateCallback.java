/*
 * Forwards connectivity changes to a StateListener, pairing each change with the current
 * airplane-mode reading from NetworkStateChecker. onLost always reports the network as
 * unavailable, while onAvailable reports availability chosen by the parity of the shared counter.
 */
package com.fensatia.sdk.internal;

import android.net.ConnectivityManager;
import android.net.Network;

public final class NetworkStateCallback extends ConnectivityManager.NetworkCallback {
    // Branch counters that vary the control flow.
    public static int flowSeed;
    public static int flowStep = 1;
    public final NetworkStateChecker networkStateChecker;
    public final StateListener stateListener;

    public NetworkStateCallback(NetworkStateChecker networkStateChecker, StateListener stateListener) {
        this.networkStateChecker = networkStateChecker;
        this.stateListener = stateListener;
    }

    @Override
    public final void onAvailable(Network network) {
        int next = flowSeed + 53;
        flowStep = next % 128;
        int parity = next % 2;
        StateListener stateListener = this.stateListener;
        NetworkStateChecker networkStateChecker = this.networkStateChecker;
        boolean state;
        boolean available;
        // Availability is false when flowSeed + 53 is even and true when it is odd; for example,
        // flowSeed 0 gives 53, which is odd, so true is reported.
        if (parity == 0) {
            state = networkStateChecker.isAirplaneModeOn();
            available = false;
        } else {
            state = networkStateChecker.isAirplaneModeOn();
            available = true;
        }
        stateListener.onChange(state, available);
    }

    @Override
    public final void onLost(Network network) {
        flowStep = (flowSeed + 49) % 128;
        boolean state = this.networkStateChecker.isAirplaneModeOn();
        // A lost network is always reported as unavailable, whatever airplane mode shows.
        stateListener.onChange(state, false);
        flowSeed = (flowStep + 115) % 128;
    }
}
