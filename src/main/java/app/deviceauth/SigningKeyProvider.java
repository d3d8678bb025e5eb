/*
 * Supplies the JwePayload used when the TPM key manager signs the device challenge.
 */
package app.deviceauth;

import app.auth8.JwePayload;

public interface SigningKeyProvider {
    JwePayload get();
}
