package app.crypto;

import org.bouncycastle.bcpg.S2K;
import org.bouncycastle.openpgp.PGPException;
import org.bouncycastle.openpgp.operator.PBESecretKeyDecryptor;
import org.bouncycastle.openpgp.operator.PGPDigestCalculator;

/**
 * The OpenPGP passphrase key of ComponentProvider's secret-key encryptor role. BouncyCastle's
 * PGPUtil.makeKeyFromPassPhrase for a digest calculator is package-private; its public form is
 * reached through a PBESecretKeyDecryptor whose calculator provider hands out the given one.
 */
public final class Base64Codec {
    private Base64Codec() {
    }

    /** The key of the symmetric algorithm from the passphrase, as the S2K specifier says. */
    public static byte[] deriveKey(PGPDigestCalculator calculator, int algorithm, S2K s2k, char[] passphrase)
            throws PGPException {
        PBESecretKeyDecryptor keySource = new PBESecretKeyDecryptor(passphrase, hashAlgorithm -> calculator) {
            @Override
            public byte[] recoverKeyData(int encAlgorithm, byte[] key, byte[] iv, byte[] keyData, int keyOff,
                    int keyLen) {
                throw new UnsupportedOperationException();
            }

            @Override
            public byte[] recoverKeyData(int encAlgorithm, int aeadAlgorithm, byte[] s2kKey, byte[] iv, int packetTag,
                    int keyVersion, byte[] keyData, byte[] pubkeyData) {
                throw new UnsupportedOperationException();
            }
        };
        return keySource.makeKeyFromPassPhrase(algorithm, s2k);
    }
}
