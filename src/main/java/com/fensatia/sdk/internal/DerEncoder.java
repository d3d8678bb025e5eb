package com.fensatia.sdk.internal;

/**
 * Stream that produces DER encoding.
 */
public class DerEncoder
    extends MessageDispatcher
{
    public DerEncoder(Object out, int i)
    {
        super(out, i);
    }

    @Override
    public void visit(Element primitive)
    {
        // Each value is turned into its canonical form before writing, so the output is DER even
        // when it was built from other forms.
        primitive.toCanonical().encode(this, true);
    }

    @Override
    public void visitAll(Element[] elements)
    {
        for (int i = 0, count = elements.length; i < count; ++i)
        {
            elements[i].toCanonical().encode(this, true);
        }
    }

    /**
     * Encode the elements of a set in order.
     *
     * @param elements the elements to be encoded.
     */
    @Override
    public void acceptAll(ValueSource[] elements)
    {
        for (int i = 0, count = elements.length; i < count; ++i)
        {
            // Elements are written in array order; no sorting is done here.
            elements[i].getValue().toCanonical().encode(this, true);
        }
    }

    @Override
    public final DerEncoder newEncoder()
    {
        // Already a DER encoder, so it returns itself rather than a wrapper.
        return this;
    }
}
