/*
 * Encodes elements into this encoder. Each element in a batch, or a single element, is converted
 * with toPrimitive and encoded into this same instance with the flag true, in array order.
 */
package com.fensatia.sdk.internal;

public final class ReflectiveDispatcher extends ListElementEncoder {
    public ReflectiveDispatcher(Object obj, int i) {
        super(obj, i);
    }

    @Override // com.fensatia.sdk.internal.ListElementEncoder
    public final void acceptAll(ElementSource[] elementSources) {
        for (ElementSource elementSource : elementSources) {
            elementSource.toElement().toPrimitive().encode(this, true);
        }
    }

    @Override // com.fensatia.sdk.internal.ListElementEncoder
    public final void visitAll(Element[] elementArr) {
        for (Element element : elementArr) {
            element.toPrimitive().encode(this, true);
        }
    }

    @Override // com.fensatia.sdk.internal.ListElementEncoder
    public final void visit(Element element) {
        element.toPrimitive().encode(this, true);
    }

    @Override // com.fensatia.sdk.internal.ListElementEncoder
    public final ReflectiveDispatcher newDerWriter() {
        return this;
    }
}
