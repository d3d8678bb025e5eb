package listeners;

import callbacks.PermissionCallback;

/** Asks for a permission; completes the callback when the request has finished. */
public interface PermissionListener {
    void onFinished(PermissionCallback callback);
}
