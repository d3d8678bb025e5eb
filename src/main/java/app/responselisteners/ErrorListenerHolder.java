/*
 * Nests the listener type that receives a PushConfig when an error is reported and may throw
 * ApiException.
 */
package app.responselisteners;

import app.error.ApiException;

import app.notification.PushConfig;

public interface ErrorListenerHolder {
    public interface ErrorListener {
        void onError(PushConfig pushConfig) throws ApiException;
    }
}
