/*
 * Supplies a Guava Optional value through one raw-typed accessor.
 */
package app.callbacks3;

import com.google.common.base.Optional;

public interface OptionalProvider {
    Optional get();
}
