/*
 * Thin PayloadBase subclass whose constructor forwards all three arguments unchanged.
 */
package app;

import core.PayloadBase;

public final class TokenPayload extends PayloadBase {
    public TokenPayload(int i, boolean z, byte[] bArr) {
        super(i, z, bArr);
    }
}
