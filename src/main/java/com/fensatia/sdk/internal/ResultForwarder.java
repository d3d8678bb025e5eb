/*
 * Adapts one ResultCallback to two callback styles. Task completion goes to
 * ReflectionProbe.onTaskComplete, and root detection results go to ListenerRegistrar.reportMatch,
 * both with the same listener.
 */
package com.fensatia.sdk.internal;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public final class ResultForwarder implements OnCompleteListener, RootDetectionListener {
    public final ResultCallback listener;

    public ResultForwarder(ResultCallback listener) {
        this.listener = listener;
    }

    @Override
    public void onComplete(Task task) {
        ReflectionProbe.onTaskComplete(listener, task);
    }

    @Override
    public void onRootDetectionResultReceived(int status, int ck) {
        ListenerRegistrar.reportMatch(listener, status, ck);
    }
}
