package pqc.keys;

import codec.ByteUtils;
import pqc.base.ApiCallback;

public final class SeedOnlyKeyParameters extends ApiCallback
{
    public final byte[] seed;

    public SeedOnlyKeyParameters(final KeyTypeId params, final byte[] seed)
    {
        super(params, false);
        this.seed = ByteUtils.copy(seed);
    }
}
