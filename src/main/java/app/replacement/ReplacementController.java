/*
 * Contract for reading, checking, storing and clearing the current replacement pair, and for a
 * separate suppressed flag. isEnabled is a default alias for isActive.
 */
package app.replacement;

import com.google.common.base.Optional;

import app.error.ApiException;

public interface ReplacementController {
    void resetReplacement();

    /**
     * Returns a raw Optional, so callers cast its content to Replacement.
     */
    Optional getReplacement();

    ReplacementType getReplacementType();

    boolean isSuppressed();

    boolean isInactive(Replacement replace);

    boolean isSupported(Replacement replace);

    boolean isActive(Replacement replace);

    /** isActive under the name the settings screen's check task calls. */
    default boolean isEnabled(Replacement replace) {
        return isActive(replace);
    }

    void suppress();

    int getStatus(Replacement replace);

    void setReplacement(Replacement replacement) throws ApiException;
}
