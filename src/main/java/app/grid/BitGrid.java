package app.grid;

/** A width x height grid of bits, row by row (AppUtils.transformBitmap samples one from another). */
public final class BitGrid {
    public final int width;
    public final int height;
    private final boolean[] bits;

    public BitGrid(int width, int height) {
        if (width < 1 || height < 1) {
            throw new IllegalArgumentException("Both dimensions must be greater than 0");
        }
        this.width = width;
        this.height = height;
        this.bits = new boolean[width * height];
    }

    /** Throws ArrayIndexOutOfBoundsException outside the grid. */
    public boolean get(int x, int y) {
        if (x < 0 || x >= width) {
            throw new ArrayIndexOutOfBoundsException(x);
        }
        return bits[y * width + x];
    }

    public void set(int x, int y) {
        bits[y * width + x] = true;
    }
}
