package com.fensatia.sdk.internal.push;

/** The callback that a push message's handler reports its result to. */
public interface PushResult {
}
