package com.fensatia.sdk.internal;

import android.content.Context;

import integritycore.IntegrityComponent;
import playservices.Availability;
import playservices.ServiceCode;
import supplier.CachedSupplier;

/**
 * Requests a Play Integrity check for the given nonce and reports the result through the
 * ResultCallback. Count 2 with a label means Play Services is unavailable, and the listeners
 * report the other outcomes.
 */
public final class IntegrityTokenRequester implements RootCheckCallback {
    public static int flowCounter;
    public static int flowState = 1;
    public final String nonce;
    public final Long cloudProjectNumber;
    public final Context context;
    /**
     * Both fields are IntegrityTaskListener instances on this owner, and each can handle either
     * outcome.
     */
    public final IntegrityTaskListener failureListener = new IntegrityTaskListener(this);
    public final IntegrityTaskListener successListener = new IntegrityTaskListener(this);
    public ResultCallback callback;

    public IntegrityTokenRequester(Context context, String nonce, Long cloudProjectNumber) {
        this.context = context;
        this.nonce = nonce;
        this.cloudProjectNumber = cloudProjectNumber;
    }

    @Override
    public final void onCheckFinished(ResultCallback resultCallback) {
        int step = flowState + 5;
        flowCounter = step % 128;
        if (step % 2 != 0) {
            this.callback = resultCallback;
            Availability.instance.checkAvailability(this.context, ServiceCode.PLAY_SERVICES);
            throw null;
        }
        this.callback = resultCallback;
        // Only a result of 0 proceeds. Any other code is reported as unavailable.
        if (Availability.instance.checkAvailability(this.context, ServiceCode.PLAY_SERVICES) == 0) {
            Context context = this.context;
            IntegrityComponent component;
            // Creates one shared IntegrityComponent under the class lock. The application context
            // is preferred, with the given context used when it is null.
            synchronized (com.google.android.play.core.integrity.r_2.class) {
                if (com.google.android.play.core.integrity.r_2.a == null) {
                    Context applicationContext = context.getApplicationContext();
                    Context target = applicationContext != null ? applicationContext : context;
                    com.google.android.play.core.integrity.r_2.a = new IntegrityComponent(target);
                }
                component = com.google.android.play.core.integrity.r_2.a;
            }
            com.google.android.play.core.integrity.a_2 manager = (com.google.android.play.core.integrity.a_2) ((CachedSupplier) component.managerProvider)
                    .get();
            String nonce = this.nonce;
            Number projectNumber = this.cloudProjectNumber;
            // A null project number stays null. Any other value is passed on as a Long.
            Long number = projectNumber != null ? Long.valueOf(projectNumber.longValue()) : null;
            com.google.android.gms.tasks.t_2 task = manager.a(new com.google.android.play.core.integrity.k_2(nonce, number));
            task.c(this.failureListener);
            IntegrityTaskListener listener = this.successListener;
            task.b(com.google.android.gms.tasks.k_2.a, listener);
            int next = flowCounter + 97;
            flowState = next % 128;
            if (next % 2 == 0) {
                throw null;
            }
            return;
        }
        SdkLogger.logEvent(6, "Google Play Services and APIs are not available on this device.");
        // The label repeats the logged message, and count 2 marks unavailability.
        resultCallback.setLabel("Google Play Services and APIs are not available on this device.");
        resultCallback.setCount(2);
    }
}
