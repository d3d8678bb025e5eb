/*
 * Passes a permission-finished callback on to every PermissionListener held in the inherited item
 * collection. With no items, it logs that the listener is not set and completes the callback
 * itself. The static dispatchCursor and dispatchIndex counters choose the log level, 2 or 5, and
 * on one path a NullPointerException is raised after completion.
 */
package com.fensatia.sdk.internal;

import callbacks.PermissionCallback;
import kotlin.jvm.internal.Intrinsics;
import listeners.PermissionListener;

public final class PermissionListenerChain extends ItemCollection implements PermissionListener {
    public static int dispatchCursor;
    public static int dispatchIndex = 1;

    public PermissionListenerChain() {
    }

    public PermissionListenerChain(int variant) {
    }

    @Override
    public final void onFinished(PermissionCallback callback) {
        if (getItems().isEmpty()) {
            int cursor = dispatchCursor;
            int next = cursor + 69;
            dispatchIndex = next % 128;

            // Example: with dispatchCursor 0, next is 69, which is odd, so the callback completes
            // normally. An even value reaches the throw after complete() has already run.
            if (next % 2 != 0) {
                cursor += 111;
                dispatchIndex = cursor % 128;

                if (cursor % 2 == 0) {
                    SdkLogger.logEvent(2, "LocationPermissionListener not set");
                } else {
                    SdkLogger.logEvent(5, "LocationPermissionListener not set");
                }

                callback.complete();
            } else {
                cursor += 111;
                dispatchIndex = cursor % 128;

                if (cursor % 2 == 0) {
                    SdkLogger.logEvent(2, "LocationPermissionListener not set");
                } else {
                    SdkLogger.logEvent(5, "LocationPermissionListener not set");
                }

                callback.complete();
                throw null;
            }
        } else {
            Iterable items = getItems();
            // Each item is cast to PermissionListener and receives the same callback in iteration
            // order, so completing the callback is left to those listeners.
            Intrinsics.checkNotNullExpressionValue(items, "");

            for (Object obj : items) {
                dispatchIndex = (dispatchCursor + 63) % 128;
                ((PermissionListener) obj).onFinished(callback);
            }

            dispatchCursor = (dispatchIndex + 101) % 128;
        }
    }
}
