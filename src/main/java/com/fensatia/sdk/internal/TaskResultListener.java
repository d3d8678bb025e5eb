package com.fensatia.sdk.internal;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;

/**
 * Handles both outcomes of a Play services task. Success passes the result's value as label and
 * sets count 0, and failure sets count 2.
 */
public final class TaskResultListener implements OnSuccessListener, OnFailureListener {
    public final IntegrityRequestHandler handler;
    public static int stateD;
    public static int stateE = 1;
    public static int stateF;
    public static int stateG = 1;

    public TaskResultListener(IntegrityRequestHandler handler) {
        this.handler = handler;
    }

    public void handleResult(ApiTypes.Response response) {
        stateD = (stateE + 41) % 128;
        // handler.callback must be a ResultTracker and response.result a Data outcome, or a
        // ClassCastException is thrown.
        IntegrityRequestHandler handler = this.handler;
        ((ResultTracker) handler.callback).setLabel(((ApiTypes.Outcome.Data) response.result).getValue());
        ((ResultTracker) handler.callback).setCount(0);
        stateD = (stateE + 69) % 128;
    }

    @Override
    public void onFailure(Exception exc) {
        int i = stateF + 69;
        stateG = i % 128;
        int parity = i % 2;
        ((ResultTracker) handler.callback).setCount(2);
        stateF = (stateG + 17) % 128;
    }


    @Override
    public void onSuccess(Object obj) {
        int i = stateD + 89;
        stateE = i % 128;
        int parity = i % 2;
        // obj must be an ApiTypes.Response.
        handleResult((ApiTypes.Response) obj);
        if (parity == 0) {
            throw null;
        }
    }
}
