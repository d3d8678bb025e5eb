package imaging;

import android.graphics.Bitmap;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/** A bitmap handed to a card-scan model, with the mean and deviation its pixels are normalized by. */
public final class BitmapInput {
    public final Bitmap bitmap;
    public final float mean;
    public final float std;

    public BitmapInput(Bitmap bitmap, float mean, float std) {
        this.bitmap = bitmap;
        this.mean = mean;
        this.std = std;
    }

    /**
     * The model's input: one float per channel, R, G, B for each pixel row by row, normalized as
     * (value - mean) / std, in a direct buffer of native byte order.
     */
    public ByteBuffer getData() {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        ByteBuffer data = ByteBuffer.allocateDirect(pixels.length * 3 * 4).order(ByteOrder.nativeOrder());
        for (int pixel : pixels) {
            data.putFloat((((pixel >> 16) & 0xFF) - mean) / std);
            data.putFloat((((pixel >> 8) & 0xFF) - mean) / std);
            data.putFloat(((pixel & 0xFF) - mean) / std);
        }
        data.rewind();
        return data;
    }
}
