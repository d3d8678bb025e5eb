package detection;

/**
 * A point of an image, in pixels.
 */
public class Point {

    public final float x;
    public final float y;

    public Point(float x, float y) {
        this.x = x;
        this.y = y;
    }

}
