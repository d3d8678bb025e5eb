package securestore;

import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;

/** The keystore key that wraps the encrypted preferences' keysets: AES-256 in GCM mode, no padding. */
public final class MasterKeySpecs {
    public static final KeyGenParameterSpec AES256_GCM = new KeyGenParameterSpec.Builder(
            "_androidx_security_master_key_", KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT)
            .setBlockModes(KeyProperties.BLOCK_MODE_GCM)
            .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_NONE)
            .setKeySize(256)
            .build();

    private MasterKeySpecs() {
    }
}
