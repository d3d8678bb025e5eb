package app.camera;

import android.content.Context;
import android.view.SurfaceView;

/**
 * The surface that shows the card-scan camera's preview (another version's camera adapter, which
 * is not rebuilt, see README); app.dispatch.SwitchingTaskRunnable kind 3 puts it in the adapter's
 * container.
 */
public class PreviewSurfaceCallback extends SurfaceView {
    public PreviewSurfaceCallback(Context context) {
        super(context);
    }
}
