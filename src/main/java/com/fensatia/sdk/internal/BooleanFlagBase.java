/*
 * Abstract OptionalMarker base that carries one boolean fixed at construction.
 */
package com.fensatia.sdk.internal;

public abstract class BooleanFlagBase implements OptionalMarker {

    public final boolean enabled;
    public BooleanFlagBase(boolean enabled) {
        this.enabled = enabled;
    }
}
