package app.callbacks5;

import com.fensatia.sdk.internal.G5_2;
import com.fensatia.sdk.internal.Jc_2;

import auth.PinResult;

/**
 * A challenge ends in exactly one of these for each Jc_2.
 */
public interface ChallengeCallback {
    void onChallengeFailed(Jc_2 connection, G5_2 failure);
    void onChallengeResult(Jc_2 connection, PinResult result);
}
