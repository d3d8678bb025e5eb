/*
 * Receives the outcome of a SafetyNet attestation task and records it on the ResultCallback held
 * in handler.primary. On success the JWS result becomes the label and the count is set to 0; on
 * failure only the count is set, to 2. stateD, stateE, stateF and stateG are static counters that
 * the callbacks rewrite modulo 128.
 */
package com.fensatia.sdk.internal;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.safetynet.SafetyNetApi;

public final class TaskResultListener implements OnSuccessListener, OnFailureListener {
    public final IntegrityRequestHandler handler;
    public static int stateD;
    public static int stateE = 1;
    public static int stateF;
    public static int stateG = 1;

    public TaskResultListener(IntegrityRequestHandler handler) {
        this.handler = handler;
    }

    public void handleResult(SafetyNetApi.AttestationResponse response) {
        stateD = (stateE + 41) % 128;
        // handler.primary must be the ResultCallback that accept() stored, or a
        // ClassCastException is thrown.
        IntegrityRequestHandler handler = this.handler;
        ((ResultCallback) handler.primary).setLabel(response.getJwsResult());
        ((ResultCallback) handler.primary).setCount(0);
        stateD = (stateE + 69) % 128;
    }

    @Override
    public void onFailure(Exception exc) {
        // None of the exception's details reach the callback; only the count value 2 is recorded.
        int i = stateF + 69;
        stateG = i % 128;
        int parity = i % 2;
        ((ResultCallback) handler.primary).setCount(2);
        stateF = (stateG + 17) % 128;
    }


    @Override
    public void onSuccess(Object obj) {
        // Because obj is cast inside handleResult, a result of another type fails before
        // handler.primary is touched.
        int i = stateD + 89;
        stateE = i % 128;
        int parity = i % 2;
        // obj must be a SafetyNet AttestationResponse.
        handleResult((SafetyNetApi.AttestationResponse) obj);
        if (parity == 0) {
            throw null;
        }
    }
}
