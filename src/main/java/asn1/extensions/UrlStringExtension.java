package asn1.extensions;

import asn1.core.Base64Codec;
import codec.CardSettingsState;

/**
 * Builds a Base64Codec from another one's data converted to a string, and keeps a kind that picks
 * the label used by toString.
 */
public final class UrlStringExtension extends Base64Codec
{
    public final int kind;

    public UrlStringExtension(final Base64Codec source, final int kind)
    {
        super(CardSettingsState.asString(source.data));
        this.kind = kind;
    }

    @Override
    public final String toString()
    {
        // Kind 0 gets the revocation URL label. Every other value, negative ones included, falls
        // to the default label.
        switch (kind)
        {
            case 0: return "NetscapeRevocationURL: ".concat(CardSettingsState.asString(data));
            default: return "VerisignCzagExtension: ".concat(CardSettingsState.asString(data));
        }
    }
}
