package pqc.keys;

import pqc.spec.MessageDetailsEvent;

/**
 * Parameter sets that each hold one integer size. Six constants are predefined, and the public
 * constructor allows further instances. PrivateKeyParameters and PublicKeyParameters take one.
 */
public final class ParameterSet implements MessageDetailsEvent
{
    public static final ParameterSet SIZE_897 = new ParameterSet(897);
    public static final ParameterSet SIZE_1039 = new ParameterSet(1039);
    public static final ParameterSet SIZE_1184 = new ParameterSet(1184);
    public static final ParameterSet SIZE_1349 = new ParameterSet(1349);
    public static final ParameterSet SIZE_1455 = new ParameterSet(1455);
    public static final ParameterSet SIZE_1847 = new ParameterSet(1847);

    public final int size;

    /**
     * Equal sizes do not make instances equal, because the class relies on reference identity.
     */
    public ParameterSet(final int size)
    {
        this.size = size;
    }
}
