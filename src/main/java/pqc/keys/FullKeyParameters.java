package pqc.keys;

import codec.ByteUtils;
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

    public FullKeyParameters(final KeyTypeId params, final byte[] publicA, final byte[] publicB, final byte[] matrix, final byte[] vector, final byte[] hint)
    {
        super(params, true);
        this.seedA = ByteUtils.copy(publicA);
        this.seedB = ByteUtils.copy(publicB);
        this.matrix = ByteUtils.copy(matrix);
        this.vector = ByteUtils.copy(vector);
        this.hint = ByteUtils.copy(hint);
    }

    public final byte[] getSeedA()
    {
        return ByteUtils.copy(seedA);
    }

    public final byte[] getSeedB()
    {
        return ByteUtils.copy(seedB);
    }

    public final byte[] getHint()
    {
        return ByteUtils.copy(hint);
    }

    public final byte[] getMatrix()
    {
        return ByteUtils.copy(matrix);
    }

    public final byte[] getVector()
    {
        return ByteUtils.copy(vector);
    }
}
