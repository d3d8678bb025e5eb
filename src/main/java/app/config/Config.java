package app.config;

import com.google.zxing.ResultPoint;
import com.google.zxing.common.BitMatrix;

/**
 * The bounding box of a PDF417 barcode in the scanned image (app.compat.ActionModeWrapper kind 3
 * copies one and keeps a slot per row between minRow and maxRow): its four corners, and the
 * columns and rows they span.
 */
public final class Config {
    public BitMatrix matrix;
    public ResultPoint topLeft;
    public ResultPoint bottomLeft;
    public ResultPoint topRight;
    public ResultPoint bottomRight;
    public int minColumn;
    public int maxColumn;
    public int minRow;
    public int maxRow;

    /**
     * A missing left (or right) side is taken as the image's left (or right) edge at the heights of
     * the other side; the bounds are the outermost corners.
     */
    public void calculateBounds() {
        if (topLeft == null) {
            topLeft = new ResultPoint(0, topRight.getY());
            bottomLeft = new ResultPoint(0, bottomRight.getY());
        } else if (topRight == null) {
            topRight = new ResultPoint(matrix.getWidth() - 1, topLeft.getY());
            bottomRight = new ResultPoint(matrix.getWidth() - 1, bottomLeft.getY());
        }
        minColumn = (int) Math.min(topLeft.getX(), bottomLeft.getX());
        maxColumn = (int) Math.max(topRight.getX(), bottomRight.getX());
        minRow = (int) Math.min(topLeft.getY(), topRight.getY());
        maxRow = (int) Math.max(bottomLeft.getY(), bottomRight.getY());
    }
}
