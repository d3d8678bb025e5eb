package com.fensatia.sdk.internal;

/** A step of a location request (the role of LocationTask). */
public interface LocationCallback {
}
