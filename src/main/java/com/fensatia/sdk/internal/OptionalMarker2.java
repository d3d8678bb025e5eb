package com.fensatia.sdk.internal;

/**
 * Interface with no members; implementing it adds nothing but the type.
 */
public interface OptionalMarker2 {
}
