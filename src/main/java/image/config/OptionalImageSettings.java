/*
 * Holds image settings read from an AttributeNames source in which any value may be absent. The
 * constructor copies the ratio and the count as they are and builds a Size only from a dimension
 * list of at least two numbers. AcceptedImageConfigs.resolveSettings later fills each null value
 * from a fallback.
 */
package image.config;

import android.util.Size;

import java.util.List;

import kotlin.collections.v_2;

import kotlin.jvm.internal.Intrinsics;

import yl.AttributeNames;

/**
 * {@link OptionalImageSettings} holds optional image settings; unset values are null.
 *
 * @property compressionRatio compression ratio of the image.
 * @property imageSize size of the image, from the first and last of at least two values.
 * @property imageCount number of images.
 */
public final class OptionalImageSettings {
    public final Double compressionRatio;
    public final Size imageSize;
    public final Integer imageCount;

    public OptionalImageSettings(final AttributeNames settings) {
        super();
        Integer count = null;
        final Double ratio = (settings == null) ? null : settings.compressionRatio;
        Size size = null;
        // The labelled block lets the success path leave early with the built Size, while every
        // other path falls through to size = null.
        resolveSize:
        {
            if (settings != null) {
                final List dimensions = settings.imageSize;
                if (dimensions != null) {
                    List list;
                    // A null list, an empty list or a single number gives no size, so [1080]
                    // yields null rather than a square.
                    if (dimensions.size() <= 1) {
                        list = null;
                    } else {
                        list = dimensions;
                    }
                    if (list != null) {
                        // Any Number is accepted and read as a double, and the cast to int
                        // truncates toward zero, so 720.9 becomes 720.
                        final double width = ((Number) v_2.p(list)).doubleValue();
                        final double height = ((Number) v_2.x(list)).doubleValue();
                        size = new Size((int) width, (int) height);
                        break resolveSize;
                    }
                }
            }
            size = null;
        }
        // A null settings object leaves all three fields null.
        if (settings != null) {
            count = settings.imageCount;
        }
        compressionRatio = ratio;
        imageSize = size;
        imageCount = count;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof OptionalImageSettings)) {
            return false;
        }
        final OptionalImageSettings optionalImageSettings = (OptionalImageSettings) o;
        return Intrinsics.areEqual(compressionRatio, optionalImageSettings.compressionRatio) && Intrinsics.areEqual(imageSize, optionalImageSettings.imageSize) && Intrinsics.areEqual(imageCount, optionalImageSettings.imageCount);
    }

    @Override
    public final int hashCode() {
        final Double compressionRatio = this.compressionRatio;
        int hashCode = 0;
        int hashCode2;
        if (compressionRatio == null) {
            hashCode2 = 0;
        } else {
            hashCode2 = Double.hashCode((double) compressionRatio);
        }
        final Size imageSize = this.imageSize;
        int hashCode3;
        if (imageSize == null) {
            hashCode3 = 0;
        } else {
            hashCode3 = imageSize.hashCode();
        }
        final Integer imageCount = this.imageCount;
        if (imageCount != null) {
            hashCode = imageCount.hashCode();
        }
        // A null field adds 0 to the fold with multiplier 31, so an all-null instance hashes to 0
        // and equals any other all-null instance.
        return ((hashCode2 * 31 + hashCode3) * 31 + hashCode);
    }

    @Override
    public final String toString() {
        return "OptionalImageSettings(compressionRatio=" + this.compressionRatio + ", imageSize=" + this.imageSize + ", imageCount=" + this.imageCount + ")";
    }
}
