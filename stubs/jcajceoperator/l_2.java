package jcajceoperator;

import java.security.GeneralSecurityException;

import javax.crypto.Cipher;

import org.bouncycastle.bcpg.SymmetricKeyAlgorithmTags;
import org.bouncycastle.jcajce.util.JcaJceHelper;
import org.bouncycastle.openpgp.PGPException;

/**
 * The project's OpenPGP operator helper, in a package of its own: the decompiled callers name it
 * org.bouncycastle.openpgp.operator.jcajce.l_2 (BouncyCastle's package-private OperatorHelper),
 * but the served bcpg jar is signed, so no class may be added to that package. It creates the
 * ciphers the callers ask for through the JcaJceHelper it is given; members are those the callers
 * use.
 */
public class l_2 {
    /** The engine source every cipher comes from. */
    public final JcaJceHelper c;

    public l_2(JcaJceHelper helper) {
        this.c = helper;
    }

    /** A cipher for the transformation, any JCA failure reported as a PGPException. */
    public Cipher c(String transformation) throws PGPException {
        try {
            return c.createCipher(transformation);
        } catch (GeneralSecurityException e) {
            throw new PGPException("cannot create cipher: " + e.getMessage(), e);
        }
    }

    /** The key-wrap cipher for an OpenPGP symmetric algorithm id (AES or Camellia). */
    public Cipher f(int algorithm) throws PGPException {
        switch (algorithm) {
            case SymmetricKeyAlgorithmTags.AES_128:
            case SymmetricKeyAlgorithmTags.AES_192:
            case SymmetricKeyAlgorithmTags.AES_256:
                return c("AESWrap");
            case SymmetricKeyAlgorithmTags.CAMELLIA_128:
            case SymmetricKeyAlgorithmTags.CAMELLIA_192:
            case SymmetricKeyAlgorithmTags.CAMELLIA_256:
                return c("CamelliaWrap");
            default:
                throw new PGPException("unknown wrap algorithm: " + algorithm);
        }
    }
}
