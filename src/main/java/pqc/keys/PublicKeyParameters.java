package pqc.keys;

import codec.ByteUtils;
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
        this.seed = ByteUtils.copyRange(t, 0, 32);
        this.body = ByteUtils.copyRange(t, seed.length, t.length);
    }
}
