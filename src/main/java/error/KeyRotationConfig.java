/*
 * Holds the key rotation choice as a single WithoutKeyRotation value. Equality, hashing and text
 * output all depend on that value alone, so two configs that wrap equal WithoutKeyRotation objects
 * are equal and hash alike.
 */
package error;

import kotlin.jvm.internal.Intrinsics;

/**
 * Key rotation options. Only the variant without key rotation is set; the key rotation variant is always null.
 */
public final class KeyRotationConfig {
    public final WithoutKeyRotation withoutKeyRotation;

    public KeyRotationConfig(WithoutKeyRotation withoutKeyRotation) {
        this.withoutKeyRotation = withoutKeyRotation;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof KeyRotationConfig)) {
            return false;
        }
        KeyRotationConfig other = (KeyRotationConfig) o;
        if (!Intrinsics.areEqual((Object) null, null)) {
            return false;
        }
        if (!Intrinsics.areEqual(withoutKeyRotation, other.withoutKeyRotation)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Returns the wrapped value's hash unchanged, so withoutKeyRotation must be non-null here.
        // SessionConfig.hashCode gets the same number by reading the field directly.
        return withoutKeyRotation.hashCode();
    }

    @Override
    public final String toString() {
        return "KeyRotationConfig(withKeyRotation=null, withoutKeyRotation=" + withoutKeyRotation + ")";
    }
}
