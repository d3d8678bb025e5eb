/*
 * Reacts to API errors by showing a shared top message while the device is offline, and tries to
 * clear that message once connectivity returns. onResult records the error context that later
 * calls depend on. The online branch of onResult and onStateChanged both go through retryPending,
 * which acts only after a context has been recorded.
 */
package app.connectivity;

import app.di.definitions.SwitchingSupplier;
import app.error.ApiException;
import app.error.handling.ErrorContext;
import app.error.handling.ResultCallback;
import kotlin.jvm.internal.Intrinsics;
import app.network.monitor.ConnectionChecker;
import app.network.monitor.ConnectionObservable;
import app.strings.StringBuilders;
import app.topmessage.TopMessage;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class ConnectivityPresenter implements ResultCallback, ConnectionObservable.ConnectionListener {
    public ErrorContext client;
    public final ConnectionChecker connectivityService;
    public final Lazy request;

    public ConnectivityPresenter(ConnectionChecker connectivityService, ConnectionObservable connectivitySubject) {
        Intrinsics.checkNotNullParameter(connectivityService, "connectivityService");
        Intrinsics.checkNotNullParameter(connectivitySubject, "connectivitySubject");
        this.connectivityService = connectivityService;
        // The message is built lazily on first use and then reused, so show, tryShow and hide all
        // get the same object.
        request = LazyKt.lazy(new SwitchingSupplier(this, 21));
    }

    @Override
    public void onResult(ErrorContext client, ApiException exception) {
        Intrinsics.checkNotNullParameter(exception, "exception");
        this.client = client;
        if (connectivityService.isOffline()) {
            client.getDialogManager().show((TopMessage) request.getValue());
        } else {
            retryPending();
        }
    }

    @Override
    public void onStateChanged(int newState) {
        StringBuilders.checkState(newState, "newState");
        // Only state 1 triggers a retry; any other state is ignored.
        if (newState == 1) {
            retryPending();
        }
    }

    public void retryPending() {
        try {
            // Hides the message only when tryShow on that same message returns true; with no
            // recorded context nothing happens.
            if (client != null && client.getDialogManager().tryShow((TopMessage) request.getValue())) {
                client.getDialogManager().hide();
            }
        } catch (NullPointerException e) {
            // ignore
        }
    }
}
