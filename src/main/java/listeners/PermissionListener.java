package listeners;

import callbacks.PermissionCallback;

/** Asks for a permission; completes the callback when the request has finished (the SDK hub's FinishCallback). */
public interface PermissionListener extends app.callbacks5.FinishCallback {
    void onFinished(PermissionCallback callback);
}
