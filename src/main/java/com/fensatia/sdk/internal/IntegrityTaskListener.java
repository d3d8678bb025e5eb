/*
 * Receives the outcome of a Play Integrity token request and writes it into the owning requester's
 * callback. On success it sets the token with count 0; on failure it sets the exception's
 * localized message with count 2 or 3. The requester registers one instance for failure and
 * another for success.
 */
package com.fensatia.sdk.internal;

public final class IntegrityTaskListener implements com.google.android.gms.tasks.OnSuccessListener, com.google.android.gms.tasks.OnFailureListener {
    public final IntegrityTokenRequester owner;

    public IntegrityTaskListener(IntegrityTokenRequester owner) {
        this.owner = owner;
    }

    @Override
    public void onFailure(Exception e) {
        IntegrityTokenRequester owner = this.owner;
        // The parity of flowState + 115 picks both the log level and the failure count: odd gives
        // 97 and 3, even gives 6 and 2.
        int step = IntegrityTokenRequester.flowState + 115;
        IntegrityTokenRequester.flowCounter = step % 128;
        if (step % 2 != 0) {
            SdkLogger.logEvent(97, "Google Play Integrity request failed with Exception: ".concat(String.valueOf(e)));
            owner.callback.setLabel(e.getLocalizedMessage());
            owner.callback.setCount(3);
        } else {
            SdkLogger.logEvent(6, "Google Play Integrity request failed with Exception: ".concat(String.valueOf(e)));
            owner.callback.setLabel(e.getLocalizedMessage());
            owner.callback.setCount(2);
        }
    }

    @Override
    public void onSuccess(Object result) {
        com.google.android.play.core.integrity.IntegrityTokenResponse response = (com.google.android.play.core.integrity.IntegrityTokenResponse) result;
        IntegrityTokenRequester owner = this.owner;
        IntegrityTokenRequester.flowState = (IntegrityTokenRequester.flowCounter + 97) % 128;
        owner.callback.setLabel(response.token());
        owner.callback.setCount(0);
        int step = IntegrityTokenRequester.flowCounter + 53;
        IntegrityTokenRequester.flowState = step % 128;
        if (step % 2 == 0) {
            int trap = 78 / 0;
        }
    }
}
