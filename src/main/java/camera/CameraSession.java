package camera;

import app.camera.ErrorListener;

import java.util.concurrent.atomic.AtomicReference;

/**
 * A card-scan camera session of another version: the latest value it produced, read when
 * scheduling.DispatchTask kind 4 runs, and the listener that kind 5 tells of its errors.
 */
public final class CameraSession {
    public final AtomicReference<Object> latestValue = new AtomicReference<>();
    public ErrorListener errorListener;
}
