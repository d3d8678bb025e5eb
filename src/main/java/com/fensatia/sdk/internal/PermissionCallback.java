package com.fensatia.sdk.internal;

/** A task that goes on once the permission request has finished: completing it runs it. */
public interface PermissionCallback extends callbacks.PermissionCallback, Runnable {
    @Override
    default void complete() {
        run();
    }
}
