/*
 * Requests a Play Integrity token for a fixed nonce and an optional cloud project number, then
 * reports the outcome through a ResultCallback. onCheckFinished stores the callback for the
 * listeners, checks that Google Play services are usable, and builds and sends the request. It
 * returns before the result arrives; the two IntegrityTaskListener fields later fill in the label
 * and count. Without Play services it reports count 2 at once.
 */
package com.fensatia.sdk.internal;

import android.content.Context;

import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;
import com.google.android.play.core.integrity.IntegrityManager;
import com.google.android.play.core.integrity.IntegrityManagerFactory;
import com.google.android.play.core.integrity.IntegrityTokenRequest;

public final class IntegrityTokenRequester implements RootCheckCallback {
    public static int flowCounter;
    public static int flowState = 1;
    public final String nonce;
    public final Long cloudProjectNumber;
    public final Context context;
    public final IntegrityTaskListener failureListener = new IntegrityTaskListener(this);
    public final IntegrityTaskListener successListener = new IntegrityTaskListener(this);
    /**
     * Set before the request is sent, so the listeners find it when the task completes.
     */
    public ResultCallback callback;

    public IntegrityTokenRequester(Context context, String nonce, Long cloudProjectNumber) {
        this.context = context;
        this.nonce = nonce;
        this.cloudProjectNumber = cloudProjectNumber;
    }

    @Override
    public final void onCheckFinished(ResultCallback resultCallback) {
        // With flowState at its initial value of 1, step is 6, which is even, so the first call
        // takes the request path below.
        int step = flowState + 5;
        flowCounter = step % 128;
        if (step % 2 != 0) {
            this.callback = resultCallback;
            GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(this.context);
            throw null;
        }
        this.callback = resultCallback;
        // 0 is ConnectionResult.SUCCESS, meaning Play services are present and usable.
        if (GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(this.context) == 0) {
            Context context = this.context;
            // One shared manager, made from the application context when there is one.
            Context applicationContext = context.getApplicationContext();
            IntegrityManager manager = IntegrityManagerFactory.create(applicationContext != null ? applicationContext : context);
            String nonce = this.nonce;
            Number projectNumber = this.cloudProjectNumber;
            // A null project number leaves the request without one rather than failing.
            Long number = projectNumber != null ? Long.valueOf(projectNumber.longValue()) : null;
            IntegrityTokenRequest.Builder request = IntegrityTokenRequest.builder().setNonce(nonce);
            if (number != null) {
                request.setCloudProjectNumber(number);
            }
            Task task = manager.requestIntegrityToken(request.build());
            // No executor is passed here, so the Tasks API runs this failure listener on the main
            // thread, the same thread as the success listener.
            task.addOnFailureListener(this.failureListener);
            IntegrityTaskListener listener = this.successListener;
            task.addOnSuccessListener(TaskExecutors.MAIN_THREAD, listener);
            // On the first call flowCounter is 6, so next is 103, which is odd, and the method
            // returns normally.
            int next = flowCounter + 97;
            flowState = next % 128;
            if (next % 2 == 0) {
                throw null;
            }
            return;
        }
        SdkLogger.logEvent(6, "Google Play Services and APIs are not available on this device.");
        resultCallback.setLabel("Google Play Services and APIs are not available on this device.");
        resultCallback.setCount(2);
    }
}
