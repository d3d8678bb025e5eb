/*
 * Builds a bit-string extension from a parser's pad bits and bytes and prints its value in hex, so
 * a value of 160 shows as 0xa0.
 */
package asn1.extensions;

import asn1.core.Asn1BitStringExtension;
import asn1.core.CacheStatus;

public final class NetscapeCertTypeExtension extends Asn1BitStringExtension
{
    public NetscapeCertTypeExtension(final CacheStatus parser)
    {
        super(parser.getPadBits(), parser.getBytes());
    }

    @Override
    public final String toString()
    {
        return "NetscapeCertType: 0x" + Integer.toHexString(getValue());
    }
}
