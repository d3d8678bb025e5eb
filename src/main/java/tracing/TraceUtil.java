/*
 * Static wrapper that reports whether Android system tracing is currently enabled, via
 * Trace.isEnabled.
 */
package tracing;

import android.os.Trace;

import app.meta.ClassRetainedMethod;

public abstract class TraceUtil {
    @ClassRetainedMethod
    public static boolean isTraceEnabled() {
        return Trace.isEnabled();
    }
}
