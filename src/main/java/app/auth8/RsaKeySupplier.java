package app.auth8;

import app.network.monitor.ResourceLoader;
import app.util2.CommonUtils;

import java.io.IOException;
import java.io.InputStream;
import java.security.interfaces.RSAPublicKey;

/**
 * Loads an RSA public key and its thumbprint by the configured alias.
 */

public final class RsaKeySupplier implements KeySupplier {
    public final KeyAlias config;
    public final ResourceLoader keyLoader;

    public RsaKeySupplier(KeyAlias config, ResourceLoader keyLoader) {
        this.config = config;
        this.keyLoader = keyLoader;
    }

    /**
     * Reads the certificate for the configured alias on every call.
     */
    @Override
    public final EncryptionKey get() {
        String alias = config.alias;
        CertificateDetails cert = null;
        try (InputStream stream = keyLoader.openStream(alias)) {
            cert = CommonUtils.loadCertificate(stream);
        } catch (IOException ignored) {
            // Only close() throws this; the certificate was already read from the stream.
        }
        // Throws ClassCastException if the certificate does not hold an RSA key.
        RSAPublicKey key = (RSAPublicKey) cert.publicKey;
        byte[] x5tS256 = cert.thumbprint;
        return new EncryptionKey(key, x5tS256);
    }
}
