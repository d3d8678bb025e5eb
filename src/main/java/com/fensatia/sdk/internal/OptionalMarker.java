package com.fensatia.sdk.internal;

/**
 * Declares no members. Implementing it adds only the type itself.
 */
public interface OptionalMarker {
}
