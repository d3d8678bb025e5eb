package com.fensatia.sdk.internal;

/** The context a request completes or receives its reply in. */
public interface RequestContext {
}
