package com.fensatia.sdk.internal;

/** A request that the SDK sends (a role of HttpConnection). */
public interface Request2 {
}
