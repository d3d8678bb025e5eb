package app.listeners3;

import com.fensatia.sdk.internal.Y7_2;

public interface CallbackDispatcher {

    /**
     * Delivers a challenge callback together with the service passed alongside it.
     */
    void dispatch(Y7_2 service, ChallengeCallback callback);
}
