package com.fensatia.sdk.internal;

/** An ASN.1 output stream over a byte stream (the base of the DER writer). */
public class ListElementEncoder extends MessageDispatcher {
    public ListElementEncoder(Object out, int tag) {
        super(out, tag);
    }

    /** The values go to acceptAll(ElementSource[]), which the writers override. */
    @Override
    public void acceptAll(ValueSource[] sources) {
        ElementSource[] elementSources = new ElementSource[sources.length];
        for (int i = 0; i < sources.length; i++) {
            ValueSource source = sources[i];
            elementSources[i] = source::getValue;
        }
        acceptAll(elementSources);
    }

    public void acceptAll(ElementSource[] sources) {
        super.acceptAll((ValueSource[]) sources);
    }
}
