package com.fensatia.sdk.internal;

/** Follows the lifecycle of a session (a role of NetworkSession). */
public interface SessionLifecycle {
}
