package securestore;

import com.google.crypto.tink.KeyTemplate;
import com.google.crypto.tink.aead.AeadConfig;
import com.google.crypto.tink.aead.PredefinedAeadParameters;

import java.security.GeneralSecurityException;

/** How preference values are encrypted: randomized AES-256-GCM. */
public enum ValueEncryptionScheme {
    AES256_GCM;

    /** The template of the values' keyset. */
    public final KeyTemplate template = gcmTemplate();

    private static KeyTemplate gcmTemplate() {
        try {
            AeadConfig.register();
            return KeyTemplate.createFrom(PredefinedAeadParameters.AES256_GCM);
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }
}
