package com.fensatia.sdk.internal;

/** The push routing state; its counters vary the routing flow. */
public final class RouteState {
    public static int counter;
    public static int stateE;
    public static int stateF = 1;
}
