package com.fensatia.sdk.internal;

/** The callback that a push message's handler reports its result to. */
public interface ResponseContext extends callbacks.ResponseContext, com.fensatia.sdk.internal.push.PushResult {
}
