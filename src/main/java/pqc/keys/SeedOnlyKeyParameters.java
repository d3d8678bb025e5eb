/*
 * Holds a key type and a cloned seed, passing false to the ApiCallback base as the public-key
 * class does.
 */
package pqc.keys;

import org.bouncycastle.util.Arrays;
import pqc.base.ApiCallback;

public final class SeedOnlyKeyParameters extends ApiCallback
{
    public final byte[] seed;

    public SeedOnlyKeyParameters(final KeyTypeId params, final byte[] seed)
    {
        super(params, false);
        this.seed = Arrays.clone(seed);
    }
}
