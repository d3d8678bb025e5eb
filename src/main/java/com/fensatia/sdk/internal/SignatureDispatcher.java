/*
 * Runnable that, when run, delivers one signature outcome to the listener group taken from the
 * executor holder. Code 1 with a secure Auth is delivered as a failure carrying the Auth's text;
 * other codes, and code 1 with a non-secure Auth, are passed on as a result with their code. Each
 * run also reads and updates the shared static counters.
 */
package com.fensatia.sdk.internal;

import java.security.Signature;

public final class SignatureDispatcher implements Runnable {
    // Branch counters that vary the control flow.
    public static int flowSeed;
    public static int flowStep = 1;
    /**
     * Outcome code; only the value 1 is inspected, to choose between failure and result delivery.
     */
    public final int code;
    public final Signature signature;
    public final Auth auth;
    public final AbstractHandlerTask handlerTask;
    public final ExecutorHolder executorHolder;

    public SignatureDispatcher(ExecutorHolder executorHolder, int code, Auth auth, Signature signature, AbstractHandlerTask handlerTask) {
        this.executorHolder = executorHolder;
        this.code = code;
        this.auth = auth;
        this.signature = signature;
        this.handlerTask = handlerTask;
    }

    @Override
    public final void run() {
        int next = flowSeed + 53;
        flowStep = next % 128;
        int parity = next % 2;
        ExecutorHolder executorHolder = this.executorHolder;
        if (parity == 0) {
            executorHolder.listenerSource.getListenerGroup();
            throw null;
        }
        // The group is fetched at run time, not at construction, so it reflects the listener
        // source when the task actually executes.
        FingerprintListenerGroup listenerGroup = executorHolder.listenerSource.getListenerGroup();
        AbstractHandlerTask handlerTask = this.handlerTask;
        Signature signature = this.signature;
        int code = this.code;
        if (code == 1) {
            int nextCheck = flowSeed + 27;
            flowStep = nextCheck % 128;
            int checkParity = nextCheck % 2;
            Auth auth = this.auth;
            if (checkParity == 0) {
                auth.isSecure();
                throw null;
            }
            // When Auth is not secure, code 1 falls through to onSignatureResult like any other
            // code.
            if (auth.isSecure()) {
                listenerGroup.onSignatureFailure(auth.getText(), signature, handlerTask);
                return;
            }
        }
        listenerGroup.onSignatureResult(code, signature, handlerTask);
        flowSeed = (flowStep + 85) % 128;
    }
}
