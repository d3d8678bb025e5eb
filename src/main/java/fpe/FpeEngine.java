package fpe;

import org.bouncycastle.crypto.e_2;
import org.bouncycastle.crypto.i_2;

/**
 * Base for format-preserving engines. Subclasses supply the algorithm name and init.
 */
public abstract class FpeEngine {
    public final e_2 cipher;

    public abstract String getAlgorithmName();

    public abstract void init(boolean forEncryption, i_2 parameters);

    public FpeEngine(e_2 cipher) {
        this.cipher = cipher;
    }
}
