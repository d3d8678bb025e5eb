package com.fensatia.sdk.internal;

import java.util.HashMap;
import java.util.Map;

/**
 * The client's key store: the secure channels' session keys and the client certificates with
 * their private keys, by alias. KeyStore2 is the one kept in the managed record store.
 */
public class CipherSession {
    public final KeyCache keyGenerator;

    public CipherSession() {
        this(new KeyCache());
    }

    public CipherSession(KeyCache keyGenerator) {
        this.keyGenerator = keyGenerator;
    }

    /** The entry stored under the alias, or null. */
    public final AbstractKeyParameters find(byte[] alias) throws SdkException {
        return keyGenerator.lookup(new AliasBytes(alias));
    }

    /** The name the auth handler uses for find. */
    public final AbstractKeyParameters findCertificate(byte[] alias) throws SdkException {
        return find(alias);
    }

    /** The DER certificate stored under the alias. */
    public final byte[] getCertificateBytes(byte[] alias) throws SdkException {
        return ((DERX509CertificateData) find(alias)).certificate;
    }

    /** The RSA private key stored with the alias's certificate. */
    public final RsaKey getKeyMaterial(byte[] alias) throws SdkException {
        return ((SerializableRsaKeyParameters) ((CertificateWithPrivateKey) find(alias)).privateKey).keyParams;
    }

    /** Key entries by alias, in memory. */
    public static class KeyCache {
        private final Map<AliasBytes, AbstractKeyParameters> entries = new HashMap<>();

        public synchronized AbstractKeyParameters lookup(AliasBytes alias) throws SdkException {
            return entries.get(alias);
        }

        public synchronized void save(AliasBytes alias, AbstractKeyParameters entry) throws SdkException {
            entries.put(alias, entry);
        }

        /** The names the key holders use for lookup and save. */
        public final AbstractKeyParameters load(AliasBytes alias) throws SdkException {
            return lookup(alias);
        }

        public final void put(AliasBytes alias, AbstractKeyParameters entry) throws java.io.IOException, SdkException {
            save(alias, entry);
        }
    }
}
