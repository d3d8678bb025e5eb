package camera;

import android.view.ViewGroup;

import java.lang.ref.WeakReference;

import app.di9.UnaryFunction;

/**
 * The card-scan camera adapter of another version (the adapter itself is not rebuilt, see
 * README): the callback that receives the opened camera, held weakly, and the layout that shows
 * the preview. app.dispatch.SwitchingTaskRunnable kind 3 hands the camera to the callback once and
 * puts the preview in the container.
 */
public final class DetailsEffect {
    public final WeakReference<UnaryFunction> callback;
    public final ViewGroup container;

    public DetailsEffect(ViewGroup container, UnaryFunction callback) {
        this.container = container;
        this.callback = new WeakReference<>(callback);
    }
}
