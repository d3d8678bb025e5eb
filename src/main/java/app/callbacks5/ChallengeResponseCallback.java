package app.callbacks5;

import com.fensatia.sdk.internal.Jc_2;

import auth.PinResult;

/**
 * Delivers one PinResult for the given Jc_2 connection.
 */
public interface ChallengeResponseCallback {
    void onResponse(Jc_2 connection, PinResult result);
}
