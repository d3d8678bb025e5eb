package fpe;

import params.FpeParameters;

import org.bouncycastle.crypto.e_2;
import org.bouncycastle.crypto.i_2;

/**
 * Engine whose algorithm name is fixed by the mode given at construction.
 */
public final class FpeEngineFf extends FpeEngine {
    // 0 selects FF1, any other value FF3-1
    public final int mode;

    public FpeEngineFf(e_2 cipher, int mode) {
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
    public final void init(boolean forEncryption, i_2 params) {
        int mode = this.mode;
        // Parameters must be FpeParameters. Any other type throws ClassCastException before the
        // mode is examined.
        FpeParameters parameters = (FpeParameters) params;
        switch (mode) {
            case 0:
                throw null;
            default:
                throw null;
        }
    }
}
