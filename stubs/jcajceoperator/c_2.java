package jcajceoperator;

/**
 * The project's OpenPGP AEAD helper, in a package of its own: the decompiled callers name it
 * org.bouncycastle.openpgp.operator.jcajce.c_2 (BouncyCastle's package-private JceAEADUtil), but the
 * served bcpg jar is signed, so no class may be added to that package. The PBE decryptor builder
 * (app.messaging.ActivityUserDeleteBinding) keeps one beside its operator helper; its factories
 * (PbeDecryptorFactory) hand the AEAD work on to the served library, so it only holds the helper.
 */
public class c_2 {
    /** The operator helper the AEAD ciphers come from. */
    public final l_2 helper;

    public c_2(l_2 helper) {
        this.helper = helper;
    }
}
