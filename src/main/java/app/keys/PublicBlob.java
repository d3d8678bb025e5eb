/*
 * Holds public key bytes with their key kind, passing true as the superclass constructor's second
 * argument.
 */
package app.keys;

import com.fensatia.sdk.internal.ByteUtils;

import api.ApiCallback;

public final class PublicBlob extends ApiCallback {
    public final byte[] data;

    public PublicBlob(KeyKind type, byte[] data) {
        super(type, true);
        this.data = ByteUtils.copy(data);
    }
}
