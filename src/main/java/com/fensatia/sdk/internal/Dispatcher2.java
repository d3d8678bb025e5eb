package com.fensatia.sdk.internal;

/** Starts the authentication of a server config (the role of EntryDispatcher). */
public interface Dispatcher2 {
}
