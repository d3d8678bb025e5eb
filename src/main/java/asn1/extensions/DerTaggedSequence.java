/*
 * Encodes an optional single CardSettingsState as a ServiceKeys primitive built from a one-slot
 * Exported vector. A null element yields an empty vector.
 */
package asn1.extensions;

import asn1.core.Asn1Object;
import asn1.core.Asn1Primitive;
import asn1.core.CardSettingsState;
import asn1.core.Exported;
import asn1.core.ServiceKeys;

public final class DerTaggedSequence extends Asn1Object
{
    public CardSettingsState element;

    @Override
    public final Asn1Primitive toAsn1Primitive()
    {
        final Exported vector = new Exported(1);
        
        if (element != null)
        {
            vector.add(element);
        }
        
        final ServiceKeys sequence = new ServiceKeys(vector, 0);
        // The length is set to -1 after construction, in the same way as in PrivateKeyStructure.
        sequence.length = -1;
        
        return sequence;
    }
}
