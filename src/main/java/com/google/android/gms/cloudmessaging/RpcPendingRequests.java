package com.google.android.gms.cloudmessaging;

import androidx.collection.SimpleArrayMap;

/**
 * The cloud-messaging Rpc as the app reads it: its pending requests by key (a), which a completed
 * request's listener clears under a's lock.
 */
public final class RpcPendingRequests {
    public final SimpleArrayMap a = new SimpleArrayMap();
}
