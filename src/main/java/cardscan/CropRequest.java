package cardscan;

import imaging.BitmapInput;

/** The cropped and scaled card image that the card-number model reads (AppUtils2.cropCardImage). */
public final class CropRequest {
    public final BitmapInput input;

    public CropRequest(BitmapInput input) {
        this.input = input;
    }

    /** The image the detector reads (CardDetector's {@code image}). */
    public BitmapInput getImage() {
        return input;
    }
}
