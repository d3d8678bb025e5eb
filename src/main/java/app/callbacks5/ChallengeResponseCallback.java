package app.callbacks5;

import com.fensatia.sdk.internal.HttpConnection;

import auth.PinResult;

/**
 * Delivers one PinResult for the given HttpConnection connection.
 */
public interface ChallengeResponseCallback {
    void onResponse(HttpConnection connection, PinResult result);
}
