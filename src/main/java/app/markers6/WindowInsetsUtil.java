/*
 * Gives views top padding that tracks the system-bar inset, and reads that inset on both old and
 * new Android versions.
 */
package app.markers6;

import android.os.Build;
import android.view.View;
import android.view.WindowInsets;

import androidx.core.view.WindowInsetsCompat;

import app.flow2.SdkVersion;


import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import androidx.core.view.ViewCompat;

public abstract class WindowInsetsUtil {
    public static final Logger logger = LoggerFactory.getLogger(WindowInsetsUtil.class);

    /** installTopInsetPadding, under the names the toolbar screens call. */
    public static void applyInsets(View view) {
        installTopInsetPadding(view);
    }

    public static void applyTo(View view) {
        installTopInsetPadding(view);
    }

    public static void installTopInsetPadding(View view) {
        int paddingTop = view.getPaddingTop();
        // The current top padding becomes the fixed extra; if it already includes an inset, that
        // inset is counted twice.
        view.setOnApplyWindowInsetsListener(new TopInsetPaddingListener(view, paddingTop));
    }

    public static int getTopInset(View view, WindowInsets windowInsets) {
        // From API 30 the dispatched insets give the system-bar top. Older versions read the root
        // window insets, or return 0 when none exist.
        if (SdkVersion.isAtLeast(Build.VERSION_CODES.R)) {
            return windowInsets.getInsets(WindowInsets.Type.systemBars()).top;
        }
        WindowInsetsCompat rootWindowInsets = ViewCompat.getRootWindowInsets(view);
        if (rootWindowInsets != null) {
            return rootWindowInsets.getInsets(7).top;
        }
        return 0;
    }
}
