/*
 * Forwards a ResultCallback's events to an inner listener that depends on mode. Mode 0 treats the
 * delegate as a SecurityProbe and forwards results and errors to its listener. Any other mode
 * treats it as a PushProvisionTask and forwards to that task's own delegate, wrapping each result
 * in a ResultWrapper of kind 1. Around each forward, the static stateA to stateD counters are
 * stepped modulo 128, and some branches test their parity.
 */
package app.crypto3;

import callback.ResultCallback;
import app.core.error.TpcException;
import app.core.model.ResultProvider;

import com.fensatia.sdk.internal.V1_2;

/**
 * The delegate is cast without a check in every handler, so a delegate whose type does not match
 * mode fails with ClassCastException on the first event.
 */
public final class ChainedCallback implements ResultCallback {
    public static int stateA = 0;
    public static int stateB = 1;
    public static int stateC = 0;
    public static int stateD = 1;
    /** Counters of the obfuscated control flow that ResultWrapper's default kind steps. */
    public static int currentState;
    public static int lastState;
    /**
     * The runtime type must be SecurityProbe when mode is 0 and PushProvisionTask otherwise.
     */
    public final ResultCallback delegate;
    /**
     * 0 selects the SecurityProbe path; every other value selects the PushProvisionTask path.
     */
    public final int mode;

    public ChainedCallback(ResultCallback inner, int mode) {
        this.mode = mode;
        this.delegate = inner;
    }

    @Override
    public final void onResult(ResultProvider result) {
        switch (mode) {
            case 0: {
                int s = stateB;
                stateA = V1_2.b(s ^ 0xe, (s & 0xe) << 1, 1, 128);
                SecurityProbe sp = (SecurityProbe) delegate;
                sp.listener.onResult(result);
                int t = stateA + 1;
                stateB = t % 128;
                if (t % 2 == 0) {
                    throw null;
                }
                return;
            }
            default: {
                int y = stateD + 83;
                stateC = y % 128;
                PushProvisionTask task = (PushProvisionTask) delegate;
                ResultCallback next = task.delegate;
                if (y % 2 != 0) {
                    next.onResult(new ResultWrapper(result, 1));
                    throw null;
                }
                // The next callback receives a ResultWrapper of kind 1 rather than the raw
                // provider.
                next.onResult(new ResultWrapper(result, 1));
                int p = stateC;
                int b = p & 0x5f;
                // The bit mix reduces to p + 95, because (p & 0x5f) + (p | 0x5f) equals p + 0x5f;
                // for example, p 84 gives 179 % 128 = 51.
                stateD = ((b & (p | 0x5f)) + ((b | (p | 0x5f)))) % 128;
                return;
            }
        }
    }

    @Override
    public final void onError(TpcException error) {
        switch (mode) {
            case 0: {
                int s = stateB;
                int u = s & 0x37;
                // This reduces to stateB + 55, in the same way as the other mixes: (s ^ k) + 2(s &
                // k) = s + k.
                stateA = (((s | 0x37) & ~u) + (u << 1)) % 128;
                SecurityProbe sp = (SecurityProbe) delegate;
                // In mode 0, errors go to the probe listener's onFailure.
                sp.listener.onFailure(error);
                stateA = (stateB + 101) % 128;
                return;
            }
            default: {
                int v = stateC & 0x49;
                // Reduces to stateC + 73 and, at the next step, stateC + 61, since (w | k) * 2 -
                // (w ^ k) equals w + k.
                stateD = (v + ((stateC ^ 0x49) | v)) % 128;
                PushProvisionTask task = (PushProvisionTask) delegate;
                task.delegate.onFailure(error);
                int w = stateC;
                stateD = (((w | 0x3d) << 1) - (w ^ 0x3d)) % 128;
                return;
            }
        }
    }

    @Override
    public final void onComplete() {
        switch (mode) {
            case 0: {
                int r = stateA;
                // Reduces to stateA + 47; for example, stateA 0 gives 47, which is odd, so the
                // method returns. Mode 0 forwards no completion to the probe.
                int mixed = (r ^ 0x30) + ((r & 0x30) << 1) - 1;
                stateB = mixed % 128;
                if (mixed % 2 == 0) {
                    throw null;
                }
                return;
            }
            default: {
                int s = stateD;
                int z = s & 0xb;
                // The double negation and complement reduce this to (s & 0xb) + (s | 0xb), which
                // is stateD + 11; for example, stateD 1 gives 12.
                int mixed = z - ~-(-(s ^ 0xb | z)) - 1;
                stateC = mixed % 128;
                int parity = mixed % 2;
                ResultCallback next = ((PushProvisionTask) delegate).delegate;
                // Completion in the other mode reaches the task's delegate unchanged.
                next.onComplete();
                if (parity != 0) {
                    int fault = 35 / 0;
                }
                return;
            }
        }
    }
}
