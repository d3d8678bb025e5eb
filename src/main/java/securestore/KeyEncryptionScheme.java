package securestore;

import com.google.crypto.tink.KeyTemplate;
import com.google.crypto.tink.daead.DeterministicAeadConfig;
import com.google.crypto.tink.daead.PredefinedDeterministicAeadParameters;

import java.security.GeneralSecurityException;

/**
 * How preference names are encrypted: deterministic AES-256-SIV, so one name always gives the
 * same stored name and can be looked up.
 */
public enum KeyEncryptionScheme {
    AES256_SIV;

    /** The template of the names' keyset. */
    public final KeyTemplate template = sivTemplate();

    private static KeyTemplate sivTemplate() {
        try {
            DeterministicAeadConfig.register();
            return KeyTemplate.createFrom(PredefinedDeterministicAeadParameters.AES256_SIV);
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }
}
