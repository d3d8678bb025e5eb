/*
 * Result callback that switches to a fallback server. If the request fails, or if parsing the
 * primary ServerInfo's version as a JWE payload throws PayloadException, it passes the fallback
 * ServerInfo to the router's dispatchAuthWaiting. A successful parse dispatches nothing.
 */
package com.fensatia.sdk.internal;

public final class FallbackCallback implements Callbacks.ResultCallback {
    public final ServerInfo primary;
    public final ServerInfo fallback;
    public final ServerMessageHandler router;

    public static int stateLow = 1;
    public static int stateHigh;

    public FallbackCallback(ServerMessageHandler router, ServerInfo primary, ServerInfo fallback) {
        this.router = router;
        this.primary = primary;
        this.fallback = fallback;
    }

    @Override
    public final void onFailure() {
        stateHigh = (stateLow + 91) % 128;
        router.dispatchAuthWaiting(this.fallback);
        int _seq = (stateLow + 113) % 128;
        stateHigh = _seq;
    }

    @Override
    public final void execute(app.rating.TordaNixProcessor controller) {
        stateLow = (stateHigh + 87) % 128;
        try {
            // A PayloadException here is handled the same way as onFailure, so a bad primary
            // payload also leads to the fallback.
            controller.parseJwePayload(this.primary.version);
        } catch (app.session4.PayloadException input) {
            router.dispatchAuthWaiting(this.fallback);
            return;
        }
        stateHigh = (stateLow + 9) % 128;
    }
}
