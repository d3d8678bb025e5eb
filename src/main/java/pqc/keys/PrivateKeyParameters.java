/*
 * Holds secret and public seeds and roots for a ParameterSet, passing true to the ApiCallback
 * base. All four arrays are cloned on construction.
 */
package pqc.keys;

import org.bouncycastle.util.Arrays;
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

    /**
     * The parameter order is secret seed, secret root, public seed, public root. Swapping the
     * arguments silently stores the wrong arrays, because all four share one type.
     */
    public PrivateKeyParameters(final ParameterSet parameterSet, final byte[] secretSeed, final byte[] secretRoot, final byte[] publicSeed, final byte[] publicRoot)
    {
        super(parameterSet, true);
        this.publicSeed = Arrays.clone(publicSeed);
        this.publicRoot = Arrays.clone(publicRoot);
        this.secretSeed = Arrays.clone(secretSeed);
        this.secretRoot = Arrays.clone(secretRoot);
    }

    /**
     * Return a copy of the public root.
     *
     * @return public root.
     */
    public final byte[] getPublicRoot()
    {
        return Arrays.clone(publicRoot);
    }
}
