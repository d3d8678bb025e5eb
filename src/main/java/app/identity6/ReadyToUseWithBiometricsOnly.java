/*
 * State for a device with a persisted token and an available cipher. It keeps that cipher and
 * passes it to super wrapped in ReadyToUseWithBiometricsOnly2, which is also one of the types
 * initCipher checks before firing LoginSucceededEvent.
 */
package app.identity6;

import javax.crypto.Cipher;

import kotlin.jvm.internal.Intrinsics;

public final class ReadyToUseWithBiometricsOnly extends DeactivatableKeyState {
    public final Cipher decryptionCipher;

    public ReadyToUseWithBiometricsOnly(Cipher cipher) {
        super(new ReadyToUseWithBiometricsOnly2(cipher));
        this.decryptionCipher = cipher;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ReadyToUseWithBiometricsOnly)) {
            return false;
        }
        return Intrinsics.areEqual(this.decryptionCipher, ((ReadyToUseWithBiometricsOnly) obj).decryptionCipher);
    }

    public int hashCode() {
        // Hash follows the cipher, which must be non-null; currentState builds this state only
        // with a non-null cipher.
        return this.decryptionCipher.hashCode();
    }

    public String toString() {
        return "ReadyToUseWithBiometricsOnly(decryptionCipher=" + this.decryptionCipher + ")";
    }
}
