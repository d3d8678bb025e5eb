package imaging;

/**
 * Image format as the image configuration names it, in the order FieldAccessor.toBitmapFormat
 * maps to image.config.CacheStatus (HEIC, JPEG, WEBP).
 */
public enum OutputFormat {
    HEIC,
    JPEG,
    WEBP
}
