package io.sentry.android.replay;

import android.graphics.Bitmap;
import android.view.PixelCopy;
import android.view.View;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Accessor in sentry-android-replay's own package (not a stand-in): the app's copy of the
 * screenshot recorder's capture task (app.dispatch.SwitchingTaskRunnable, kind 13) reads the
 * recorder's flags and bitmap and hands PixelCopy the recorder's own copy-finished step; the
 * served library keeps them private. It reads and calls them by reflection and does nothing else.
 */
public final class ScreenshotRecorderAccess {
    private ScreenshotRecorderAccess() {
    }

    public static AtomicBoolean contentChanged(ScreenshotRecorder recorder) {
        return (AtomicBoolean) read(recorder, "contentChanged");
    }

    public static AtomicBoolean lastCaptureSuccessful(ScreenshotRecorder recorder) {
        return (AtomicBoolean) read(recorder, "lastCaptureSuccessful");
    }

    public static Bitmap screenshot(ScreenshotRecorder recorder) {
        return (Bitmap) read(recorder, "screenshot");
    }

    public static android.os.Handler handler(ScreenshotRecorder recorder) {
        return ((io.sentry.android.replay.util.MainLooperHandler) read(recorder, "mainLooperHandler")).getHandler();
    }

    /** The recorder's step that runs when PixelCopy has copied the window of root. */
    public static PixelCopy.OnPixelCopyFinishedListener onCopied(ScreenshotRecorder recorder, View root) {
        return copyResult -> {
            try {
                Method step = ScreenshotRecorder.class.getDeclaredMethod("capture$lambda$2$lambda$1",
                        ScreenshotRecorder.class, View.class, int.class);
                step.setAccessible(true);
                step.invoke(null, recorder, root, copyResult);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        };
    }

    private static Object read(ScreenshotRecorder recorder, String name) {
        try {
            Field field = ScreenshotRecorder.class.getDeclaredField(name);
            field.setAccessible(true);
            return field.get(recorder);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
