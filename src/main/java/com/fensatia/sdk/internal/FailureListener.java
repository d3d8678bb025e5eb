package com.fensatia.sdk.internal;

/** Told of failed requests (a role of HttpConnection, whose SentListener methods report them). */
public interface FailureListener {
}
