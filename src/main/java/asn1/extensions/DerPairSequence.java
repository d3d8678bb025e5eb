/*
 * Wraps a CardSettingsState and an ApiCallback as a pair and encodes them by passing both to one
 * ServiceKeys primitive.
 */
package asn1.extensions;

import asn1.core.ApiCallback;
import asn1.core.Asn1Object;
import asn1.core.Asn1Primitive;
import asn1.core.CardSettingsState;
import asn1.core.ServiceKeys;

public final class DerPairSequence extends Asn1Object
{
    public CardSettingsState name;
    public ApiCallback version;

    @Override
    public final Asn1Primitive toAsn1Primitive()
    {
        return new ServiceKeys(name, version);
    }
}
