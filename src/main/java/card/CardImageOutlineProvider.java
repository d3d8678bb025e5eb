/*
 * Clips a TpmwCardImageView to a rounded rectangle around the image as drawn, not around the whole
 * view. It scales the drawable's intrinsic size by the image matrix, centres that box in the view,
 * and derives the corner radius from radiusRatio.
 */
package card;

import android.graphics.Outline;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewOutlineProvider;

import com.albedor.tpmw.card.app.presentation.image.view.TpmwCardImageView;

public final class CardImageOutlineProvider extends ViewOutlineProvider {
    public final float radiusRatio;

    public CardImageOutlineProvider(float radiusRatio) {
        this.radiusRatio = radiusRatio;
    }

    @Override
    public final void getOutline(View view, Outline outline) {
        if (!(view instanceof TpmwCardImageView)) {
            return;
        }
        TpmwCardImageView tpmwCardImageView = (TpmwCardImageView) view;
        Drawable drawable = tpmwCardImageView.getDrawable();
        if (drawable == null) {
            return;
        }
        float[] matrixValues = new float[9];
        tpmwCardImageView.getImageMatrix().getValues(matrixValues);
        // Entries 0 and 4 of the 3x3 matrix are the X and Y scale factors.
        float scaleX = matrixValues[0];
        float scaleY = matrixValues[4];
        float intrinsicWidth = drawable.getIntrinsicWidth() * scaleX;
        float intrinsicHeight = drawable.getIntrinsicHeight() * scaleY;
        float radius = this.radiusRatio;
        Drawable currentDrawable = tpmwCardImageView.getDrawable();
        // The radius scales with the drawn height when the drawable's minimum width is no larger
        // than its minimum height, and with the drawn width otherwise. Example: ratio 0.05, image
        // drawn 400 by 250 and wider than tall gives 0.05 * 400 = 20.
        if (currentDrawable != null && currentDrawable.getMinimumWidth() <= currentDrawable.getMinimumHeight()) {
            radius *= intrinsicHeight;
        } else {
            radius *= intrinsicWidth;
        }
        // If the scaled image is larger than the view in either direction, the outline is left
        // unchanged.
        if (!(tpmwCardImageView.getWidth() >= intrinsicWidth && tpmwCardImageView.getHeight() >= intrinsicHeight)) {
            return;
        }
        // Centring example: a view 500 wide showing an image 400 wide gives a left edge of 50 and
        // a right edge of 450.
        int width = (int) (tpmwCardImageView.getWidth() - intrinsicWidth) / 2;
        int height = (int) (tpmwCardImageView.getHeight() - intrinsicHeight) / 2;
        outline.setRoundRect(width, height, (int) (width + intrinsicWidth), (int) (height + intrinsicHeight), radius);
    }
}
