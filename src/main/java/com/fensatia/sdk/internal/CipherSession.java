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

    /** The RSA private key stored with the alias's certificate (with its CRT parameters when a CSR made it). */
    public final RsaKey getKeyMaterial(byte[] alias) throws SdkException {
        AbstractKeyParameters key = ((CertificateWithPrivateKey) find(alias)).privateKey;
        if (key instanceof SerializableRsaPrivateCrtKey) {
            return ((SerializableRsaPrivateCrtKey) key).key;
        }
        return ((SerializableRsaKeyParameters) key).keyParams;
    }

    /**
     * Stores the certificate issued for the alias's pending CSR, with the CSR's private key. False
     * when no CSR waits under the alias.
     */
    public final boolean storeCertificate(byte[] alias, byte[] certificate) throws SdkException, java.io.IOException {
        AbstractKeyParameters entry = find(alias);
        if (!(entry instanceof KeyEntry)) {
            return false;
        }
        keyGenerator.put(new AliasBytes(alias), new CertificateWithPrivateKey(certificate, ((KeyEntry) entry).privateKey));
        return true;
    }

    /**
     * Keeps a CSR's subject, request and key pair under the alias until the certificate issued for
     * it comes (storeCertificate), as the create_csr step does.
     */
    public final void initialize(byte[] alias, byte[] subject, byte[] csr, DeviceBinding keyPair) {
        SerializableRsaPrivateCrtKey privateWrapper = new SerializableRsaPrivateCrtKey();
        privateWrapper.key = (RsaPrivateCrtKeyParams) keyPair.extra;
        try {
            keyGenerator.put(new AliasBytes(alias), new KeyEntry(subject, csr,
                    new SerializableRsaKeyParameters((RsaKey) keyPair.payload), privateWrapper));
        } catch (SdkException | java.io.IOException e) {
            throw new RuntimeException(e);
        }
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
