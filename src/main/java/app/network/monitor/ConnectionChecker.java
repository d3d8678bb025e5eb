/*
 * Reports whether a usable network exists and lets callers demand one; requireConnection may throw
 * ApiException.
 */
package app.network.monitor;

import app.auth7.OidcError;
import app.error.ApiException;

public interface ConnectionChecker {

    boolean isConnected();

    boolean isOffline();

    void requireConnection(OidcError error)
            throws ApiException;
}
