package image.config;

import app.time.FieldAccessor;

/**
 * Image format of a captured card image. FieldAccessor.toBitmapFormat converts the configured
 * format to it (ordinals 0, 1, 2), and AcceptedImageConfigs keeps only JPEG and WEBP.
 */
public enum CacheStatus {
    HEIC,
    JPEG,
    WEBP;

    /** The companion whose conversion AcceptedImageConfigs calls (FieldAccessor.toBitmapFormat). */
    public static final FieldAccessor Companion = new FieldAccessor((byte) 0, 0);
}
