/*
 * Holds a key record of a seed and three to four big integers. It can be read from an ASN.1
 * sequence of four or five elements or built from values, and it is written back in the same
 * element order. The seed comes first, then the modulus, the public exponent and the private
 * exponent, then the CRT coefficient if present. getInstance passes an existing instance through
 * unchanged and parses anything else that is not null.
 */
package asn1.extensions;

import java.math.BigInteger;

import asn1.core.ApiCallback;
import asn1.core.Asn1Object;
import asn1.core.Asn1Primitive;
import asn1.core.Asn1Sequence;
import asn1.core.Asn1TaggedOctetString;
import asn1.core.CardSettingsState;
import asn1.core.Exported;
import asn1.core.ServiceKeys;
import codec.ByteUtils;
import util.text.StringBuilders;

public final class PrivateKeyStructure extends Asn1Object
{
    public final byte[] seed;

    public final BigInteger modulus;
    public final BigInteger publicExponent;
    public final BigInteger privateExponent;

    /**
     * Null when the source sequence had four elements. toAsn1Primitive then omits it.
     */
    public final BigInteger crtCoefficient;

    public PrivateKeyStructure(final Asn1Sequence sequence)
    {
        final int size = sequence.size();

        // Any other size is rejected before any field is read. An empty sequence therefore fails
        // here and not on getObjectAt.
        if (size != 4 && size != 5)
        {
            throw new IllegalArgumentException(
                    StringBuilders.appendSize(sequence, new StringBuilder("invalid sequence: size = ")));
        }

        this.seed = ByteUtils.copy(CardSettingsState.getInstance(sequence.getObjectAt(0)).octets);
        this.modulus = ApiCallback.getInstance(sequence.getObjectAt(1)).getValue();
        this.publicExponent = ApiCallback.getInstance(sequence.getObjectAt(2)).getValue();
        this.privateExponent = ApiCallback.getInstance(sequence.getObjectAt(3)).getValue();
        // Only a fifth element supplies the coefficient, so a four-element sequence leaves it
        // null.
        this.crtCoefficient = (size == 5) ? ApiCallback.getInstance(sequence.getObjectAt(4)).getValue() : null;
    }

    public PrivateKeyStructure(final byte[] seed, final BigInteger modulus, final BigInteger publicExponent, final BigInteger privateExponent, final BigInteger crtCoefficient)
    {
        this.seed = ByteUtils.copy(seed);
        this.modulus = modulus;
        this.publicExponent = publicExponent;
        this.privateExponent = privateExponent;
        this.crtCoefficient = crtCoefficient;
    }

    /**
     * A null argument returns null rather than throwing. Non-sequence input fails inside
     * Asn1Sequence.getInstance.
     */
    public static PrivateKeyStructure getInstance(final Object obj)
    {
        if (obj instanceof PrivateKeyStructure)
        {
            return (PrivateKeyStructure)obj;
        }
        else if (obj != null)
        {
            return new PrivateKeyStructure(Asn1Sequence.getInstance(obj));
        }

        return null;
    }

    @Override
    public final Asn1Primitive toAsn1Primitive()
    {
        // The elements are added in the order the sequence constructor reads them: index 0 is the
        // seed and indexes 1 to 3 are the integers, with the optional coefficient last. Changing
        // this order breaks parsing of the output.
        final Exported vector = new Exported(5);

        vector.add(new Asn1TaggedOctetString(seed, 0));

        vector.add(new ApiCallback(modulus));
        vector.add(new ApiCallback(publicExponent));
        vector.add(new ApiCallback(privateExponent));
        if (crtCoefficient != null)
        {
            vector.add(new ApiCallback(crtCoefficient));
        }

        final ServiceKeys sequence = new ServiceKeys(vector, 0);
        sequence.length = -1;

        return sequence;
    }
}
