package app.image.size;

import android.graphics.Bitmap;
import android.os.Build;

import coil.size.Dimension;
import coil.size.Scale;

/**
 * Coil's size helpers that its library keeps internal: the pixel value of a target dimension,
 * and the bitmap configs a drawable may be rendered into.
 */
public final class DimensionResolver {
    public static final Bitmap.Config[] VALID_CONFIGS = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
            ? new Bitmap.Config[] {Bitmap.Config.ARGB_8888, Bitmap.Config.RGBA_F16}
            : new Bitmap.Config[] {Bitmap.Config.ARGB_8888};

    private DimensionResolver() {
    }

    /**
     * An undefined dimension has no pixel value: filling takes the smallest, fitting the largest
     * int, so that the other side decides the scale.
     */
    public static int resolve(Dimension dimension, Scale scale) {
        if (dimension instanceof Dimension.Pixels) {
            return ((Dimension.Pixels) dimension).px;
        }
        return scale == Scale.FILL ? Integer.MIN_VALUE : Integer.MAX_VALUE;
    }
}
