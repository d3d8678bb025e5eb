/*
 * Abstract base for format-preserving encryption engines that hold a block cipher and leave the
 * algorithm name and initialization to subclasses.
 */
package fpe;

import org.bouncycastle.crypto.BlockCipher;
import org.bouncycastle.crypto.CipherParameters;

public abstract class FpeEngine {
    public final BlockCipher cipher;

    public abstract String getAlgorithmName();

    public abstract void init(boolean forEncryption, CipherParameters parameters);

    public FpeEngine(BlockCipher cipher) {
        this.cipher = cipher;
    }
}
