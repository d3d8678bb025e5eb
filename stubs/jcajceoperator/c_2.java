package jcajceoperator;

import javax.crypto.Cipher;

import org.bouncycastle.bcpg.AEADAlgorithmTags;
import org.bouncycastle.crypto.digests.SHA256Digest;
import org.bouncycastle.crypto.generators.HKDFBytesGenerator;
import org.bouncycastle.crypto.params.HKDFParameters;
import org.bouncycastle.openpgp.PGPException;
import org.bouncycastle.openpgp.PGPUtil;

/**
 * The project's OpenPGP AEAD helper, in a package of its own: the decompiled callers name it
 * org.bouncycastle.openpgp.operator.jcajce.c_2 (BouncyCastle's package-private JceAEADUtil), but the
 * served bcpg jar is signed, so no class may be added to that package. The PBE decryptor builder
 * (app.messaging.ActivityUserDeleteBinding) keeps one beside its operator helper; its factories
 * (PbeDecryptorFactory) hand the AEAD work on to the served library. The secret-key decryptor
 * (app.security.push.ProcessingHandler.decryptAead) takes its AEAD cipher and its HKDF key from it.
 */
public class c_2 {
    /** The operator helper the AEAD ciphers come from. */
    public final l_2 helper;

    public c_2(l_2 helper) {
        this.helper = helper;
    }

    /**
     * The AEAD cipher for an OpenPGP symmetric algorithm id and AEAD mode id (EAX, OCB or GCM), with
     * no padding; an unknown mode is a PGPException.
     */
    public Cipher a(int algorithm, int aeadAlgorithm) throws PGPException {
        String mode;
        switch (aeadAlgorithm) {
            case AEADAlgorithmTags.EAX:
                mode = "EAX";
                break;
            case AEADAlgorithmTags.OCB:
                mode = "OCB";
                break;
            case AEADAlgorithmTags.GCM:
                mode = "GCM";
                break;
            default:
                throw new PGPException("unknown AEAD algorithm: " + aeadAlgorithm);
        }
        return helper.c(PGPUtil.getSymmetricCipherName(algorithm) + "/" + mode + "/NoPadding");
    }

    /** keyLength bytes of HKDF-SHA256 over the input key material, with the optional salt and info. */
    public static byte[] d(int keyLength, byte[] keyMaterial, byte[] salt, byte[] info) {
        HKDFBytesGenerator generator = new HKDFBytesGenerator(new SHA256Digest());
        generator.init(new HKDFParameters(keyMaterial, salt, info));
        byte[] key = new byte[keyLength];
        generator.generateBytes(key, 0, keyLength);
        return key;
    }
}
