package com.fensatia.sdk.internal;

/** Which field of a BooleanFlagMessage's value oneof is set: the app PIN flag, or none. */
public enum ChallengeType {
    APP_PIN,
    MULTIFACTOR_NOT_SET;

    public static int challengeSlot;
    public static int challengeSeed = 1;
}
