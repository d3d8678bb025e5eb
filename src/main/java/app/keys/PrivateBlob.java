/*
 * Holds private key bytes with their key kind, passing false as the superclass constructor's
 * second argument.
 */
package app.keys;

import com.fensatia.sdk.internal.ByteUtils;

import api.ApiCallback;

public final class PrivateBlob extends ApiCallback {
    public final byte[] data;

    public PrivateBlob(KeyKind type, byte[] data) {
        super(type, false);
        this.data = ByteUtils.copy(data);
    }
}
