/*
 * A task step that asks the session for a certificate fingerprint Vector from source2 and treats
 * its presence as readiness. isReady is true when the fetch returns non-null, buildError returns
 * the fetched Vector, buildResult returns the VectorQuery class object and shouldRetry is true.
 * cancelChain finishes the step on OPERATION_NOT_SUPPORTED; for any other code it flushes the
 * client before the base handling.
 */
package com.fensatia.sdk.internal;

import app.session4.ErrorCode;
import java.util.Vector;

public final class VectorQuery extends BaseTask {
    public static int code;
    public static int counterA = 1;
    public static int counterB = 76;
    /**
     * Must be set before isReady or buildError run, since each fetch passes it to certFingerprint.
     */
    public ParameterSet source2;

    @Override
    public final void cancelChain(ErrorCode errorCode) {
        int seed = counterB;
        counterA = (seed + 37) % 128;
        // OPERATION_NOT_SUPPORTED only passes on to the next step. Every other code flushes the
        // client and then defers to the base handler.
        if (errorCode == ErrorCode.OPERATION_NOT_SUPPORTED) {
            seed += 27;
            counterA = seed % 128;
            if (seed % 2 == 0) {
                finishStep();
                int trap = 5 / 0;
                return;
            }
            finishStep();
            return;
        }
        // The client is flushed before the base handler gets the code.
        client.flush();
        super.cancelChain(errorCode);
    }

    @Override
    public final boolean shouldRetry() {
        Object[] args = {this};
        System.identityHashCode(this);
        VectorQuery query = (VectorQuery) args[0];
        int flow = counterB + 63;
        counterA = flow % 128;
        if (flow % 2 == 0) {
            int trap = 19 / 0;
        }
        return true;
    }

    @Override
    public final boolean isReady() {
        int flow = counterA + 83;
        counterB = flow % 128;
        int parity = flow % 2;
        // Every isReady and buildError call fetches again; nothing is cached between them.
        Object vector = fetchVector();
        if (parity != 0) {
            int trap = 29 / 0;
            if (vector != null) {
                return true;
            }
        } else if (vector != null) {
            return true;
        }
        int exit = counterB + 27;
        counterA = exit % 128;
        if (exit % 2 == 0) {
            throw null;
        }
        return false;
    }

    @Override
    public final Object buildResult() {
        int flow = (counterB = (counterA + 73) % 128) + 9;
        counterA = flow % 128;
        if (flow % 2 == 0) {
            throw null;
        }
        return VectorQuery.class;
    }

    @Override
    public final Object buildError() {
        counterA = (counterB + 123) % 128;
        Object vector = fetchVector();
        counterA = (counterB + 119) % 128;
        return vector;
    }

    /**
     * Returns null when certFingerprint throws SdkException4, so that failure looks the same to
     * callers as having no Vector.
     */
    public final Object fetchVector() {
        counterB = (counterA + 83) % 128;
        Vector vector;
        try {
            if (false) {
                // certFingerprint throws SdkException4 without declaring it
                throw (SdkException4) null;
            }
            vector = session.certFingerprint(source2);
        } catch (SdkException4 e) {
            return null;
        }
        counterB = (counterA + 19) % 128;
        return vector;
    }

    public VectorQuery(OperationDispatcher operationDispatcher) {
        super(operationDispatcher);
    }
}
