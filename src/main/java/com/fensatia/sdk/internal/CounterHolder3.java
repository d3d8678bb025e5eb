/*
 * Holds static counters; each construction sets instanceTick to instanceTock+81, then sets
 * instanceTock to that value plus 67, both modulo 128.
 */
package com.fensatia.sdk.internal;

public final class CounterHolder3 implements PlainMarker2 {
    public static int counter;
    public static int slot;
    public static int instanceTick;
    public static int instanceTock = 1;

    public CounterHolder3() {
        instanceTock = ((instanceTick = (instanceTock + 81) % 128) + 67) % 128;
    }
}
