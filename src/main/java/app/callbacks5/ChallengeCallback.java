package app.callbacks5;

import com.fensatia.sdk.internal.MessageDispatcher;
import com.fensatia.sdk.internal.HttpConnection;

import auth.PinResult;

/**
 * A challenge ends in exactly one of these for each HttpConnection.
 */
public interface ChallengeCallback {
    void onChallengeFailed(HttpConnection connection, MessageDispatcher failure);
    void onChallengeResult(HttpConnection connection, PinResult result);
}
