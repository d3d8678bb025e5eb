/*
 * Splits an encoded public key into a fixed 32-byte seed and a body, passing false to the
 * ApiCallback base.
 */
package pqc.keys;

import org.bouncycastle.util.Arrays;
import pqc.base.ApiCallback;

/**
 * Public key parameters.
 */
public final class PublicKeyParameters extends ApiCallback
{
    public final byte[] seed;

    public final byte[] body;

    public PublicKeyParameters(final ParameterSet parameterSet, final byte[] t)
    {
        super(parameterSet, false);
        // For example, a 1184-byte input gives a 32-byte seed and a 1152-byte body.
        this.seed = Arrays.copyOfRange(t, 0, 32);
        this.body = Arrays.copyOfRange(t, seed.length, t.length);
    }
}
