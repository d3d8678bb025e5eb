package app.camera;

import android.graphics.Rect;
import android.util.Size;

/**
 * Projects a view finder drawn over a preview onto an image of another size (card scan crops):
 * the view finder's place in the preview, scaled to the image.
 */
public final class RectMapping {
    /** The view finder in the image's coordinates. */
    public final Rect projected;

    private RectMapping(Rect projected) {
        this.projected = projected;
    }

    /** Maps viewFinder, given in the coordinates of sourceSize, onto an image of reqSize. */
    public static RectMapping computeMapping(Rect sourceSize, Rect viewFinder, Size reqSize) {
        float scaleX = reqSize.getWidth() / (float) sourceSize.width();
        float scaleY = reqSize.getHeight() / (float) sourceSize.height();
        return new RectMapping(new Rect(
                Math.round((viewFinder.left - sourceSize.left) * scaleX),
                Math.round((viewFinder.top - sourceSize.top) * scaleY),
                Math.round((viewFinder.right - sourceSize.left) * scaleX),
                Math.round((viewFinder.bottom - sourceSize.top) * scaleY)));
    }

    /** The projected view finder, kept inside bounds. */
    public static Rect translateRect(RectMapping mapping, Rect bounds) {
        Rect rect = new Rect(mapping.projected);
        if (!rect.intersect(bounds)) {
            rect.setEmpty();
        }
        return rect;
    }
}
