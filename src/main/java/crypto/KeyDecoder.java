package crypto;

import altkeys.BooleanCheck;
import altkeys.Exported;

import asn1.CardSettingsState;
import asn1.CacheStatus;
import asn1.DetailState;
import asn1.InfoListener;

import keys.KeyParameters;
import keys.PrivateKeyParameters;

/**
 * Utility class for decoding keys.
 */
public final class KeyDecoder
{
	/**
	 * Not read by either static method; decoding uses only the arguments.
	 */
	public final int tag;


	public KeyDecoder(final int tag)
	{
		this.tag = tag;
	}


	/**
	 * Decode a key from its wrapped encoding.
	 *
	 * @param algorithm The key algorithm.
	 * @param keyInfo The wrapped key.
	 *
	 * @return The parsed {@link PrivateKeyParameters}.
	 */
	public static PrivateKeyParameters parseKey(
	        final KeyParameters algorithm, final CacheStatus keyInfo)
	{
		try
		{
			// Any exception in this block, including a sequence with fewer than two elements,
			// falls back to treating the whole encoding as the raw key.
			final DetailState asn1 = DetailState.parse(keyInfo.getKeyData());
			if(asn1 instanceof InfoListener)
			{
				// Both the private and public keys are available.
				final InfoListener sequence = InfoListener.getInstance(asn1);

				// Element 0 holds the private key and element 1 the public key.
				final byte[] privateKey =
				        CardSettingsState.getInstance(sequence.getObjectAt(0)).octets;
				final byte[] publicKey =
				        CardSettingsState.getInstance(sequence.getObjectAt(1)).octets;

				return new PrivateKeyParameters(algorithm, privateKey, publicKey);
			}

			// Any non-sequence value must be an octet string wrapping the private key alone.
			final byte[] privateKey = CardSettingsState.getInstance(asn1).octets;
			return new PrivateKeyParameters(algorithm, privateKey);
		}
		// Not ASN.1 encoded: the wrapped bytes are the raw key.
		catch(final Exception e)
		{
			return new PrivateKeyParameters(algorithm, keyInfo.getKeyData());
		}
	}


	/**
	 * Decode a key from its wrapped encoding.
	 *
	 * @param algorithm The key algorithm.
	 * @param keyInfo The wrapped key.
	 *
	 * @return The parsed {@link Exported}.
	 */
	public static Exported parseKeyV2(
	        final BooleanCheck algorithm, final CacheStatus keyInfo)
	{
		try
		{
			// Same decoding as parseKey; only the result type differs.
			final DetailState asn1 = DetailState.parse(keyInfo.getKeyData());
			if(asn1 instanceof InfoListener)
			{
				// Both the private and public keys are available.
				final InfoListener sequence = InfoListener.getInstance(asn1);

				final byte[] privateKey =
				        CardSettingsState.getInstance(sequence.getObjectAt(0)).octets;
				final byte[] publicKey =
				        CardSettingsState.getInstance(sequence.getObjectAt(1)).octets;

				return new Exported(algorithm, privateKey, publicKey);
			}

			final byte[] privateKey = CardSettingsState.getInstance(asn1).octets;
			return new Exported(algorithm, privateKey);
		}
		// Not ASN.1 encoded: the wrapped bytes are the raw key.
		catch(final Exception e)
		{
			return new Exported(algorithm, keyInfo.getKeyData());
		}
	}
}
