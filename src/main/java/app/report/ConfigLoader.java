/*
 * Loads a Record by first calling PackageVerifier.validateFlags and then delegating to
 * app.config.ConfigLoader.loadConfig with the same flag value, rewriting static counters between
 * the steps.
 */
package app.report;

import android.content.Context;

import app.config5.PackageVerifier;

public final class ConfigLoader {
    public static int stateA;
    public static int stateB;

    static {
        int mask = ~0 & 0x63;
        int zero = -(-0);
        // mask is 0x63 (99) and zero is 0, so stateA starts at ((99 << 1) - 99) % 128 = 99.
        stateA = (((mask | zero) << 1) - (zero ^ mask)) % 128;
    }

    public static Record loadRecord(Context c) {
        stateB = ((stateA ^ 113) + ((stateA & 113) << 1)) % 128;
        PackageVerifier.validateFlags(1048704);
        int state = stateB;
        stateA = (((state ^ 63 | state & 63) << 1) - (state & ~63 | ~state & 63)) % 128;
        int phase = app.config.ConfigLoader.phase;
        int common = phase & 31;
        int either = -(-(phase ^ 31 | common));
        int sum = ((common | either) << 1) - (either ^ common);
        app.config.ConfigLoader.scratch = sum % 128;
        int parity = sum % 2;
        Record loaded = app.config.ConfigLoader.loadConfig(c, 1048704);
        int latest = stateB;
        stateA = ((latest ^ 73) + ((latest & 73) << 1)) % 128;
        return loaded;
    }
}
