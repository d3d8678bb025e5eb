/*
 * An Asn1Set whose size calculation and field output are defined here. computeSize adds each
 * element's tagged size to a fixed header, and writeFields passes the whole fields array to the
 * writer's writeSet under tag 49.
 */
package com.fensatia.sdk.internal;

public final class FieldSetSerializer
    extends Asn1Set
{
    public FieldSetSerializer()
    {
    }

    public FieldSetSerializer(boolean makeSerializable, ValueSource[] elements)
    {
        super(makeSerializable, elements);
    }

    public FieldSetSerializer(ElementList vector)
    {
        super(vector);
    }

    /**
     * The int argument is not used; the set starts the same way the no-argument constructor leaves
     * it.
     */
    public FieldSetSerializer(int ignored)
    {
    }

    @Override
    public final int computeSize(boolean withClass)
    {
        // The header is 4 bytes with the class and 3 without. For example, two elements of size 5
        // with withClass true give 4 + 5 + 5 = 14.
        int total = withClass ? 4 : 3;

        ValueSource[] elements = this.fields;

        for (ValueSource value : elements)
        {
            // Each element is sized with its own tag included, whatever withClass says for the
            // outer set.
            total += value.getValue().computeSize(true);
        }

        return total;
    }

    @Override
    public final void writeFields(MessageDispatcher asn1Writer, boolean withTag)
    {
        asn1Writer.writeSet(withTag, 49, fields);
    }
}
