package pqc.base;

import org.bouncycastle.crypto.params.AsymmetricKeyParameter;
import pqc.spec.MessageDetailsEvent;

/**
 * Base of the post-quantum key parameters: the parameter set and whether the key is private.
 */
public abstract class ApiCallback extends AsymmetricKeyParameter
{
    public final MessageDetailsEvent parameters;

    protected ApiCallback(final MessageDetailsEvent parameters, final boolean isPrivate)
    {
        super(isPrivate);
        this.parameters = parameters;
    }
}
