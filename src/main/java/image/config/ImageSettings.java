/*
 * Immutable value holding a fully resolved compression ratio, image size and image count, with
 * DEFAULT as the last fallback that AcceptedImageConfigs.resolveSettings uses.
 */
package image.config;

import android.util.Size;

import kotlin.jvm.internal.Intrinsics;

/**
 * {@link ImageSettings} holds resolved image settings.
 *
 * @property compressionRatio compression ratio of the image.
 * @property imageSize size of the image.
 * @property imageCount number of images.
 */
public final class ImageSettings {
    /**
     * Default image settings.
     */
    public static final ImageSettings DEFAULT = new ImageSettings(0.92, new Size(1080, 1920), 3);
    public final double compressionRatio;
    public final Size imageSize;
    public final int imageCount;

    public ImageSettings(final double compressionRatio, final Size imageSize, final int imageCount) {
        super();
        // Rejects a null imageSize at construction, so every instance has a size.
        Intrinsics.checkNotNullParameter(imageSize, "imageSize");
        this.compressionRatio = compressionRatio;
        this.imageSize = imageSize;
        this.imageCount = imageCount;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ImageSettings)) {
            return false;
        }
        ImageSettings that = (ImageSettings) o;
        // Double.compare is used rather than ==, so two NaN ratios are equal and 0.0 differs from
        // -0.0, which matches Double.hashCode.
        return Double.compare(this.compressionRatio, that.compressionRatio) == 0 && Intrinsics.areEqual(this.imageSize, that.imageSize) && this.imageCount == that.imageCount;
    }

    @Override
    public final int hashCode() {
        // Equivalent to (hash(compressionRatio) * 31 + hash(imageSize)) * 31 + imageCount, with
        // the fields in the same order as equals.
        return Integer.hashCode(this.imageCount) + (imageSize.hashCode() + Double.hashCode(this.compressionRatio) * 31) * 31;
    }

    @Override
    public final String toString() {
        return "ImageSettings(compressionRatio=" + this.compressionRatio + ", imageSize=" + this.imageSize + ", imageCount=" + this.imageCount + ")";
    }
}
