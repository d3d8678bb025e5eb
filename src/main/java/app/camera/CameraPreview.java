package app.camera;

import android.hardware.Camera;

/**
 * The card-scan camera on the camera1 API (the payment SDK's camera adapter, another version's
 * class; the adapter itself is not rebuilt, see README): the camera once opened, whose preview
 * app.core2.DispatchLambda kind 9 starts. Null while no camera is open.
 */
public final class CameraPreview {
    public Camera camera;
    /** Told when opening the camera is interrupted (scheduling.DispatchTask kind 3). */
    public ErrorListener errorListener;
}
