/*
 * Static helper that sets an Android Outline's shape from a Path through setPath.
 */
package app.outline;

import android.graphics.Outline;
import android.graphics.Path;

import app.meta.ClassRetainedMethod;
import qualifiers.ParameterMarker;

public abstract class OutlinePath {
    @ClassRetainedMethod
    public static void applyPath(@ParameterMarker Outline outline, @ParameterMarker Path path) {
        outline.setPath(path);
    }
}
