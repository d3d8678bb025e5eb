/*
 * Static helper that sets an Android Outline's shape from a path by calling setConvexPath.
 */
package app.outline;

import android.graphics.Outline;
import android.graphics.Path;

import app.meta.ClassRetainedMethod;
import qualifiers.ParameterMarker;

public abstract class OutlineConvexPath {
    @ClassRetainedMethod
    public static void applyConvexPath(@ParameterMarker Outline outline, @ParameterMarker Path path) {
        outline.setConvexPath(path);
    }
}
