/*
 * Signals completion by handing a PermissionCallback to the implementer.
 */
package app.callbacks5;

import callbacks.PermissionCallback;

public interface FinishCallback {
    void onFinished(PermissionCallback callback);
}
