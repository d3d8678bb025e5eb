package com.fensatia.sdk.internal;

import java.io.ByteArrayInputStream;

/**
 * The SDK client's certificate: the alias (key) of its entry in the client key store (session),
 * its DER bytes once computed, and the parsed certificate that carries the private key and signs.
 */
public final class ContextHolder {
    public final CipherSession session;
    public byte[] key;
    public byte[] bytes;
    /** The client's token for certificate requests, made once (generateToken). */
    public byte[] token;
    private X509CertificateParser certificate;

    public ContextHolder(CipherSession session) {
        this.session = session;
    }

    /**
     * Stores the certificate that the server issued for the pending CSR under the client's alias;
     * the certificate parsed before, if any, is dropped.
     */
    public final synchronized void finish(byte[] certificate, DeviceBinding keyPair) {
        try {
            if (!session.storeCertificate(key, certificate)) {
                throw new IllegalStateException("No certificate request is pending for the client");
            }
        } catch (SdkException | java.io.IOException e) {
            throw new RuntimeException(e);
        }
        bytes = null;
        this.certificate = null;
    }

    public final void generateToken() {
        token = CertificateFactoryHolder.randomBytes(32);
    }

    /** Reads the certificate's DER bytes from the key store. */
    public final void computeBytes() {
        try {
            bytes = session.getCertificateBytes(key);
        } catch (SdkException e) {
            throw new RuntimeException(e);
        }
    }

    /** The client certificate with its private key, parsed once from the key store. */
    public final synchronized X509CertificateParser getCertificate() {
        if (certificate == null) {
            if (bytes == null) {
                computeBytes();
            }
            try {
                certificate = new X509CertificateParser(new ByteArrayInputStream(bytes), false,
                        session.getKeyMaterial(key), null);
            } catch (SdkException e) {
                throw new RuntimeException(e);
            }
        }
        return certificate;
    }

    /** The client certificate, or null while the client has none (the offline JWE's kid check). */
    public final X509CertificateParser currentCertificate() {
        return key == null ? null : getCertificate();
    }

    /** The names the channel and the registration use for getCertificate. */
    public final X509CertificateParser getUserCertificate() {
        return getCertificate();
    }

    public final X509CertificateParser signer() {
        return getCertificate();
    }

    /** The client certificate's entry in the key store, or null while the client has none. */
    public final AbstractKeyParameters get() {
        if (key == null) {
            return null;
        }
        try {
            return session.find(key);
        } catch (SdkException e) {
            return null;
        }
    }
}
