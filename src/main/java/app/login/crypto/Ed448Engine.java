package app.login.crypto;

import org.bouncycastle.crypto.params.Ed448PrivateKeyParameters;
import org.bouncycastle.crypto.params.Ed448PublicKeyParameters;
import org.bouncycastle.math.ec.rfc8032.Ed448;

import java.io.ByteArrayOutputStream;
import java.util.Arrays;

/**
 * Collects the message bytes that Ed448Signer is fed, then signs or verifies them as pure Ed448
 * with the signer's context. Both sign and verify clear the buffer afterwards.
 */
public final class Ed448Engine extends ByteArrayOutputStream
{
	public Ed448Engine(int initialSize)
	{
		super(initialSize);
	}

	public synchronized byte[] sign(Ed448PrivateKeyParameters privateKey, byte[] context)
	{
		byte[] signature = new byte[Ed448PrivateKeyParameters.SIGNATURE_SIZE];
		privateKey.sign(Ed448.Algorithm.Ed448, context, buf, 0, count, signature, 0);
		reset();
		return signature;
	}

	public synchronized boolean verify(Ed448PublicKeyParameters publicKey, byte[] context, byte[] signature)
	{
		if (Ed448.SIGNATURE_SIZE != signature.length)
		{
			reset();
			return false;
		}
		boolean result = publicKey.verify(Ed448.Algorithm.Ed448, context, buf, 0, count, signature, 0);
		reset();
		return result;
	}

	@Override
	public synchronized void reset()
	{
		Arrays.fill(buf, 0, count, (byte)0);
		count = 0;
	}
}
