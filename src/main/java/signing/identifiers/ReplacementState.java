/*
 * Contract for asking whether replacement is available and for running its authentication.
 */
package signing.identifiers;

import app.error.ApiException;

public interface ReplacementState {
    boolean isReplacementEnabled();
    void refresh() throws ApiException;
}
