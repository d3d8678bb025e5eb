package com.google.android.gms.cloudmessaging;

import androidx.collection.SimpleArrayMap;

/**
 * R8-merged name of the cloud-messaging Rpc as the app reads it: its pending requests by key
 * (a), which a completed request's listener clears under a's lock.
 */
public final class b_2 {
    public final SimpleArrayMap a = new SimpleArrayMap();
}
