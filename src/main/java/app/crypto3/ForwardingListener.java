/*
 * Relays result, error and completion events to a delegate ResultCallback, with a behaviour mode
 * fixed when the listener is built. In mode 0, each result is wrapped in a ResultWrapper built
 * with 0 before forward. Any other mode passes the result through unchanged. In every mode, errors
 * go to forwardResult and completion goes to forwardDone. Mode 0 updates modeCounterA and
 * modeCounterB, while other modes update modeCounterC and modeCounterD, each kept modulo 128.
 */
package app.crypto3;

import app.core.callback.ResultCallback;
import app.core.error.TpcException;
import app.core.model.ResultProvider;

public final class ForwardingListener implements callback.ResultCallback {

    // Obfuscation counters; the parity checks below throw on purpose.
    public static int modeCounterA;
    public static int modeCounterB = 1;
    public static int modeCounterC;
    public static int modeCounterD = 1;

    /**
     * The only receiver of events from this listener. It is never reassigned.
     */
    public final ResultCallback delegate;

    /**
     * Zero selects wrapping and the A/B counters. Any other value selects pass-through and the C/D
     * counters.
     */
    public final int mode;

    public ForwardingListener(ResultCallback delegate, int mode) {
        this.mode = mode;
        this.delegate = delegate;
    }

    @Override
    public final void onResult(ResultProvider result) {
        switch(mode) {
            case 0:
            {
                modeCounterB = (modeCounterA + 111) % 128;
                // The delegate sees the wrapper, not the original ResultProvider.
                ResultWrapper _wrapped = new ResultWrapper(result, 0);
                delegate.forward(_wrapped);
                modeCounterA = (modeCounterB + 115) % 128;
                break;
            }
            default:
            {
                int _next = modeCounterD + 41;
                modeCounterC = _next % 128;
                int _parity = _next % 2;
                // The result is forwarded before the parity check, so the delegate already has it
                // at that point.
                delegate.forward(result);
                if (_parity != 0) {
                    throw null;
                }
                break;
            }
        }
    }

    @Override
    public final void onError(TpcException error) {
        switch(mode) {
            case 0:
            {
                modeCounterB = (modeCounterA + 5) % 128;
                // The error is forwarded unchanged. Both modes differ only in which counters they
                // update.
                delegate.forwardResult(error);
                int _next = modeCounterB + 85;
                modeCounterA = _next % 128;
                if (_next % 2 != 0) {
                    throw null;
                }
                break;
            }
            default:
            {
                int _next = modeCounterD + 93;
                modeCounterC = _next % 128;
                int _parity = _next % 2;
                delegate.forwardResult(error);
                if (_parity != 0) {
                    int _trap = 2 / 0;
                }
                // D is recomputed from C only after forwarding. With C = 94, D becomes 13.
                modeCounterD = (modeCounterC + 47) % 128;
                break;
            }
        }
    }

    @Override
    public final void onComplete() {
        switch(mode) {
            case 0:
            {
                int _next = modeCounterA + 45;
                modeCounterB = _next % 128;
                int _parity = _next % 2;
                delegate.forwardDone();
                if (_parity == 0) {
                    int _trap = 69 / 0;
                }
                int _next2 = modeCounterB + 57;
                modeCounterA = _next2 % 128;
                if (_next2 % 2 != 0) {
                    throw null;
                }
                break;
            }
            default:
            {
                // Completion carries no data. Both branches call forwardDone exactly once.
                modeCounterD = (modeCounterC + 21) % 128;
                delegate.forwardDone();
                modeCounterD = (modeCounterC + 83) % 128;
                break;
            }
        }
    }
}
