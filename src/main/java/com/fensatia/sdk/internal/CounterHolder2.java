/*
 * Empty Listener implementation; the int constructor ignores its argument.
 */
package com.fensatia.sdk.internal;

public final class CounterHolder2 implements Listener {
    public static int counter;

    public CounterHolder2() {}

    public CounterHolder2(int mode) {}
}
