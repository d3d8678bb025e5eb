package com.fensatia.sdk.internal;

interface ItemCallback {
    void accept(RequestTracker asyncResult);
}
