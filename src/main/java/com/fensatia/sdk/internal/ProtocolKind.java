/*
 * An enum of three protocol kinds, with UNRECOGNIZED last, plus two static int counters.
 */
package com.fensatia.sdk.internal;

public enum ProtocolKind {
    FENSATIA,

    AUTH,

    UNRECOGNIZED,
    ;

    public static int depth = 0;
    public static int seed = 21;

}
