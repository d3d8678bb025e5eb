/*
 * A value object keyed on both fields, since equals and hashCode both use imageId and image. The
 * constructor rejects a null id but accepts a null image, which then makes hashCode throw
 * NullPointerException, and equals too once the ids match.
 */
package app.cards;

import android.graphics.Bitmap;

/**
 * An image together with the id it belongs to.
 */
public final class TpmwImage {
    public final String imageId;
    public final Bitmap image;

    @Override
    public boolean equals(Object target) {

        if (target == this) {
            return true;
        }

        if (target instanceof TpmwImage) {
            TpmwImage o = (TpmwImage) target;
            return (this.imageId.equals(o.imageId)) && (this.image.equals(o.image));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Multiplies by 1000003 and XORs in each field's hash, imageId first and image second.
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= this.imageId.hashCode();
        h$ *= 1000003;
        h$ ^= this.image.hashCode();
        return h$;
    }

    @Override
    public String toString() {
        // The imageId field is printed under the label id.
        return "TpmwImage{"
                + "id=" + imageId + ", "
                + "image=" + image
                + "}";
    }

    public TpmwImage(String imageId, Bitmap image) {
        if (imageId == null) {
            throw new NullPointerException("Null id");
        }
        this.imageId = imageId;
        this.image = image;
    }

}
