package com.fensatia.sdk.internal;

/** The controls of an auth request. */
public final class Controls {
    private Controls() {
    }

    /** A button of an auth challenge; its role is "positive", "negative" or another kind. */
    public interface ChallengeButton {
        String getRole();
    }
}
