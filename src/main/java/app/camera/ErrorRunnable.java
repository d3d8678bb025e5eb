/*
 * Delivers a stored Throwable to the CameraPreview's ErrorListener when run, for example after
 * CameraTask posts it once its retries run out. Every mode takes the same path: it checks that the
 * preview and the error are non-null, then calls onError with the error.
 */
package app.camera;

import kotlin.jvm.internal.Intrinsics;

public final class ErrorRunnable implements Runnable {

    /**
     * Modes 0, 1 and any other value all behave the same; the value does not change the outcome.
     */
    public final int mode;
    public final CameraPreview preview;
    public final Throwable error;

    public ErrorRunnable(CameraPreview preview, Throwable error, int mode) {
        this.mode = mode;

        this.preview = preview;
        this.error = error;
    }

    @Override
    public final void run() {

        switch (this.mode) {

            case 0:
                CameraPreview cameraPreview = this.preview;
                Intrinsics.checkNotNullParameter(cameraPreview, "this$0");
                Throwable error = this.error;
                // Unlike CameraTask's detach branch, a null error fails this check and throws
                // before the listener is called.
                Intrinsics.checkNotNullParameter(error, "$t");

                cameraPreview.errorListener.onError(error);

                return;

            case 1:
                CameraPreview cameraPreview2 = this.preview;
                Intrinsics.checkNotNullParameter(cameraPreview2, "this$0");
                Throwable error2 = this.error;
                Intrinsics.checkNotNullParameter(error2, "$t");

                ErrorListener errorListener2 = cameraPreview2.errorListener;
                errorListener2.onError(error2);
                return;

            default:
                CameraPreview cameraPreview3 = this.preview;
                Intrinsics.checkNotNullParameter(cameraPreview3, "this$0");
                Throwable error3 = this.error;
                Intrinsics.checkNotNullParameter(error3, "$t");

                ErrorListener errorListener3 = cameraPreview3.errorListener;
                errorListener3.onError(error3);
                break;
        }
    }
}
