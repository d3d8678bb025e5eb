/*
 * Biometric-gate key state that carries a javax.crypto Cipher. Equality and hash delegate to that
 * Cipher object.
 */
package app.identity6;

import javax.crypto.Cipher;
import kotlin.jvm.internal.Intrinsics;

public final class ReadyToUseWithBiometricsOnly2 extends KeyState implements BiometricGate{
    /**
     * No null check is made here, but hashCode dereferences this field, so a non-null cipher is
     * required before hashing.
     */
    public final Cipher cipher;

    public ReadyToUseWithBiometricsOnly2(Cipher cipher){
        super();
        this.cipher = cipher;
    }

    @Override
    public final boolean equals(Object other){
        if(this == other){
            return true;
        }
        if(!(other instanceof ReadyToUseWithBiometricsOnly2)){
            return false;
        }

        final ReadyToUseWithBiometricsOnly2 otherGate = (ReadyToUseWithBiometricsOnly2)other;
        return Intrinsics.areEqual(this.cipher, otherGate.cipher);
    }

    @Override
    public final int hashCode(){
        return this.cipher.hashCode();
    }

    @Override
    public final String toString(){
        // The printed label omits the trailing 2 of the class name.
        return "ReadyToUseWithBiometricsOnly(decryptionCipher=" + this.cipher + ')';
    }
}
