package pqc.keys;

import codec.ByteUtils;
import pqc.base.ApiCallback;

/**
 * Private key parameters.
 */
public final class PrivateKeyParameters extends ApiCallback
{
    public final byte[] secretSeed;
    public final byte[] secretRoot;

    public final byte[] publicSeed;
    public final byte[] publicRoot;

    public PrivateKeyParameters(final ParameterSet parameterSet, final byte[] secretSeed, final byte[] secretRoot, final byte[] publicSeed, final byte[] publicRoot)
    {
        super(parameterSet, true);
        this.publicSeed = ByteUtils.copy(publicSeed);
        this.publicRoot = ByteUtils.copy(publicRoot);
        this.secretSeed = ByteUtils.copy(secretSeed);
        this.secretRoot = ByteUtils.copy(secretRoot);
    }

    /**
     * Return a copy of the public root.
     *
     * @return public root.
     */
    public final byte[] getPublicRoot()
    {
        return ByteUtils.copy(publicRoot);
    }
}
