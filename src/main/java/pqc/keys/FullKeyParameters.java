/*
 * Holds five byte arrays for a key of a given KeyTypeId and passes true to the ApiCallback base,
 * as PrivateKeyParameters does. Each array is cloned on the way in and each getter returns a fresh
 * clone. The public final fields still expose the stored arrays directly. The constructor's
 * publicA and publicB are stored as seedA and seedB.
 */
package pqc.keys;

import org.bouncycastle.util.Arrays;
import pqc.base.ApiCallback;

/**
 * Private key parameters.
 */
public final class FullKeyParameters extends ApiCallback
{
    public final byte[] seedA;
    public final byte[] seedB;
    public final byte[] matrix;
    public final byte[] vector;
    public final byte[] hint;

    /**
     * Arrays.clone returns null for a null argument, so any of the arrays may be null.
     */
    public FullKeyParameters(final KeyTypeId params, final byte[] publicA, final byte[] publicB, final byte[] matrix, final byte[] vector, final byte[] hint)
    {
        super(params, true);
        this.seedA = Arrays.clone(publicA);
        this.seedB = Arrays.clone(publicB);
        this.matrix = Arrays.clone(matrix);
        this.vector = Arrays.clone(vector);
        this.hint = Arrays.clone(hint);
    }

    public final byte[] getSeedA()
    {
        return Arrays.clone(seedA);
    }

    public final byte[] getSeedB()
    {
        return Arrays.clone(seedB);
    }

    public final byte[] getHint()
    {
        return Arrays.clone(hint);
    }

    public final byte[] getMatrix()
    {
        return Arrays.clone(matrix);
    }

    public final byte[] getVector()
    {
        return Arrays.clone(vector);
    }
}
