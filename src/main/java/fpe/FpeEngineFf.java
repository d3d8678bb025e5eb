package fpe;

import org.bouncycastle.crypto.params.FPEParameters;

import org.bouncycastle.crypto.BlockCipher;
import org.bouncycastle.crypto.CipherParameters;

/**
 * Engine whose algorithm name is fixed by the mode given at construction.
 */
public final class FpeEngineFf extends FpeEngine {
    // 0 selects FF1, any other value FF3-1
    public final int mode;

    public FpeEngineFf(BlockCipher cipher, int mode) {
        super(cipher);
        this.mode = mode;
    }

    @Override // fpe.FpeEngine
    public final String getAlgorithmName() {
        switch (this.mode) {
            case 0:
                return "FF1";
            default:
                return "FF3-1";
        }
    }

    @Override // fpe.FpeEngine
    public final void init(boolean forEncryption, CipherParameters params) {
        int mode = this.mode;
        // Parameters must be FPEParameters. Any other type throws ClassCastException before the
        // mode is examined.
        FPEParameters parameters = (FPEParameters) params;
        switch (mode) {
            case 0:
                throw null;
            default:
                throw null;
        }
    }
}
