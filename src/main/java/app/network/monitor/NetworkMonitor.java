/*
 * Observable that watches the network only while it has observers. The first observer causes the
 * shared callback to be registered with ConnectivityManager for the given request, and losing the
 * last one unregisters it. The callback pushes events back through notifyObservers.
 */
package app.network.monitor;

import android.net.ConnectivityManager;
import android.net.NetworkRequest;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import app.observer.AbstractObservable;

public final class NetworkMonitor extends AbstractObservable implements ConnectionObservable {

    public final ConnectivityManager connectivityManager;
    /**
     * One callback instance per monitor is used for both registering and unregistering; Android
     * matches an unregister call by the same callback object.
     */
    public final ConnectivityCallback callback = new ConnectivityCallback(this);
    public final Logger log = LoggerFactory.getLogger(NetworkMonitor.class);
    public final NetworkRequest networkRequest;

    public NetworkMonitor(ConnectivityManager connectivityManager, NetworkRequest networkRequest) {
        super(5);
        this.connectivityManager = connectivityManager;
        this.networkRequest = networkRequest;
    }

    @Override
    public final void onFirstObserver() {
        this.log.getClass();
        this.connectivityManager.registerNetworkCallback(this.networkRequest, this.callback);
    }

    @Override
    public final void onLastObserver() {
        this.log.getClass();
        ConnectivityCallback connectivityCallback = this.callback;
        this.connectivityManager.unregisterNetworkCallback(connectivityCallback);
    }
}
