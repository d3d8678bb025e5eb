/*
 * Callback interface that receives one ApiException through reportError.
 */
package app.task;

import app.error.ApiException;

public interface ErrorListener {
    void reportError(final ApiException error);
}
