/*
 * Groups three AtomicInteger counters, an AtomicReference for a failure and an Executable, and
 * exposes them through one static dispatch entry point rather than getters. dispatch takes the
 * holder from args[0], computes an integer selector from its three int arguments and returns the
 * matching field. stateF and stateG are static, so every holder and thread shares them, and each
 * branch of dispatch rewrites them modulo 128.
 */
package com.fensatia.sdk.internal;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

public final class CounterHolder {
    public static int stateF;
    public static int stateG = 1;
    public final AtomicInteger completed;
    public final Executable config;
    public final AtomicReference failure;
    public final AtomicInteger pending;
    public final AtomicInteger active;
    public int count;

    /**
     * Stores the caller's atomic objects by reference, so counts changed through this holder are
     * visible to any other code holding the same objects.
     */
    public CounterHolder(AtomicInteger pending, AtomicInteger active, AtomicInteger completed, AtomicReference failure, Executable config) {
        this.pending = pending;
        this.active = active;
        this.completed = completed;
        this.failure = failure;
        this.config = config;
    }

    // Returns one field of the holder in args[0], chosen by a selector computed from x, y and z.
    public static Object dispatch(Object[] args, int x, int y, int z) {
        int notX = ~x;
        int mask = ~(notX | z) | ~(~y | notX);
        // Example: x = y = z = 0 gives notX = -1 and mask = 0, and ~(x | ~z | y) is also 0, so
        // every term is zero and selector = 0, which takes the pending branch.
        int selector = (y | z) * 496 + ((~(x | ~z | y) | mask) * -496 + (mask * 992 + (y * -495 + x * -495)));
        Object result;
        // Selector 1 returns active, 2 returns completed, 3 returns config and 4 returns failure;
        // any other value returns pending.
        if (selector != 1) {
            if (selector != 2) {
                if (selector != 3) {
                    if (selector != 4) {
                        CounterHolder holder = (CounterHolder) args[0];
                        int f = stateF;
                        int notF = ~f;
                        stateG = Modular.combine((f | 0x1d) << 1, ~-(f & ~0x1d | 0x1d & notF), 1, 128);
                        result = holder.pending;
                        int next = ((f ^ 0x71 | f & 0x71) << 1) - (f & ~0x71 | notF & 0x71);
                        stateG = next % 128;
                        if (next % 2 == 0) {
                            throw null;
                        }
                    } else {
                        CounterHolder holder = (CounterHolder) args[0];
                        int g = stateG;
                        int low = g & 0x69;
                        int high = -(-(g ^ 0x69 | low));
                        int next = (low ^ high) + ((high & low) << 1);
                        stateF = next % 128;
                        int parity = next % 2;
                        result = holder.failure;
                        if (parity != 0) {
                            int unused = 40 / 0;
                        }
                    }
                } else {
                    CounterHolder holder = (CounterHolder) args[0];
                    int g = stateG;
                    int low = g & 0x3d;
                    int high = g | 0x3d;
                    int next = (low & high) + (high | low);
                    stateF = next % 128;
                    int parity = next % 2;
                    result = holder.config;
                    if (parity != 0) {
                        int unused = 84 / 0;
                    }
                }
            } else {
                CounterHolder holder = (CounterHolder) args[0];
                int step = stateF + 50;
                int next = ~step + (step << 1);
                int mod = next % 128;
                stateG = mod;
                int parity = next % 2;
                result = holder.completed;
                if (parity == 0) {
                    throw null;
                }
                mod += 95;
                stateF = mod % 128;
            }
        } else {
            CounterHolder holder = (CounterHolder) args[0];
            int f = stateF;
            // step is f + 12 computed bitwise as (f ^ 12) + 2 * (f & 12); for example, f = 5 gives
            // 9 + 8 = 17.
            int step = (f ^ 0xc) + ((f & 0xc) << 1);
            // ~step + 2 * step reduces to step - 1 because ~step equals -step - 1, so with f = 5
            // stateG becomes 16.
            int mod = (~step + (step << 1)) % 128;
            stateG = mod;
            result = holder.active;
            // This evaluates to mod + 9; with mod = 16 it gives 26 - 1 = 25, so stateF becomes 25.
            int next = (mod ^ 0xa) + ((mod & 0xa) << 1) - 1;
            stateF = next % 128;
            if (next % 2 != 0) {
                throw null;
            }
        }
        return result;
    }
}
