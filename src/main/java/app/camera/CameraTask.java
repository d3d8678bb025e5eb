/*
 * Runs one of three camera jobs for a CameraPreview, chosen by mode, and reports failures through
 * the preview's ErrorListener. Mode 0 opens the camera and sets it up. Mode 1 retries a
 * DispatchLambda and, if every try fails, posts the failure through the preview's handler as an
 * ErrorRunnable. Any other mode detaches the surface callback and reports a null error.
 */
package app.camera;

import android.hardware.Camera;
import android.view.SurfaceHolder;

import app.core2.DispatchLambda;

import kotlin.jvm.internal.Intrinsics;

public final class CameraTask implements Runnable {

    /**
     * 0 opens the camera, 1 runs the retry loop, and any other value runs the detach branch.
     */
    public final int mode;
    public final CameraPreview preview;

    public CameraTask(CameraPreview cameraPreview, int mode) {
        this.mode = mode;

        this.preview = cameraPreview;
    }

    @Override
    public final void run() {

        switch (this.mode) {

            case 0:
                CameraPreview cameraPreview = this.preview;
                Intrinsics.checkNotNullParameter(cameraPreview, "this$0");
                ErrorListener errorListener = cameraPreview.errorListener;

                // A failed open is reported and setup still runs without a camera.
                Camera camera;
                try {
                    try {
                        camera = Camera.open(cameraPreview.cameraId);
                    } catch (Throwable openError) {
                        errorListener.onError(openError);
                        camera = null;
                    }
                    // setupCamera receives null after a failed open, so one run can report two
                    // errors if setup then fails as well.
                    cameraPreview.setupCamera(camera);
                } catch (Throwable t) {
                    errorListener.onError(t);
                }

                return;

            case 1:
                CameraPreview cameraPreview2 = this.preview;
                Intrinsics.checkNotNullParameter(cameraPreview2, "this$0");

                // Tries up to five times before posting the failure through the handler.
                try {
                    DispatchLambda task = new DispatchLambda(cameraPreview2, 9);
                    // Counts tries: failures 1 to 4 loop again at once with no delay, and the
                    // fifth is rethrown to the outer catch.
                    int attempt = 1;

                    while (true) {
                        try {
                            task.invoke();
                            return;
                        } catch (Throwable t) {
                            if (attempt == 5) {
                                throw t;
                            }
                            attempt++;
                        }
                    }
                } catch (Throwable t) {
                    // The failure is posted rather than reported inline, so onError runs on the
                    // handler's thread.
                    cameraPreview2.handler.post(new ErrorRunnable(cameraPreview2, t, 0));
                }
                return;

            default:
                CameraPreview cameraPreview3 = this.preview;
                Intrinsics.checkNotNullParameter(cameraPreview3, "this$0");

                PreviewSurfaceCallback callback = cameraPreview3.surfaceCallback;
                if (callback != null) {
                    SurfaceHolder holder = callback.getHolder();
                    holder.removeCallback(callback);
                }

                // onError is called with null even when no surface callback was registered.
                cameraPreview3.errorListener.onError(null);
                return;
        }
    }
}
