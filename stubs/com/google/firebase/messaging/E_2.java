package com.google.firebase.messaging;

import com.google.android.gms.tasks.TaskCompletionSource;

/**
 * Stand-in for firebase-messaging's internal service bind request (not public in the served AAR):
 * b completes once the request has been handled.
 */
public final class E_2 {
    public final TaskCompletionSource<Void> b = new TaskCompletionSource<>();
}
