package com.fensatia.sdk.internal;

/** Takes the button that answers an auth challenge. */
public interface ChallengeHandler {
    void attach(ActionButton button);
}
