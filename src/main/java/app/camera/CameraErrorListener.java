package app.camera;

/**
 * Told by the card-scan camera when the camera can't be opened or isn't supported
 * (CameraErrorHandler shows the dialog).
 */
public interface CameraErrorListener {
    void onCameraOpenFailed(Throwable error);

    void onCameraUnsupported(IllegalStateException error);
}
