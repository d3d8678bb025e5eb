package imaging;

import android.graphics.Bitmap;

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
}
