package com.fensatia.sdk.internal;

/**
 * Parameters for a cipher key.
 */
public abstract class AbstractKeyParameters implements ExternalizableObject {
    public AbstractKeyParameters() {
    }

    /**
     * Check if the parameters for the cipher key have been successfully set or not.
     *
     * @return true if parameters are set otherwise false
     */
    public abstract boolean hasKeyMaterial();

    /**
     * The int argument is ignored; this acts like the no-argument constructor.
     */
    public AbstractKeyParameters(int i) {
    }
}
