/*
 * Wraps an identifier and a value source as a two-element set. getElements returns that set's
 * elements converted to TaggedPair form, in insertion order.
 */
package com.fensatia.sdk.internal;

public final class PayloadReader extends Asn1Base
{
    public Asn1Set root;

    public PayloadReader(final ObjectIdentifier element, final ValueSource valueSource) {
        super(0);
        // The identifier goes first and the value source second. The -1 values below mark the
        // encoded length and size as not yet computed.
        final ElementList elements = new ElementList(2);
        elements.add(element);
        elements.add(valueSource);
        final DerSet set = new DerSet(elements);
        set.cachedLength = -1;
        final ArrayNode node = new ArrayNode(set);
        node.cachedSize = -1;
        this.root = node;
    }

    @Override
    public final Element getSource() {
        return this.root;
    }

    public final TaggedPair[] getElements() {
        final Asn1Set root = this.root;
        final int length = root.elements.length;
        final TaggedPair[] array = new TaggedPair[length];
        for (int i = 0; i != length; ++i) {
            // Each stored element is converted on every call, so the returned array is new each
            // time.
            array[i] = TaggedPair.fromObject(root.elements[i]);
        }
        return array;
    }

    /**
     * Leaves root null, so getSource returns null and getElements fails until root is set.
     */
    public PayloadReader() {
        super(0);
    }
}
